package app.auth

import app.pairing2.ErrorCode
import kotlinx.coroutines.CoroutineScope

/** The form GattCallback launches on a disconnect; the continuation slot is unused. */
class NotifyDisconnectedSuspend(
    private val isPairing: Boolean,
    private val coordinator: SessionCoordinator,
    private val status: Int,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = coordinator.notifyDisconnected(isPairing, status)
}

/** Reports a disconnect, or a service discovery failure to the pairing flow. */
private suspend fun SessionCoordinator.notifyDisconnected(
    servicesDiscoveryFailed: Boolean,
    status: Int,
) {
    when {
        servicesDiscoveryFailed ->
            pairingFlow.fail(ErrorCode.SERVICE_DISCOVERY_FAILED)

        peerStore.current() != null ->
            reportDisconnect("disconnected status=$status")
    }
}
