/*
 * Manages one Bluetooth LE GATT link to a peer: a pairing scan, a background operational scan,
 * connecting, sending framed envelopes and tearing the link down. Outgoing envelopes are split
 * into chunks with a header, sized from the ATT MTU, and queued as characteristic writes on
 * gattQueue, which carries a generation that connect and teardown invalidate. Status is published
 * through connectionState and recomputed from permissions and adapter state whenever no scan or
 * link holds it. In this class, swapping or closing the gatt and invalidating the queue happen
 * under gattLock, and watchdog fields change under timeoutLock. start() registers the
 * adapter-state receiver; stop() unregisters it and resets everything.
 */
package app.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import android.os.SystemClock
import a1.TransportListener
import app.setup.PermissionSets
import app.auth.BridgeLogger
import app.delivery.SystemEventReceiver
import app.mellan.companion.app.MellanApplication
import app.pairing2.ErrorCode
import app.send.compose.SendActionCallback
import com.google.crypto.tink.shaded.protobuf.d_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger

public class BleTransport(
    internal val application: MellanApplication,
    @JvmField internal val logger: BridgeLogger,
) {
    /**
     * Null when the device has no Bluetooth adapter; every use goes through a safe call, and
     * isBluetoothEnabled treats a null adapter as off.
     */
    internal val bluetoothAdapter: BluetoothAdapter? =
        (application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    @JvmField internal val envelopeQueue = EnvelopeQueue(logger)

    /**
     * Starts as NOT_PAIRED; start() replaces it with whatever computeState returns.
     */
    @JvmField internal val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.NOT_PAIRED)

    /**
     * One replayed value lets a late collector see the latest event, and four extra slots with
     * DROP_OLDEST mean emitting never suspends: a slow collector loses the oldest events instead.
     * The replay cache is cleared on reset and when a pairing scan starts, so a stale event is not
     * replayed.
     */
    @JvmField internal val events = MutableSharedFlow<ByteArray>(
        replay = 1,
        extraBufferCapacity = 4,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    @JvmField internal val discoveredState = MutableStateFlow<List<DiscoveredDevice>>(emptyList())

    public val envelopes = envelopeQueue.flow

    public val state: StateFlow<ConnectionState> = connectionState.asStateFlow()

    public val incomingEvents = events.asSharedFlow()

    /**
     * Exposes discoveredState directly; startPairingScan and resetState empty it.
     */
    public val discovered: StateFlow<List<DiscoveredDevice>> = discoveredState

    /**
     * Keeps start() from registering stateReceiver twice and stop() from unregistering it when it
     * was never registered.
     */
    @JvmField internal var receiverRegistered = false

    /**
     * True while the pairing scan on scanCallback runs; a second startPairingScan during it only
     * swaps the commit frame.
     */
    @JvmField internal var scanning = false

    /**
     * Set once the operational scan on reconnectScanCallback has started; cleared by
     * stopOperationalScan and resetState.
     */
    @JvmField internal var connecting = false

    @JvmField internal var batchId: kotlin.Int? = null

    @Volatile
    @JvmField internal var pairingActive = false

    @Volatile
    @JvmField internal var gatt: BluetoothGatt? = null

    @JvmField internal var notifyCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField internal var rxCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField internal var kxCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField internal var device: BluetoothDevice? = null

    /**
     * Commit frame handed to startPairingScan and held for the connection that follows;
     * beginSession and every teardown clear it.
     */
    @JvmField internal var pendingCommitFrame: kotlin.ByteArray? = null

    internal var lastTimestamp: kotlin.Long = 0L

    @Volatile
    internal var reliableWriteEnabled = false

    @JvmField internal var priorityReset: Runnable? = null

    @JvmField internal var scanTimeout: Runnable? = null

    @JvmField internal var watchdog: WatchdogTask? = null

    @JvmField internal val gattLock = Any()

    /**
     * ATT MTU in bytes. 23 is the BLE default, restored on every connect so chunk sizing stays
     * conservative until a larger value is stored. sendEnvelope reads it once per call.
     */
    @Volatile
    @JvmField internal var attMtu = 23

    @JvmField internal val frameAssembler = d_2().apply { c = HashMap() }

    /**
     * Code in this class locks on this queue object itself whenever it reads or changes
     * pendingOps.
     */
    @JvmField internal val gattQueue = GattQueue(logger, ::onGattQueueIdle)

    @JvmField internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * incrementAndGet makes the first batch id 1; ids are what cancelBatch matches on.
     */
    internal val batchCounter = AtomicInteger()

    @JvmField internal val timeoutLock = Any()

    /**
     * -1 means no watchdog is armed; both clear methods restore it.
     */
    @JvmField internal var watchdogGeneration: kotlin.Int = -1

    internal val stateReceiver = SystemEventReceiver(2, this)

    internal val scanCallback = ScanResultCallback(this, 1)

    @JvmField internal val reconnectScanCallback = ScanResultCallback(this, 0)

    @JvmField var transportListener: TransportListener? = null

    /**
     * Passed to gattQueue at construction; it only logs.
     */
    private fun onGattQueueIdle() {
        logger.debug("BleTransport: gatt queue idle")
    }

    @SuppressLint("MissingPermission")
    public fun connect(
        device: BluetoothDevice,
        isPairing: kotlin.Boolean,
        autoConnect: kotlin.Boolean,
    ): Boolean {
        // From API 31, connecting needs the runtime BLUETOOTH_CONNECT permission. Without it the
        // call returns false and the existing gatt is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            a.a_2.g(application, Manifest.permission.BLUETOOTH_CONNECT) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            reportPermissionMissing("connectGatt")
            return false
        }
        // The pairing flag, reliable-write mode and any watchdog from the previous link are
        // dropped so they do not carry over to the new one.
        connectionState.value = ConnectionState.CONNECTING
        pairingActive = false
        reliableWriteEnabled = false
        clearWatchdog()
        val callbackGeneration: kotlin.Int
        val connected: BluetoothGatt?
        synchronized(gattLock) {
            gatt?.let { closeGatt(it) }
            gatt = null
            attMtu = 23
            gattQueue.invalidate("connectGatt")
            // The generation is read after invalidation and passed to the new callback, so it is
            // the same generation that later writes for this link are stamped with.
            callbackGeneration = gattQueue.generation
            gatt =
                runCatching {
                    val callback = GattCallback(callbackGeneration, this@BleTransport, isPairing)
                    device.connectGatt(application, autoConnect, callback)
                }.onFailure { logger.error("BLE connectGatt threw: $it") }
                    .getOrNull()
            connected = gatt
        }

        // On failure the state falls back from CONNECTING to what permissions and adapter allow,
        // for example DISCONNECTED with Bluetooth on.
        connected ?: run {
            connectionState.value = computeState()
        }
        connected?.let {
            logger.debug("BLE connectGatt -> ${device.address} autoConnect=$autoConnect gen=$callbackGeneration")
        }
        // True only means connectGatt returned a GATT; whether the link comes up is reported later
        // through the callback.
        return connected != null
    }

    /**
     * Removes only queued operations with this batch id; an operation already running as currentOp
     * is not touched. An unknown id removes nothing and logs nothing.
     */
    public fun cancelBatch(batchId: kotlin.Int) {
        synchronized(gattQueue) {
            val before = gattQueue.pendingOps.size
            gattQueue.pendingOps.removeAll { it.batchId == batchId }
            val removed = before - gattQueue.pendingOps.size
            if (removed > 0) {
                logger.info("GattQueue: cancelled batch=$batchId ops=$removed")
            }
        }
    }

    fun enableNotify(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // Goes through gattQueue like the writes, labelled with the characteristic UUID.
        GattQueue.enqueue(
            gattQueue,
            "enable-notify-${characteristic.uuid}",
            SendActionCallback(gatt, characteristic, this, 1),
        )
    }

    /**
     * False when the adapter is null or isEnabled throws.
     */
    internal fun isBluetoothEnabled(): kotlin.Boolean =
        runCatching { bluetoothAdapter?.isEnabled == true }
            .onFailure { logger.warn("BLE adapter.isEnabled threw: $it") }
            .getOrDefault(false)

    /**
     * Unconditional counterpart of clearWatchdogFor.
     */
    internal fun clearWatchdog() {
        synchronized(timeoutLock) {
            watchdog?.let { mainHandler.removeCallbacks(it) }
            watchdog = null
            watchdogGeneration = -1
        }
    }

    /**
     * Removes the pending 30-second pairing-scan stop task so it cannot fire later.
     */
    internal fun cancelScanTimeout() {
        scanTimeout?.let { mainHandler.removeCallbacks(it) }
        scanTimeout = null
    }

    @SuppressLint("MissingPermission")
    fun closeGatt(gatt: BluetoothGatt?) {
        // Null is ignored, and a throw from close() is logged, not rethrown, so teardown
        // continues.
        if (gatt == null) return
        runCatching { gatt.close() }
            .onFailure { logger.warn("BLE gatt.close threw: $it") }
    }

    /**
     * Full teardown: scans, timers, GATT, both queues, characteristics, partial frames, replayed
     * events and discovered devices are all dropped. It does not set connectionState; callers such
     * as stop() do.
     */
    fun resetState(reason: kotlin.String) {
        cancelScanTimeout()
        if (scanning) {
            stopScan(scanCallback)
        }
        // The operational scan is stopped even when connecting is false; stopScan swallows errors.
        stopScan(reconnectScanCallback)
        scanning = false
        connecting = false
        batchId = null
        pairingActive = false
        clearWatchdog()
        // envelopeQueue.close and gattQueue.invalidate run under gattLock together with the GATT
        // close, matching connect's swap.
        synchronized(gattLock) {
            closeGatt(gatt)
            gatt = null
            envelopeQueue.close()
            gattQueue.invalidate(reason)
        }
        notifyCharacteristic = null
        rxCharacteristic = null
        kxCharacteristic = null
        device = null
        pendingCommitFrame = null
        frameAssembler.reset()
        reliableWriteEnabled = false
        priorityReset?.let { mainHandler.removeCallbacks(it) }
        priorityReset = null
        events.resetReplayCache()
        discoveredState.value = emptyList()
    }

    @SuppressLint("MissingPermission", "PrivateApi")
    internal fun refreshGattCache() {
        // Does nothing without a current gatt. The hidden refresh method is looked up by
        // reflection; if it is absent or throws, refreshed is null and is only logged.
        val gatt = gatt ?: return
        val refreshed =
            runCatching {
                val method = gatt.javaClass.getMethod("refresh")
                (method.invoke(gatt) as? kotlin.Boolean)
            }.getOrNull()
        logger.debug("BLE GATT cache refresh requested -> $refreshed")
    }

    /**
     * A watchdog is cleared only when its generation is still the current one, so a stale
     * generation cannot cancel a newer watchdog.
     */
    fun clearWatchdogFor(generation: kotlin.Int) {
        synchronized(timeoutLock) {
            if (generation == watchdogGeneration) {
                watchdog?.let { mainHandler.removeCallbacks(it) }
                watchdog = null
                watchdogGeneration = -1
            }
        }
    }

    /**
     * Missing permissions take precedence over adapter state: with permissions missing and
     * Bluetooth off the result is PERMISSION_REQUIRED, not UNREACHABLE. A null adapter counts as
     * off.
     */
    fun computeState(): ConnectionState {
        val permissionsMissing = isMissingPermissions()
        val enabled = isBluetoothEnabled()
        if (permissionsMissing) {
            return ConnectionState.PERMISSION_REQUIRED
        }
        if (enabled) {
            return ConnectionState.DISCONNECTED
        }
        return ConnectionState.UNREACHABLE
    }

    /**
     * True if any permission in PermissionSets.nearbyPermissions is not granted; an empty set
     * gives false.
     */
    fun isMissingPermissions(): kotlin.Boolean =
        PermissionSets.nearbyPermissions.any {
            a.a_2.g(application, it as String) != PackageManager.PERMISSION_GRANTED
        }

    /**
     * Sets PERMISSION_REQUIRED directly, overriding CONNECTING or any other state.
     */
    internal fun reportPermissionMissing(operation: kotlin.String) {
        logger.warn("BLE $operation skipped \u2014 Bluetooth permission not granted")
        connectionState.value = ConnectionState.PERMISSION_REQUIRED
    }

    /**
     * Splits [bytes] into chunks, each prefixed with an 8-byte big-endian header (envelope length,
     * chunk index, chunk count), and queues them as writes to the rx characteristic. Returns without
     * waiting for delivery. See [SendResult] for the outcomes.
     */
    @SuppressLint("MissingPermission")
    public fun sendEnvelope(bytes: ByteArray): SendResult {
        // gatt and rxCharacteristic are read once into locals, so the null checks and the queued
        // writes use the same objects even if a teardown clears the fields meanwhile.
        val currentGatt = gatt
        val rxCharacteristic = rxCharacteristic
        if (currentGatt == null || rxCharacteristic == null) {
            logger.warn("BLE send: not connected (gatt=${currentGatt != null} rx=${rxCharacteristic != null})")
            return NotReady(if (currentGatt == null) "no GATT" else "no rx characteristic")
        }
        val mtu = attMtu
        // Chunk payload is the ATT payload (MTU minus 3, capped at 512) minus the 8-byte header.
        // MTU 23 gives 12 bytes, MTU 247 gives 236 and MTU 517 gives 504. maxOf(1, …) keeps it
        // positive for a tiny MTU.
        val payloadPerChunk = maxOf(1, minOf(mtu - 3, 512) - 8)
        require(payloadPerChunk > 0)
        // Ceiling division: 25 bytes at 12 per chunk gives (25 + 11) / 12 = 3 chunks. An empty
        // envelope still counts as one chunk.
        val total = if (bytes.isEmpty()) 1 else (bytes.size + payloadPerChunk - 1) / payloadPerChunk
        // Build the framed chunk list first — before queueing anything — so the queue-bound check
        // below can refuse the whole batch up front.
        val chunks =
            buildList {
                var index = 0
                var offset = 0
                // do-while, so an empty envelope yields one header-only chunk of 8 bytes with
                // length 0, index 0 and count 1.
                do {
                    val end = minOf(offset + payloadPerChunk, bytes.size)
                    val payload = bytes.copyOfRange(offset, end)
                    // The Int is the whole envelope's length, not this chunk's. Because batches
                    // over 512 chunks are refused, every queued index and count fits in a Short.
                    add(
                        ByteBuffer.allocate(8 + payload.size)
                            .order(ByteOrder.BIG_ENDIAN)
                            .putInt(bytes.size)
                            .putShort(index.toShort())
                            .putShort(total.toShort())
                            .put(payload)
                            .array(),
                    )
                    index++
                    offset = end
                } while (offset < bytes.size)
            }
        // Write without response only when the reliable write command is enabled and the envelope
        // spans more than one chunk.
        val useWriteNoResponse = reliableWriteEnabled && chunks.size > 1
        // The id is allocated before the bound check, so a refused batch still uses one up.
        val transferBatchId = batchCounter.incrementAndGet()
        val startedNs = SystemClock.elapsedRealtimeNanos()
        val operations =
            chunks.map {
                WriteCharacteristicAction(rxCharacteristic, useWriteNoResponse, it, currentGatt)
            }
        // The queue holds at most 512 operations, counting the one in flight.
        synchronized(gattQueue) {
            // Holding the queue lock across the check and the appends stops another sender from
            // filling the queue in between. For example, at MTU 23 an empty queue accepts an
            // envelope of up to 512 × 12 = 6144 bytes; 6145 bytes needs 513 chunks and is refused.
            val occupied = gattQueue.pendingOps.size + (if (gattQueue.currentOp != null) 1 else 0)
            if (operations.size + occupied > 512) {
                logger.warn(
                    "GattQueue: refusing ${operations.size} op(s) label=write-rx — pending=$occupied max=512",
                )
                logger.warn(
                    "BLE send: " + "${bytes.size} bytes needs ${chunks.size} chunk(s) at ATT_MTU=$attMtu, " +
                        "over the 512-chunk queue bound \u2014 refusing before transmit",
                )
                return NotReady(
                    "${chunks.size} chunks at ATT_MTU $attMtu do not fit the 512-chunk queue",
                )
            }
            // Each chunk is stamped with the queue's current generation, this batch id and the
            // write mode, and startNext is called under the same lock.
            operations.forEach { op ->
                gattQueue.pendingOps.addLast(
                    PendingOperation(
                        gattQueue.generation,
                        "write-rx",
                        transferBatchId,
                        useWriteNoResponse,
                        op,
                        1,
                    ),
                )
            }
            gattQueue.startNext()
        }
        // Only no-response bursts request high connection priority. Any pending priorityReset task
        // is removed first.
        if (useWriteNoResponse) {
            priorityReset?.let { mainHandler.removeCallbacks(it) }
            priorityReset = null
            val connectionPrioritySet =
                currentGatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
            logger.debug("BLE connection priority high requested=$connectionPrioritySet")
        }
        // Measures framing and queueing only, in microseconds; it does not include transmission
        // time.
        val enqueueUs = (SystemClock.elapsedRealtimeNanos() - startedNs) / 1000
        logger.debug(
            "BLE transfer enqueued envelopeBytes=${bytes.size} chunks=${chunks.size} " +
                "attMtu=$attMtu chunkPayloadMax=$payloadPerChunk " +
                "writeMode=" + "${if (useWriteNoResponse) "without_response" else "with_response"} " +
                "enqueueUs=$enqueueUs",
        )
        // The returned id can be passed to cancelBatch.
        return SendResult.Enqueued(transferBatchId)
    }

    /**
     * Affects only later sendEnvelope calls; writes already queued keep their mode.
     */
    public fun setReliableWriteEnabled(enabled: kotlin.Boolean) {
        reliableWriteEnabled = enabled
        logger.debug("BLE reliable write command enabled=$enabled")
    }

    /**
     * Queues [frame] as a write to the kx characteristic.
     *
     * @return `false` if no GATT/kx characteristic is available; `true` otherwise.
     */
    @SuppressLint("MissingPermission")
    public fun sendRevealFrame(frame: ByteArray): kotlin.Boolean {
        if (gatt == null || kxCharacteristic == null) {
            logger.warn("BLE pairing: no GATT/kx characteristic for the reveal frame")
            return false
        }
        // Sent as one write with response, with no chunk header, batch id or queue-bound check,
        // unlike sendEnvelope.
        GattQueue.enqueue(
            gattQueue,
            "write-kx",
            WriteCharacteristicAction(kxCharacteristic!!, false, frame, gatt!!),
        )
        return true
    }

    public fun closePairingConnection() {
        // Returns early when neither a device nor a gatt is set. Unlike resetState, it leaves
        // scans, the scan timeout, discovered devices and replayed events alone, and it ends by
        // recomputing the state.
        if (device == null && gatt == null) {
            return
        }

        logger.debug("BleTransport.closePairingConnection")
        pairingActive = false
        clearWatchdog()
        synchronized(gattLock) {
            gatt?.let { closeGatt(it) }
            gatt = null
            envelopeQueue.close()
            gattQueue.invalidate("closePairingConnection")
        }
        device = null
        notifyCharacteristic = null
        rxCharacteristic = null
        kxCharacteristic = null
        pendingCommitFrame = null
        frameAssembler.reset()
        connectionState.value = computeState()
    }

    public fun start() {
        // The receiver is registered once however often start() runs, while the state is
        // recomputed on every call.
        if (!receiverRegistered) {
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            // The flag-taking overload exists from API 33; a receiver that is not exported does
            // not receive broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.registerReceiver(stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                application.registerReceiver(stateReceiver, filter)
            }
            receiverRegistered = true
        }
        connectionState.value = computeState()
    }

    /**
     * Scans for devices advertising the service UUID. [commitFrame] is kept for the connection that
     * follows; while a scan is already running it only replaces the kept frame.
     */
    @SuppressLint("MissingPermission")
    public fun startPairingScan(commitFrame: ByteArray): PairingScanResult {
        // Checks run in this order: no adapter, missing permissions (which also stops a running
        // scan), adapter off, scan already running, no scanner.
        val adapter = bluetoothAdapter ?: run {
            logger.warn("BLE adapter unavailable")
            return Failed(ErrorCode.BLUETOOTH_OFF)
        }
        if (isMissingPermissions()) {
            if (scanning) {
                stopPairingScan()
            }
            reportPermissionMissing("pairing scan")
            return Failed(ErrorCode.PERMISSIONS_MISSING)
        }
        if (!isBluetoothEnabled()) {
            return Failed(ErrorCode.BLUETOOTH_OFF)
        }
        // A repeat call during a scan only replaces the kept frame; the 30-second timeout is not
        // restarted.
        if (scanning) {
            pendingCommitFrame = commitFrame
            return Started.INSTANCE
        }
        val scanner =
            adapter.bluetoothLeScanner ?: run {
                logger.warn("BLE scanner unavailable")
                return Failed(ErrorCode.SCANNER_UNAVAILABLE)
            }
        // Results of any earlier scan are cleared before the new scan reports devices.
        events.resetReplayCache()
        discoveredState.value = emptyList()
        device = null
        pendingCommitFrame = commitFrame
        val scanFilters =
            listOf(
                ScanFilter.Builder()
                    .setServiceUuid(ParcelUuid(BleUuids.primaryServiceUuid))
                    .build(),
            )
        // Low latency, every match reported, aggressive matching; setLegacy(false) lets extended
        // advertisements be reported as well as legacy ones.
        val scanSettings =
            ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setLegacy(false)
                .build()
        // On a throw the scan is not marked running and no timeout is posted.
        runCatching {
            scanner.startScan(scanFilters, scanSettings, scanCallback)
        }.onFailure {
            logger.error("BLE startScan threw: $it")
            return Failed(ErrorCode.SCAN_REJECTED)
        }
        scanning = true
        connectionState.value = ConnectionState.CONNECTING
        // The scan ends on its own after 30 seconds.
        val stopTask =
            Runnable {
                stopScan(scanCallback)
                scanning = false
                // Also clears device when the timeout fires.
                device = null
                // As in stopPairingScan, the state a GATT has set is left unchanged.
                if (gatt == null) connectionState.value = computeState()
            }
        // Any earlier stop task is removed first, so at most one is pending.
        cancelScanTimeout()
        mainHandler.postDelayed(stopTask, 30_000L)
        scanTimeout = stopTask
        logger.debug("BLE pairing scan started")
        return Started.INSTANCE
    }

    @SuppressLint("MissingPermission")
    public fun stop() {
        logger.debug("BleTransport.stop")
        if (receiverRegistered) {
            runCatching { application.unregisterReceiver(stateReceiver) }
                .onFailure {
                    logger.warn("BLE unregister state receiver failed: $it")
                }
            receiverRegistered = false
        }
        cancelScanTimeout()
        resetState("transport.stop")
        connectionState.value = ConnectionState.DISCONNECTED
    }

    /**
     * Scans for the paired Mac in the background; the first hit connects (ScanResultCallback kind 0).
     * Any running operational scan is restarted with the new mode.
     */
    @SuppressLint("MissingPermission")
    public fun startOperationalScan(lowPower: kotlin.Boolean): StartResult {
        // Unlike startPairingScan, a null adapter reaches the isBluetoothEnabled check and yields
        // BLUETOOTH_OFF; a null scanner yields SCANNER_UNAVAILABLE.
        if (isMissingPermissions()) {
            reportPermissionMissing("operational scan")
            return Failed(ErrorCode.PERMISSIONS_MISSING)
        }
        if (!isBluetoothEnabled()) return Failed(ErrorCode.BLUETOOTH_OFF)
        val scanner = bluetoothAdapter?.bluetoothLeScanner ?: return Failed(ErrorCode.SCANNER_UNAVAILABLE)
        // Stopping first avoids a second start on the same callback, which the platform rejects.
        stopScan(reconnectScanCallback)
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BleUuids.primaryServiceUuid)).build()
        // Both modes scan less aggressively than the pairing scan's low-latency mode.
        val mode = if (lowPower) ScanSettings.SCAN_MODE_LOW_POWER else ScanSettings.SCAN_MODE_BALANCED
        runCatching {
            scanner.startScan(listOf(filter), ScanSettings.Builder().setScanMode(mode).build(), reconnectScanCallback)
        }.onFailure {
            logger.error("BLE operational scan threw: $it")
            return Failed(ErrorCode.SCAN_REJECTED)
        }
        // connecting is set only after startScan has succeeded.
        connecting = true
        return Started.INSTANCE
    }

    public fun stopOperationalScan() {
        // The flag is cleared even if no scan was running.
        stopScan(reconnectScanCallback)
        connecting = false
    }

    /** The confirmed pairing link now carries the session: the pairing scan ends and frames start afresh. */
    public fun beginSession() {
        // If a GATT exists, stopPairingScan leaves the connection state as that link set it.
        stopPairingScan()
        pendingCommitFrame = null
        // Clearing the assembler means session frames start from an empty state, with no leftover
        // pairing fragments.
        frameAssembler.reset()
    }

    public fun stopPairingScan() {
        // The timeout is cancelled even when no scan runs, so a stray stop task cannot fire.
        cancelScanTimeout()
        if (!scanning) return
        stopScan(scanCallback)
        scanning = false
        // With a GATT present, the state belongs to that link and is not overwritten.
        if (gatt == null) connectionState.value = computeState()
        logger.debug("BLE pairing scan stopped")
    }

    @SuppressLint("MissingPermission")
    fun stopScan(callback: ScanCallback) {
        // Does nothing if the adapter or scanner is null; any exception is logged, not rethrown.
        runCatching { bluetoothAdapter?.bluetoothLeScanner?.stopScan(callback) }
            .onFailure { logger.warn("BLE stopScan failed: $it") }
    }
}
