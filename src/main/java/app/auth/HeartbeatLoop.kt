/*
 * Builds a coroutine body with two modes. One pings every ten seconds until pongs stop arriving,
 * then calls the scheduler's timeout recovery. The other waits once and hands its stored tick to
 * the session's heartbeat handler. Each public constructor fixes kind together with owner's type,
 * so each cast in invoke matches how the object was built.
 */
package app.auth

import app.keepalive.KeepAliveScheduler
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.Ping
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Kind 0 runs the ping loop of a keep-alive scheduler, kind 1 hands a delayed heartbeat to the session.
class HeartbeatLoop private constructor(
    private val kind: Int,
    private val owner: Any,
    private val lastTick: Long,
    private val delayMs: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(lastTick: Long, scheduler: KeepAliveScheduler) : this(0, scheduler, lastTick, 0L)

    constructor(delayMs: Long, owner: SessionCoordinator, lastTick: Long) : this(1, owner, lastTick, delayMs)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val scheduler = owner as KeepAliveScheduler
                var last = lastTick
                while (true) {
                    delay(10000L)
                    val frame = Envelope.newBuilder()
                        .setMsgId(Random.nextLong())
                        .setTimestampMs(System.currentTimeMillis())
                        .setFeature(Feature.FEATURE_ID_SYSTEM)
                        .setPing(Ping.newBuilder().setTimestampMs(System.currentTimeMillis()).build())
                        .build()
                    scheduler.send(frame)
                    scheduler.pongCheck()
                    val now = scheduler.clock()
                    // Example: with last 0 and now 30000, the 30000 ms gap exceeds 20000, so no
                    // timeout is judged on that tick; with last 0, now 10000 and lastPong 0, the
                    // 10000 ms gap is under 25000, so the loop continues.
                    if (now - last > 20000L) {
                        // A long gap between ticks moves the last pong time forward instead of timing out
                        scheduler.lastPong.accumulateAndGet(now) { previous, next -> maxOf(previous, next) }
                    } else if (now - scheduler.lastPong.get() > 25000L) {
                        break
                    }
                    last = now
                }
                // Reached only through the break; cancelling the coroutine during delay skips this
                // recovery call.
                scheduler.logger.warn("Heartbeat: pong timeout \u2014 invoking recovery callback")
                scheduler.onTimeout()
            }
            else -> {
                delay(delayMs)
                (owner as SessionCoordinator).handleHeartbeat(lastTick)
            }
        }
    }
}
