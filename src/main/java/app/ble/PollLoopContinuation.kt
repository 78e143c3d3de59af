package app.ble

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay

/**
 * Calls [EnvelopeQueue.reportCounters] for every signal received on [EnvelopeQueue.pollSignals],
 * pausing one second after each; the channel is cancelled when the loop ends.
 */
internal suspend fun EnvelopeQueue.pollLoop() {
    // The one-second pause means reports come at most once per second, and signals that arrive
    // during the pause wait in the channel.
    pollSignals.consumeEach {
        reportCounters()
        delay(1000L)
    }
}
