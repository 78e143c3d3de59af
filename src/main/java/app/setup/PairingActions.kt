/*
 * Wraps SessionCoordinator calls as callbacks for the pairing UI. GroupLookup and DeviceLookup are
 * suspend bodies started directly on the caller's continuation. A suspended coordinator call
 * yields the suspension marker to the caller; otherwise the caller gets its result. PairingCommand
 * is a plain click handler that launches the chosen call in the screen's scope.
 */
package app.setup

import app.auth.SessionCoordinator
import app.ble.DiscoveredDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Confirms the shown pairing code under [displayName] (mode 0 settings screen, 1 onboarding). */
class GroupLookup(
    private val coordinator: SessionCoordinator,
    private val displayName: String,
    completion: Any?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { coordinator.confirmPairing(displayName) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/** Pairs with the Mac picked from the scan list (mode 0 settings screen, 1 onboarding). */
class DeviceLookup(
    private val coordinator: SessionCoordinator,
    private val mac: DiscoveredDevice,
    completion: Any?,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { coordinator.connectToDiscoveredMac(mac.address) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * The pairing buttons, launched in the screen's scope: kind 0 reconnects after "did not reply",
 * 1 and 3 cancel pairing, 2 unpairs, 4 and 5 start pairing.
 */
class PairingCommand(private val scope: CoroutineScope, private val coordinator: SessionCoordinator, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch {
            // A kind above 3, or a negative one, also starts pairing.
            when (kind) {
                0 -> coordinator.restartTransport("manual retry")
                1, 3 -> coordinator.cancelPairing()
                2 -> coordinator.unpair()
                else -> coordinator.startPairing()
            }
        }
        // Unit comes back before the launched call has run or finished.
        return Unit
    }
}
