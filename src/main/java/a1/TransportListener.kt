/*
 * Forwards the transport's connect and pairing failures to the SessionCoordinator. Each is
 * launched as a coroutine on the coordinator's scope, so these callbacks return at once and never
 * suspend the transport.
 */
package a1

import app.auth.SessionCoordinator
import app.auth.notifyDiscoveryFailed
import app.setup.SessionTask
import kotlinx.coroutines.launch

/** Hands the transport's failures to the coordinator, on its scope. */
class TransportListener(@JvmField val owner: SessionCoordinator) {
    fun onConnectFailed(reason: String, isPairing: Boolean) {
        owner.scope.launch { owner.notifyDiscoveryFailed(isPairing, reason) }
    }

    fun onPairingFailed() {
        owner.scope.launch { SessionTask(owner, 9)() }
    }
}
