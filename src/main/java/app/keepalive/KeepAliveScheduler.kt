/*
 * Keeps the heartbeat for one session at a time. start replaces any running loop, and stop cancels
 * it. touch records each pong time in lastPong, which the loop reads through this scheduler.
 */
package app.keepalive

import app.auth.BridgeLogger
import app.auth.HeartbeatLoop
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.Ping
import app.proto.messages.Pong
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the ping loop ([HeartbeatLoop]) while a session is up, answers the Mac's pings and records
 * its pongs. [pongCheck] runs after every ping, [onTimeout] when no pong came in time.
 */
class KeepAliveScheduler(
    private val scope: CoroutineScope,
    val logger: BridgeLogger,
    val send: suspend (Envelope) -> Unit,
    val pongCheck: suspend () -> Unit,
    val onTimeout: suspend () -> Unit,
) {
    val lastPong = AtomicLong()
    var job: Job? = null

    fun clock(): Long = System.currentTimeMillis()

    fun start() {
        // Cancelling first leaves only one loop, even when start is called again.
        job?.cancel()
        // Reset so a new session is not judged by the previous session's last pong.
        lastPong.set(clock())
        job = scope.launch { HeartbeatLoop(clock(), this@KeepAliveScheduler)(this) }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    fun touch() = lastPong.set(clock())

    /**
     * The reply carries the ping's own timestamp, not the local time.
     */
    fun pongFor(ping: Ping): Envelope = Envelope.newBuilder()
        .setMsgId(Random.nextLong())
        .setTimestampMs(System.currentTimeMillis())
        .setFeature(Feature.FEATURE_ID_SYSTEM)
        .setPong(Pong.newBuilder().setTimestampMs(ping.timestampMs).build())
        .build()
}
