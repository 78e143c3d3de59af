/*
 * Runs one of a coordinator's background jobs, chosen by an integer variant. The jobs schedule
 * reconnects, start pairing, reset state for a manual retry, fail the pairing flow, or send
 * features or battery status once the session is ready. Some variants collect a flow for as long
 * as the job lives. Variants 18 and else re-run variants 17 and 19 on each emission. Every run
 * builds a fresh copy through create() and executes invokeSuspend on that copy.
 */
package app.setup

import app.auth.DispatchSuspend
import app.auth.EnvelopeHandler
import app.auth.SessionCoordinator
import app.pairing2.ErrorCode
import app.pairing2.PairingConnecting
import app.pairing2.PairingKeyExchange
import flow.DerivedFlow
import hotspot.HotspotController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Runs one of the coordinator's background jobs, picked by [variant]. */
class SessionTask(private val coordinator: SessionCoordinator, private val variant: Int) : suspend (CoroutineScope) -> Unit {

    /** The form Java launches: the continuation slot is unused. */
    constructor(coordinator: SessionCoordinator, completion: Any?, variant: Int) : this(coordinator, variant)

    /**
     * The scope argument is ignored; all work reads and writes the coordinator's state.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The copy carries only the coordinator and variant, so each invocation starts from the same
     * inputs.
     */
    fun create(): SessionTask {
        return SessionTask(coordinator, variant)
    }

    suspend operator fun invoke() = create().invokeSuspend()

    /**
     * Several variants share a body: 0, 1 and 6 schedule a reconnect, and 3, 4, 5 and 7 start
     * pairing.
     */
    suspend fun invokeSuspend() {
        when(variant) {
            0 -> {
                coordinator.scheduleReconnect(coordinator.peerAddress)
            }
            1 -> {
                coordinator.scheduleReconnect(coordinator.peerAddress)
            }
            2 -> {
                // Clearing the attempt count, delay and auth error before the restart makes the
                // retry begin from a clean backoff rather than the last delay.
                coordinator.connectAttempts = 0
                coordinator.reconnectDelayMs = 0L
                coordinator.authErrorState.value = null
                coordinator.transport.refreshGattCache()
                coordinator.restartTransport("manual retry")
            }
            3 -> {
                coordinator.startPairing()
            }
            4 -> {
                coordinator.startPairing()
            }
            5 -> {
                coordinator.startPairing()
            }
            6 -> {
                coordinator.scheduleReconnect(coordinator.peerAddress)
            }
            7 -> {
                coordinator.startPairing()
            }
            8 -> {
                // Returns early when the coordinator is not running, so a power-on event after
                // shutdown leaves the transport stopped.
                if (!coordinator.running) return
                coordinator.logger.debug("Bluetooth powered on — restarting transport")
                coordinator.transport.start()
                // A reconnect is scheduled only when a peer is stored; the transport's current
                // state is copied into connectionState first.
                if (coordinator.peerStore.current() != null) {
                    coordinator.connectionState.value = coordinator.transport.connectionState.value
                    coordinator.scheduleReconnect(coordinator.peerAddress)
                }
            }
            9 -> {
                coordinator.pairingFlow.fail(ErrorCode.KEY_EXCHANGE_FAILED)
            }
            10 -> {
                (coordinator.sessionKey)?.let { remote ->
                    if (!coordinator.sessionReady) {
                        // Authentication begins only while the session is not yet ready, so a
                        // ready session is not re-authenticated.
                        coordinator.helloAuthenticator.beginAuth(remote, coordinator.nonceWindow)
                    }
                }
            }
            11 -> {
                // Move on to the chosen device only while the flow is still selecting; the swap is
                // atomic, so a key exchange that has already shown the code is not set back.
                (coordinator.pairingFlow.selectedDevice)?.let { device ->
                    val current = coordinator.pairingFlow._phase.value
                    if (current is PairingConnecting) {
                        coordinator.pairingFlow._phase.compareAndSet(current, PairingKeyExchange(device))
                    }
                }
            }
            12 -> {
                coordinator.pairingFlow.fail(ErrorCode.SCAN_REJECTED)
            }
            13 -> {
                // Before the session is ready this variant does nothing.
                if (coordinator.sessionReady) {
                    coordinator.sendBatteryStatusLocked()
                }
            }
            14 -> {
                // collect suspends until the envelope flow ends or the job is cancelled.
                coordinator.transport.envelopes.collect(EnvelopeHandler(coordinator, 1))
            }
            15 -> {
                p7.v_2.e(coordinator.transport.state).collect(EnvelopeHandler(coordinator, 0))
            }
            16 -> {
                coordinator.helloAuthenticator.authStateView.collectLatest(DispatchSuspend(coordinator, null, 1))
            }
            17 -> {
                if (coordinator.sessionReady) {
                    coordinator.sendFeaturesLocked()
                }
            }
            18 -> {
                // On each key store update variant 17 runs again; collectLatest cancels a run
                // still in progress when a newer value arrives.
                DerivedFlow(2, coordinator.keyStore.updates).collectLatest { SessionTask(coordinator, 17)() }
            }
            19 -> {
                if (coordinator.sessionReady) {
                    coordinator.sendFeaturesLocked()
                }
            }
            else -> {
                // Any variant outside 0 to 18 lands here. The cast throws ClassCastException if
                // hotspotHandler is not a HotspotController.
                DerivedFlow(2, (coordinator.hotspotHandler as HotspotController).attached)
                    .collectLatest { SessionTask(coordinator, 19)() }
            }
        }
    }
}
