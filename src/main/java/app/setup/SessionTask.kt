package app.setup

import app.auth.DispatchSuspend
import app.auth.EnvelopeHandler
import app.auth.SessionCoordinator
import app.pairing2.DeviceSelected
import app.pairing2.ErrorCode
import app.pairing2.SelectingPhase
import flow.DerivedFlow
import hotspot.HotspotController
import kotlinx.coroutines.flow.collectLatest

/** Runs one of the coordinator's background jobs, picked by [variant]. */
class SessionTask(private val coordinator: SessionCoordinator, private val variant: Int) {

    fun create(): SessionTask {
        return SessionTask(coordinator, variant)
    }

    /**
     * Each call runs on a fresh copy with the same coordinator and variant, so this instance's
     * fields are never touched by the job.
     */
    suspend operator fun invoke() = create().invokeSuspend()

    suspend fun invokeSuspend() {
        when(variant) {
            0 -> {
                coordinator.restartConnect()
            }
            1 -> {
                coordinator.reconnectLoop()
            }
            2 -> {
                // A manual retry clears the attempt count, delay and auth error first, so the
                // reconnect starts with no backoff or stale error.
                coordinator.connectAttempts = 0
                coordinator.reconnectDelayMs = 0L
                coordinator.authErrorState.value = null
                coordinator.transport.refreshGattCache()
                coordinator.reconnectWithReason("manual retry")
            }
            3 -> {
                coordinator.handlePairingRequest()
            }
            4 -> {
                coordinator.handlePairingRequest()
            }
            5 -> {
                coordinator.handlePairingRequest()
            }
            6 -> {
                coordinator.restartConnect()
            }
            7 -> {
                coordinator.handlePairingRequest()
            }
            8 -> {
                // Skipped entirely once the coordinator has stopped, so a power-on event cannot
                // restart it.
                if (!coordinator.running) return
                coordinator.logger.debug("Bluetooth powered on — restarting transport")
                coordinator.transport.start()
                // The transport restarts regardless, but a reconnect is attempted only when a peer
                // is stored.
                if (coordinator.peerStore.currentPeer() != null) {
                    coordinator.connectionState.value = coordinator.transport.connectionState.value
                    coordinator.reconnectTo(coordinator.peerAddress)
                }
            }
            9 -> {
                coordinator.pairingFlow.fail(ErrorCode.KEY_EXCHANGE_FAILED)
            }
            10 -> {
                (coordinator.clearSessionState)?.let { remote ->
                    if (!coordinator.dispatchInbound) {
                        // Runs only when the value is non-null and inbound dispatch is off.
                        coordinator.secureChannel.processKeyExchange(remote, coordinator.nonceWindow)
                    }
                }
            }
            11 -> {
                // Move on to the chosen device only while the flow is still selecting.
                (coordinator.pairingFlow.selectedDevice)?.let { device ->
                    if (coordinator.pairingFlow._phase.value is SelectingPhase) {
                        coordinator.pairingFlow._phase.value = DeviceSelected(device)
                    }
                }
            }
            12 -> {
                coordinator.pairingFlow.fail(ErrorCode.SCAN_REJECTED)
            }
            13 -> {
                if (coordinator.dispatchInbound) {
                    coordinator.flushPending()
                }
            }
            14 -> {
                coordinator.transport.gattEvents.collect(EnvelopeHandler(coordinator, 1))
            }
            15 -> {
                p7.v_2.e(coordinator.transport.statusUpdates).collect(EnvelopeHandler(coordinator, 0))
            }
            16 -> {
                coordinator.secureChannel.inbound.collectLatest(DispatchSuspend(coordinator, null, 1))
            }
            17 -> {
                if (coordinator.dispatchInbound) {
                    coordinator.advertiseFeatures()
                }
            }
            18 -> {
                // collectLatest cancels an unfinished variant 17 run when a newer key store update
                // arrives.
                DerivedFlow(2, coordinator.keyStore.updates).collectLatest { SessionTask(coordinator, 17)() }
            }
            19 -> {
                if (coordinator.dispatchInbound) {
                    coordinator.advertiseFeatures()
                }
            }
            else -> {
                // Any variant outside 0 to 19 lands here. The cast throws ClassCastException if
                // the controller is not a HotspotController.
                DerivedFlow(2, (coordinator.hotspotStore.controller as HotspotController).state)
                    .collectLatest { SessionTask(coordinator, 19)() }
            }
        }
    }
}
