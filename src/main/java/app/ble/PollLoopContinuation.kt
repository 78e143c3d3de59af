package app.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay

/**
 * Calls [EnvelopeQueue.reportCounters] for every signal received on [EnvelopeQueue.reportSignal],
 * pausing one second after each; the channel is cancelled when the loop ends.
 */
internal suspend fun EnvelopeQueue.pollLoop() {
    // The one-second pause means reports come at most once per second, and signals that arrive
    // during the pause wait in the channel.
    reportSignal.consumeEach {
        EnvelopeQueue.reportCounters(this)
        delay(1000L)
    }
}

/** The form EnvelopeQueue launches; the continuation slot is unused. */
class PollLoopContinuation(private val queue: EnvelopeQueue, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queue.pollLoop()
}
