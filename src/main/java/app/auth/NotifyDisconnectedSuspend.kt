package app.auth

import app.pairing2.ErrorCode

/** Reports a disconnect, or a service discovery failure to the pairing flow. */
private suspend fun SessionCoordinator.notifyDisconnected(
    servicesDiscoveryFailed: Boolean,
    status: Int,
) {
    when {
        servicesDiscoveryFailed ->
            pairingFlow.fail(ErrorCode.SERVICE_DISCOVERY_FAILED)

        peerStore.currentPeer() != null ->
            reportDisconnect("disconnected status=$status")
    }
}
