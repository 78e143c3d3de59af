/*
 * Bodies of the two jobs begin launches: one passes each incoming link event to handleKeyExchange,
 * cancelling any unfinished call; the other fails the session after 600000 ms unless
 * authenticating or done.
 */
package app.pairing2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PairingSession.keyExchangeCoroutine() {
    link.incomingEvents.collectLatest { handleKeyExchange(it) }
}

internal suspend fun PairingSession.windowCoroutine() {
    delay(600_000L)
    when (_phase.value) {
        is PairingSucceeded, is PairingConfirmed, is PairingAuthenticating -> return
        else -> Unit
    }
    log.warn("PairingSession: window expired")
    fail(ErrorCode.WINDOW_EXPIRED)
    _phase.value = PairingError("window of 600000ms elapsed")
}
