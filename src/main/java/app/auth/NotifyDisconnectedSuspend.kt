/*
 * Reports a GATT disconnect. The link counts as still pairing only when isPairing is set and no
 * peer is saved yet; then pairing fails with SERVICE_DISCOVERY_FAILED, otherwise a saved peer gets
 * a disconnect report with the status.
 */
package app.auth

import app.pairing2.ErrorCode
import kotlinx.coroutines.CoroutineScope

/**
 * The form GattCallback launches on a disconnect; the continuation slot is unused. A pairing link
 * that drops once the peer is saved is the session's link, so it is reported as a disconnect.
 */
class NotifyDisconnectedSuspend(
    private val isPairing: Boolean,
    private val coordinator: SessionCoordinator,
    private val status: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coordinator.notifyDisconnected(isPairing && coordinator.peerStore.current() == null, status)
}

/** Reports a disconnect, or a service discovery failure to the pairing flow. */
private suspend fun SessionCoordinator.notifyDisconnected(
    pairingInProgress: Boolean,
    status: Int,
) {
    // With no saved peer and no pairing in progress, nothing is reported.
    when {
        pairingInProgress ->
            pairingFlow.fail(ErrorCode.SERVICE_DISCOVERY_FAILED)

        peerStore.current() != null ->
            reportDisconnect("disconnected status=$status")
    }
}
