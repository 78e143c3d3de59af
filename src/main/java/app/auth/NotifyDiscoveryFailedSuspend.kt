/*
 * Routes a discovery failure on isPairing alone: pairing fails with SERVICE_DISCOVERY_FAILED,
 * otherwise a disconnect carrying the reason is reported.
 */
package app.auth

import app.pairing2.ErrorCode

/** Reports a failed service discovery, either to the pairing flow or as a disconnect. */
suspend fun SessionCoordinator.notifyDiscoveryFailed(
    isPairing: Boolean,
    reason: String,
) {
    when {
        isPairing ->
            pairingFlow.fail(ErrorCode.SERVICE_DISCOVERY_FAILED)

        else ->
            reportDisconnect("service discovery failed: $reason")
    }
}
