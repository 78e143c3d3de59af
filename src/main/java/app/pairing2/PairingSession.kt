/*
 * Runs one pairing attempt and publishes its progress as a phase flow. begin starts the pairing
 * state machine and a scan, then launches a key-exchange collector and a window timer.
 * selectDevice connects to the chosen device, each incoming key-exchange frame yields digits to
 * show, confirmLocal moves to authenticating and markPaired to succeeded. begin, selectDevice,
 * cancel, reset and fail run under one mutex, and cleanup cancels both launched jobs before a
 * restart or a terminal phase.
 */
package app.pairing2

import app.auth.BridgeLogger
import app.ble.BleTransport
import app.ble.DiscoveredDevice
import app.ble.LinkFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PairingSession(
    private val scope: CoroutineScope,
    private val pairing: PairingStateMachine,
    @JvmField internal val link: BleTransport,
    internal val log: BridgeLogger,
) {
    /**
     * Internal so the extension coroutines can read and set the phase; outside callers see only
     * the read-only phase.
     */
    internal val _phase = MutableStateFlow<PairingPhase>(PairingIdle)
    val phase: StateFlow<PairingPhase> = _phase.asStateFlow()

    /**
     * Cleared by begin, cancel and reset; while null, handleKeyExchange ignores frames and returns
     * null.
     */
    internal var selectedDevice: DiscoveredDevice? = null
    private var keyExchangeJob: Job? = null
    private var windowJob: Job? = null
    private val mutex = Mutex()

    suspend fun begin() = mutex.withLock {
        val current = _phase.value
        // A repeated begin during an active attempt is a no-op rather than a restart.
        if (!current.canBegin) {
            log.warn("PairingSession.begin: already in progress phase=${current::class.simpleName}; ignoring")
            return@withLock
        }

        // Cancels jobs left from an earlier attempt so two collectors or timers never run at once.
        cleanup("begin reset")
        selectedDevice = null
        val commitFrame = pairing.begin()
        when (val scan = link.startPairingScan(commitFrame)) {
            is LinkFailure -> {
                pairing.cancel()
                _phase.value = PairingFailed(scan.reason)
            }
            else -> {
                _phase.value = PairingScanning
                // Launched on the session scope, so both jobs outlive this call and the lock.
                keyExchangeJob = scope.launch { keyExchangeCoroutine() }
                windowJob = scope.launch { windowCoroutine() }
                log.debug("PairingSession: scanning")
            }
        }
    }

    suspend fun selectDevice(device: DiscoveredDevice) = mutex.withLock {
        val current = _phase.value
        // Selection is allowed from scanning through key exchange, so a different device can
        // replace the current one.
        if (current !is PairingScanning && current !is PairingDeviceSelected && current !is PairingConnecting && current !is PairingKeyExchange) {
            log.warn("PairingSession.selectMac in phase=${current::class.simpleName}; ignoring")
            return@withLock
        }
        val previous = selectedDevice
        // Switching to another address closes the earlier device's connection first.
        if (previous != null && previous.address != device.address) {
            link.closePairingConnection()
        }
        selectedDevice = device
        _phase.value = PairingDeviceSelected(device)

        val mac = device.address
        val adapter = link.bluetoothAdapter
        // Connecting is true only when an adapter exists, Bluetooth is on, getRemoteDevice does
        // not throw, and link.connect returns true.
        val connecting = if (adapter == null || !link.isBluetoothEnabled()) {
            false
        } else {
            val remoteDevice = try {
                adapter.getRemoteDevice(mac)
            } catch (e: Throwable) {
                null
            }
            if (remoteDevice != null) {
                val existing = link.device
                if (existing != null && existing.address != mac) {
                    link.closePairingConnection()
                }
                link.device = remoteDevice
                link.stopPairingScan()
                link.connect(remoteDevice, true, false)
            } else {
                false
            }
        }

        if (connecting) {
            _phase.value = PairingConnecting(device)
        } else {
            cleanup("connect refused")
            pairing.cancel()
            link.stopPairingScan()
            // For example, with no adapter the phase becomes PERMISSIONS_MISSING if permissions
            // are lacking, otherwise SELECTED_DEVICE_GONE.
            _phase.value = PairingRejected(
                if (link.isMissingPermissions()) ErrorCode.PERMISSIONS_MISSING else ErrorCode.SELECTED_DEVICE_GONE
            )
        }
    }

    /**
     * Runs from the collector job without the mutex; returns the digits to show, or null on any
     * failure.
     */
    suspend fun handleKeyExchange(frame: ByteArray): String? {
        val device = selectedDevice ?: return null
        try {
            val outcome = pairing.keyExchange(frame)
            if (!link.sendRevealFrame(outcome.revealFrame)) {
                log.warn("PairingSession: could not queue the reveal frame")
                abort(ErrorCode.KEY_EXCHANGE_FAILED)
                return null
            }
            _phase.value = PairingCodeShown(device, outcome.digits)
            return outcome.digits
        } catch (failure: app.pairing.ProtocolFailure) {
            log.warn("PairingSession: key-exchange frame rejected: ${failure.code}")
            abort(failure.code)
        } catch (t: Throwable) {
            log.warn("PairingSession: key exchange failed: $t")
            abort(ErrorCode.KEY_EXCHANGE_FAILED)
        }
        return null
    }

    /** The pairing window no longer applies once the codes are confirmed. */
    fun cancelTimeout() {
        windowJob?.cancel()
        windowJob = null
    }

    /**
     * A no-op unless authenticating.
     */
    fun markPaired() {
        if (_phase.value is PairingAuthenticating) _phase.value = PairingSucceeded
    }

    fun confirmLocal() {
        val current = _phase.value
        if (current !is PairingCodeShown) {
            log.warn("PairingSession.confirmLocal in phase=${current::class.simpleName}; ignoring")
            return
        }
        _phase.value = PairingAuthenticating(current.device, current.code)
    }

    /**
     * fail cancels the key-exchange job that may be calling this, so NonCancellable lets fail
     * finish after that cancellation.
     */
    suspend fun abort(reason: ErrorCode) = withContext(NonCancellable) {
        fail(reason)
    }

    /**
     * Full teardown back to idle: scan, connection and state machine all stop.
     */
    suspend fun cancel() = mutex.withLock {
        cleanup("cancel")
        link.stopPairingScan()
        link.closePairingConnection()
        pairing.cancel()
        selectedDevice = null
        _phase.value = PairingIdle
        log.debug("PairingSession: cancelled")
    }

    /**
     * Unlike cancel, it leaves the link and the state machine untouched.
     */
    suspend fun reset() = mutex.withLock {
        cleanup("reset")
        selectedDevice = null
        _phase.value = PairingIdle
    }

    /**
     * Takes no lock; every caller already holds the mutex.
     */
    private fun cleanup(reason: String) {
        keyExchangeJob?.cancel()
        keyExchangeJob = null
        windowJob?.cancel()
        windowJob = null
        log.info("PairingSession cleanup reason=$reason")
    }

    suspend fun fail(reason: ErrorCode) = mutex.withLock {
        cleanup("fail/$reason")
        link.closePairingConnection()
        pairing.cancel()
        _phase.value = PairingRejected(reason)
    }
}
