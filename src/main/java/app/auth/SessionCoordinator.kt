/*
 * Runs one BLE session with the stored peer. It restores the saved pairing, keeps a reconnect loop
 * going until the link is up, and finishes the Hello handshake. After that it gates inbound
 * envelopes and routes them to per-feature handlers, while outbound envelopes are encrypted and
 * handed to the transport. Sends that cannot leave yet are parked in an OutboundBacklog governed
 * by per-feature queue policies, and drained after the next Hello. While the peer advertises
 * reliable writes, most sent envelopes sit in pendingAcks until a delivery ack arrives, with timed
 * retries, deferrals and requeueing. commandMutex serialises changes to key, readiness, pending
 * acks and backlog; restartMutex serialises transport bounces, and confirmMutex serialises pairing
 * confirmation.
 */
package app.auth

import android.os.Build
import android.provider.Settings
import app.BuildConfig
import app.attrs.FeatureHandlers
import app.ble.BleTransport
import app.ble.ConnectionState
import app.ble.Failed
import app.ble.NotReady
import app.ble.SendResult
import app.clipboard.ClipboardHandler
import app.clipboard.PreparedClipboard
import app.codec.encodeResponseBytes
import app.coroutines.internal.OutboundBacklog
import app.features.FeatureHandler
import app.features.FeatureRegistration
import app.features.QueuePolicy
import app.handshake.PairingStateMachine
import app.zentatra.Callback
import app.zentatra.EventBus
import app.zentatra.PeerStore
import app.keepalive.KeepAliveScheduler
import app.setup.SessionTask
import app.pairing.PairedPeer
import app.pairing.NonceWindow
import app.pairing2.ErrorCode
import app.pairing2.PairingCodeShown
import app.pairing2.PairingSession
import app.proto.messages.BatteryState
import app.proto.messages.Envelope
import app.proto.messages.Feature
import app.proto.messages.Features
import app.proto.messages.Hello
import app.proto.messages.TransportCapability
import app.proto.messages.Unpair
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.delivery.NotificationMirror
import app.delivery.ResetJob

/**
 * Holds all session state for the single current peer. The pairing session, Hello authenticator,
 * keep-alive scheduler, feature registry and backlog are built here from the constructor
 * collaborators.
 */
class SessionCoordinator(
    internal val transport: BleTransport,
    internal val peerStore: PeerStore,
    private val pairing: PairingStateMachine,
    private val clipboardHandler: ClipboardHandler,
    internal val hotspotHandler: FeatureHandler,
    private val mirror: NotificationMirror,
    internal val keyStore: Callback,
    internal val logger: BridgeLogger,
    private val events: EventBus,
) {
    /**
     * SupervisorJob means a failing child (a delivery timer, the reconnect loop, a session task)
     * does not cancel its siblings or the scope. Work runs on the Default dispatcher, so the
     * fields below are read from several threads.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Makes confirmPairing run one call at a time, so a repeated confirm cannot persist two peers
     * or start authentication twice.
     */
    private val confirmMutex = Mutex()

    // Serialises transport restarts.
    private val restartMutex = Mutex()

    /**
     * Replaced rather than reset whenever the pairing changes, in start, confirmPairing and
     * clearSessionState. The callback persists each next outgoing counter through
     * peerStore.saveNonceOut.
     */
    internal var nonceWindow = newNonceWindow()

    /**
     * Null means no key from a pairing; prepareOutbound then queues the send when a peer is stored
     * and drops it otherwise.
     */
    @Volatile
    internal var sessionKey: ByteArray? = null

    /**
     * True only between a verified Hello and the next disconnect, bounce or clear. It gates
     * inbound feature dispatch, inbound duplicate suppression, and every outbound feature except
     * SYSTEM.
     */
    @Volatile
    internal var sessionReady = false

    @Volatile
    internal var handshakeInFlight = false
    /**
     * Cleared on each Hello, so the first Features of every session emits PeerFeaturesNegotiated
     * and resets the mirror exactly once.
     */
    private var peerFeaturesNegotiated = false

    /**
     * Last known battery snapshot; sendBatteryStatus sends nothing while it is null.
     */
    @Volatile
    @JvmField var batteryState: BatteryState? = null
    /**
     * Preferred reconnect target. It comes from the stored peer, is refreshed from the GATT device
     * on each Hello, and is cleared with the session state.
     */
    internal var peerAddress: String? = null
    /**
     * Counts consecutive authentication failures for the backoff in authFailureBackoff. It is
     * reset on a verified Hello, on pairing confirmation and on clear.
     */
    internal var connectAttempts: Int = 0
    /**
     * Wait between reconnect iterations. Zero means a new loop starts without an initial wait;
     * each iteration doubles it within 1000..30000 ms.
     */
    internal var reconnectDelayMs: Long = 0L

    @Volatile
    var running = false

    /**
     * The single running reconnect loop. scheduleReconnect cancels the previous one before
     * launching, so two loops never overlap through that path.
     */
    private var recoveryJob: Job? = null

    @Volatile
    private var peerFeatures: Set<Feature> = emptySet()

    /**
     * Delivery tracking in prepareOutbound, and retries in retryDelivery, happen only while this
     * set contains RELIABLE_WRITE_COMMAND.
     */
    @Volatile
    private var transportCapabilities: Set<TransportCapability> = emptySet()

    // Recently applied inbound msgIds, guarded by its own monitor.
    private val deliveredMsgIds = LinkedHashSet<Long>()
    /**
     * Keyed by msgId. Each entry carries the envelope, its timeout job, transport batch id, and
     * deferral and retry counters. Insertion order is kept, so resetPendingDeliveries can requeue
     * in original send order. Shown callers reach it with commandMutex held.
     */
    private val pendingAcks = LinkedHashMap<Long, PendingDelivery>()
    /**
     * A Kotlin Mutex is not reentrant. Public entry points and the *Locked wrappers take it once,
     * and the private helpers called inside (sendFeatures, sendBatteryStatus, flushQueue,
     * prepareOutbound) expect it already held. Calling sendMsg while holding it would suspend
     * forever.
     */
    internal val commandMutex = Mutex()

    /**
     * One registration per feature, pairing a handler with a queue policy. The backlog reads the
     * policies, dispatchIncoming reads the handlers, and sendFeatures advertises only
     * registrations whose isEnabled() is true.
     */
    private val featureHandlers = FeatureHandlers(
        listOf(
            FeatureRegistration(Feature.FEATURE_ID_CLIPBOARD, clipboardHandler, QueuePolicy.LATEST_WINS),
            FeatureRegistration(Feature.FEATURE_ID_SYSTEM),
            FeatureRegistration(Feature.FEATURE_ID_NOTIFICATION, queuePolicy = QueuePolicy.NON_QUEUEABLE),
            FeatureRegistration(Feature.FEATURE_ID_NOTIFICATION_MEDIA, mirror, QueuePolicy.NON_QUEUEABLE),
            FeatureRegistration(Feature.FEATURE_ID_HOTSPOT, hotspotHandler, QueuePolicy.LATEST_WINS) {
                // The hotspot registration's trailing lambda is true only while a session key is
                // held.
                sessionKey != null
            },
        )
    )

    /**
     * Built from the same registrations, so whether offer accepts an envelope depends on that
     * feature's queue policy. offer returns false when it declines.
     */
    private val backlog = OutboundBacklog(featureHandlers)
    private val deferredMessages = ArrayList<Envelope>()

    /**
     * Written internally and by reportDisconnect, cancelPairing, bounceTransport, handleHello and
     * the unpair paths; outside code only sees the read-only view below.
     */
    internal val connectionState = MutableStateFlow(ConnectionState.NOT_PAIRED)
    val connectionStateFlow: StateFlow<ConnectionState> = connectionState.asStateFlow()
    private val peerNameState = MutableStateFlow<String?>(null)
    val peerNameFlow: StateFlow<String?> = peerNameState.asStateFlow()

    private val acknowledgeDelivery = MutableStateFlow<Any?>(null)
    /**
     * Set to the reason by authFailureBackoff, and cleared on a verified Hello and in
     * clearSessionState.
     */
    internal val authErrorState = MutableStateFlow<String?>(null)
    val authErrorFlow: StateFlow<String?> = authErrorState.asStateFlow()
    @JvmField val pairingFlow = PairingSession(scope, pairing, transport, logger)
    internal val helloAuthenticator = HelloAuthenticator(scope, logger) { e, k, s -> encodeRequest(e, k, s) }

    /**
     * Pings go out through sendMsg, so they take commandMutex and pass the same key and gate
     * checks as any other send.
     */
    internal val keepAliveScheduler = KeepAliveScheduler(
        scope,
        logger,
        { ping: Envelope -> sendMsg(ping) },
        PongTimeoutCheck(this, 1),
        PongTimeoutCheck(this, 0),
    )

    /**
     * Reads sessionReady on every call, not once at construction.
     */
    val clipboardGate: () -> Boolean = { sessionReady }

    /**
     * Fresh window with both counters at zero and the same persistence callback that start
     * installs.
     */
    private fun newNonceWindow(): NonceWindow = NonceWindow(0L, 0L) { next: Long -> peerStore.saveNonceOut(next) }

    /** Loads the paired Mac, starts the transport and the session's collectors, and reconnects. */
    fun start() {
        // Set before anything else, so any restartTransport reached from the tasks launched below
        // proceeds instead of being skipped.
        running = true
        val peer = peerStore.current()
        if (peer != null) {
            val nonces = peerStore.nonces()
            sessionKey = peer.peerSharedSecret
            // Counters are restored from storage, so an existing pairing continues its nonce
            // sequence rather than restarting at zero.
            nonceWindow = NonceWindow(nonces.outgoing, nonces.incoming) { next: Long -> peerStore.saveNonceOut(next) }
            peerAddress = peer.cachedBleIdentifier
            peerNameState.value = peer.displayName
        }
        transport.start()
        // Launches four long-running SessionTask coroutines, one per variant number, in the
        // coordinator scope; under the SupervisorJob one failing does not stop the others.
        for (variant in intArrayOf(14, 15, 16, 18)) {
            scope.launch { SessionTask(this@SessionCoordinator, variant)() }
        }
        // Without a stored peer no reconnect runs; the transport just waits for pairing.
        if (peer != null) {
            scheduleReconnect(peerAddress)
        }
    }

    /** The link went down: the session closes and the reconnect loop takes over. */
    suspend fun reportDisconnect(reason: String) {
        logger.info("session: $reason")
        // The gate is shut under commandMutex, so it cannot flip halfway through a locked send or
        // Hello completion.
        commandMutex.withLock { sessionReady = false }
        keepAliveScheduler.stop()
        helloAuthenticator.reset()
        // Mirrors the transport's own state, then hands over to the reconnect loop.
        connectionState.value = transport.state.value
        scheduleReconnect(peerAddress)
    }

    fun handleHeartbeat(tick: Long) {
        // lastPong only moves forward: ticks 120 then 100 leave it at 120.
        keepAliveScheduler.lastPong.accumulateAndGet(tick) { previous, next -> maxOf(previous, next) }
    }

    /**
     * flushQueue does not lock by itself, so outside callers come through here.
     */
    suspend fun drainOutbox() {
        commandMutex.withLock {
            flushQueue()
        }
    }

    /**
     * Backoff is 2000 << min(attempts-1, 3), capped at 15000 ms. Attempt 1 waits 2000, attempt 2
     * waits 4000, attempt 3 waits 8000, and attempt 4 and later compute 16000, capped to 15000.
     * The operational scan stays stopped during the wait, then the transport is bounced.
     */
    suspend fun authFailureBackoff(reason: String) {
        connectAttempts++
        authErrorState.value = reason
        transport.stopOperationalScan()
        val attempts = connectAttempts
        val delayMs = (2000L shl (attempts - 1).coerceAtMost(3)).coerceAtMost(15000L)
        logger.warn("auth failed: $reason \u2014 waiting ${delayMs}ms before recovery cycle ${attempts + 1}")
        delay(delayMs)
        restartTransport("auth failed: $reason")
    }

    suspend fun deliverInbound(envelope: Envelope) {
        // Acks settle pendingAcks before the gate and the duplicate check, so they are never
        // suppressed.
        if (envelope.hasDeliveryAck()) {
            handleDeliveryAck(envelope.deliveryAck.msgId)
            return
        }
        // Readiness is read once. Only gated envelopes are deduplicated, and the release below
        // uses the same snapshot.
        val gated = sessionReady
        if (gated) {
            val isNew = synchronized(deliveredMsgIds) {
                // The id is recorded before dispatch, so a second copy arriving while the first is
                // still being applied is suppressed.
                if (deliveredMsgIds.add(envelope.msgId)) {
                    // Bounded at 8192 ids; adding the 8193rd evicts the oldest in insertion order.
                    while (deliveredMsgIds.size > 8192) {
                        deliveredMsgIds.remove(deliveredMsgIds.first())
                    }
                    true
                } else {
                    false
                }
            }
            if (!isNew) {
                logger.debug("delivery duplicate suppressed msgId=${envelope.msgId}")
                return
            }
        }
        val applied = dispatchIncoming(envelope)
        // A gated envelope that was not applied (the gate shut during dispatch) has its id
        // released, so a later redelivery can still be applied.
        if (!applied && gated) {
            synchronized(deliveredMsgIds) {
                deliveredMsgIds.remove(envelope.msgId)
            }
            logger.warn("delivery not applied msgId=${envelope.msgId}; session gate shut, id released")
        }
    }

    /**
     * Entry point for delivery timers; takes the lock so a retry cannot interleave with sends or
     * Hello completion.
     */
    private suspend fun retryDeliveryLocked(msgId: Long) {
        commandMutex.withLock {
            retryDelivery(msgId)
        }
    }

    /**
     * Fresh send (fromQueue false), so it may be queued behind messages of its feature already
     * waiting in the backlog.
     */
    suspend fun sendMsg(msg: Envelope) {
        commandMutex.withLock {
            prepareOutbound(msg, false)
        }
    }

    /**
     * Wrapper for callers outside the lock; sendBatteryStatus itself expects commandMutex held.
     */
    internal suspend fun sendBatteryStatusLocked() {
        commandMutex.withLock {
            sendBatteryStatus()
        }
    }

    /**
     * Same wrapper pattern for sendFeatures.
     */
    internal suspend fun sendFeaturesLocked() {
        commandMutex.withLock {
            sendFeatures()
        }
    }

    suspend fun connectToDiscoveredMac(mac: String) {
        // Looks up the exact address in the current discovered snapshot. An address that is not
        // listed is only logged; one that is listed is handed to the pairing flow.
        val device = transport.discovered.value.firstOrNull { it.address == mac }
        if (device == null) {
            logger.warn("connectToDiscoveredMac: $mac not in discovered list")
            return
        }
        pairingFlow.selectDevice(device)
    }

    fun scheduleReconnect(address: String?) {
        // Cancellation is cooperative, so the old loop stops at its next suspension point, such as
        // its delay.
        recoveryJob?.cancel()
        recoveryJob = scope.launch { reconnectLoop(address) }
    }

    /**
     * Returns at once if the link is connected or the session is ready. Otherwise each iteration
     * attempts a direct connect when a target exists, no handshake is under way and Bluetooth is
     * on; starts an operational scan; then doubles the delay. From zero the delays run 1000, 2000,
     * 4000, 8000, 16000, then 30000 (32000 capped), so the seventh iteration scans in low-power
     * mode. Only connection, readiness or cancellation ends it.
     */
    private suspend fun reconnectLoop(address: String?) {
        var attempt = 0
        var state = connectionState.value
        if (state == ConnectionState.CONNECTED || sessionReady) {
            return
        }
        if (reconnectDelayMs > 0L) {
            delay(reconnectDelayMs)
        }
        while (true) {
            attempt++
            val handshakeInFlight = state == ConnectionState.CONNECTING || state == ConnectionState.AUTHENTICATING
            // peerAddress is read on every iteration, so an address refreshed by handleHello wins
            // over the one passed in.
            val target = peerAddress ?: address
            if (target != null && !handshakeInFlight) {
                val adapter = transport.bluetoothAdapter
                if (adapter != null && transport.isBluetoothEnabled()) {
                    // An invalid address makes getRemoteDevice throw. Here it only skips the
                    // direct connect; the scan still runs.
                    val device = runCatching { adapter.getRemoteDevice(target) }.getOrNull()
                    if (device != null) {
                        transport.connect(device, false, true)
                    }
                }
            }
            val lowPower = reconnectDelayMs >= 30000L
            val scan = transport.startOperationalScan(lowPower)
            if (scan is Failed) {
                logger.warn("operational scan failed to start: ${scan.reason}")
            }
            val nextDelay = (reconnectDelayMs * 2).coerceIn(1000L, 30000L)
            reconnectDelayMs = nextDelay
            logger.info("reconnect attempt=$attempt state=$state handshakeInFlight=$handshakeInFlight nextDelayMs=$nextDelay")
            // State is re-read after the attempt, so a connection made during this iteration ends
            // the loop before any further wait.
            state = connectionState.value
            if (state == ConnectionState.CONNECTED || sessionReady) {
                break
            }
            if (reconnectDelayMs > 0L) {
                delay(reconnectDelayMs)
            }
        }
    }

    /**
     * Not suspending: the result is predicted before the asynchronous send. No stored peer gives
     * NotPaired. Features received without clipboard give PeerLacksClipboard; features not yet
     * received allow the send. Oversized text gives Skipped. Sent only means the session was live
     * at hand-off, not that the peer acknowledged it.
     */
    fun sendClipboard(text: String): ClipboardSendResult {
        if (peerStore.current() == null) {
            return ClipboardSendResult.NotPaired
        }
        if (peerFeatures.isNotEmpty() && Feature.FEATURE_ID_CLIPBOARD !in peerFeatures) {
            return ClipboardSendResult.PeerLacksClipboard
        }
        val prepared = when (val result = clipboardHandler.prepareExplicitSend(text)) {
            is PreparedClipboard.TooLarge -> return ClipboardSendResult.Skipped
            is PreparedClipboard.Ready -> result
        }
        val sessionLive = sessionReady
        // dispatchOutgoing checks features again and goes through sendMsg. If the session is down,
        // the envelope ends up in the backlog under the clipboard registration's queue policy.
        scope.launch { dispatchOutgoing(prepared.envelope) }
        // Kick a reconnect cycle so the clipboard goes out once the session is back.
        if (!sessionLive && peerStore.current() != null) {
            // Zeroing the delay lets the new loop try right away instead of waiting out a grown
            // backoff.
            reconnectDelayMs = 0L
            scheduleReconnect(peerAddress)
        }
        return if (sessionLive) ClipboardSendResult.Sent else ClipboardSendResult.Queued
    }

    /**
     * Expects commandMutex held. The checks run in order: no key means queue (peer stored) or
     * drop. Session not ready and feature not SYSTEM means queue. For a fresh send with its
     * feature backlogged, the envelope joins the backlog. Otherwise it is optionally tracked,
     * encrypted and handed to the transport; a throw or NotReady undoes tracking and queues it.
     */
    suspend fun prepareOutbound(envelope: Envelope, fromQueue: Boolean) {
        val key = sessionKey
        if (key == null) {
            if (peerStore.hasPeer()) {
                reportSendResult(envelope, queued = fromQueue, reason = "no session key yet")
            } else {
                logger.info("send dropped msgId=${envelope.msgId}; no paired peer")
            }
            return
        }

        if (!sessionReady && envelope.feature != Feature.FEATURE_ID_SYSTEM) {
            reportSendResult(envelope, queued = fromQueue, reason = "Hello not complete")
            return
        }

        var trackedDelivery = false

        // Keep per-feature order: queue behind anything already waiting or draining.
        if (!fromQueue && backlog.enqueueIfBacklogged(envelope)) {
            return
        }

        // Delivery acks are never tracked themselves, and an id already pending is not tracked
        // twice.
        if (TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND in transportCapabilities &&
            sessionReady &&
            !envelope.hasDeliveryAck() &&
            !pendingAcks.containsKey(envelope.msgId)
        ) {
            pendingAcks[envelope.msgId] = PendingDelivery(envelope)
            // The first deadline is 5000 ms; retryDelivery decides what happens when it passes.
            scheduleDeliveryTimeout(envelope.msgId, DeliveryTiming.ENVELOPE_TIMEOUT_MS)
            trackedDelivery = true
        }

        val result = try {
            val bytes = encodeResponseBytes(envelope, key, nonceWindow)
            transport.sendEnvelope(bytes)
        } catch (t: Throwable) {
            // Tracking is undone before queuing, so no timer or batch remains for a message that
            // never went out.
            if (trackedDelivery) {
                handleDeliveryRefused(envelope.msgId)
            }
            reportSendResult(envelope, queued = fromQueue, reason = "encode/send threw: $t")
            return
        }
        when (result) {
            is SendResult.Enqueued -> {
                peerStore.saveNonceIn(nonceWindow.incomingCounter)
                if (trackedDelivery) {
                    // The batch id lets an ack, a refusal or a timeout cancel the transport batch
                    // later.
                    pendingAcks[envelope.msgId]?.batchId = result.batchId
                }
            }
            is NotReady -> {
                if (trackedDelivery) {
                    handleDeliveryRefused(envelope.msgId)
                }
                reportSendResult(envelope, queued = fromQueue, reason = "transport not ready: ${result.reason}")
            }
        }
    }

    /**
     * Does nothing for an untracked id; otherwise drops the entry and cancels its timer and batch.
     */
    private fun handleDeliveryRefused(msgId: Long) {
        val pending = pendingAcks.remove(msgId)
        pending?.timeout?.cancel()
        pending?.batchId?.let { transport.cancelBatch(it) }
    }

    private suspend fun handleDeliveryAck(msgId: Long) {
        commandMutex.withLock {
            // Unknown or already settled ids are ignored, so duplicate or late acks are harmless.
            val pending = pendingAcks.remove(msgId)
            if (pending != null) {
                pending.timeout?.cancel()
                pending.batchId?.let { transport.cancelBatch(it) }
                logger.debug("delivery acknowledged msgId=$msgId")
            }
        }
    }

    suspend fun startPairing() {
        pairingFlow.begin()
    }

    /**
     * Resulting state: with no stored peer, NOT_PAIRED; with one, PERMISSION_REQUIRED if the
     * transport reports it, otherwise DISCONNECTED. No reconnect is scheduled here.
     */
    suspend fun cancelPairing() {
        pairingFlow.cancel()
        val state = if (peerStore.current() == null) {
            ConnectionState.NOT_PAIRED
        } else {
            val current = transport.state.value
            if (current == ConnectionState.PERMISSION_REQUIRED) ConnectionState.PERMISSION_REQUIRED else ConnectionState.DISCONNECTED
        }
        connectionState.value = state
        logger.info("pairing: cancelled (peer exists=${peerStore.current() != null})")
    }

    /**
     * Cancels every pending timer and batch and empties pendingAcks. With requeue true (a new
     * Hello), Features envelopes are dropped, since the new session sends its own, and the rest
     * are offered to the front of the backlog. With requeue false (clear), the duplicate-id set is
     * wiped as well, so ids from the old pairing cannot suppress new messages.
     */
    private fun resetPendingDeliveries(requeue: Boolean) {
        val pending = pendingAcks.values.toList()
        for (delivery in pending) {
            delivery.timeout?.cancel()
            delivery.batchId?.let { transport.cancelBatch(it) }
        }
        pendingAcks.clear()
        if (requeue && pending.isNotEmpty()) {
            val envelopes = pending.map { it.envelope }
            val staleFeatures = envelopes.filter { it.hasFeatures() }
            val retryable = envelopes.filterNot { it.hasFeatures() }
            for (envelope in staleFeatures) {
                logger.info("delivery not requeued msgId=${envelope.msgId}; a stale Features is superseded by the new session's")
            }
            // Requeued at the front, so walk backwards to keep the original order.
            val declined = retryable.asReversed().filterNot { backlog.offer(it, true) }
            logger.info("delivery requeued ${retryable.size - declined.size} of ${pending.size} unacknowledged message(s) across session boundary")
            for (envelope in declined) {
                logger.warn("delivery not requeued feature=${envelope.feature}; queue declined it")
            }
        }
        if (!requeue) {
            synchronized(deliveredMsgIds) {
                deliveredMsgIds.clear()
            }
        }
    }

    suspend fun dispatchOutgoing(envelope: Envelope) {
        // Sends if the peer advertised the feature, or if no Features has arrived yet and the
        // feature is not one of the two notification features. Notifications therefore need
        // explicit advertisement. Anything else is dropped, not queued.
        if ((envelope.feature != Feature.FEATURE_ID_NOTIFICATION &&
                envelope.feature != Feature.FEATURE_ID_NOTIFICATION_MEDIA &&
                peerFeatures.isEmpty()) ||
            envelope.feature in peerFeatures
        ) {
            sendMsg(envelope)
        } else {
            logger.debug("dispatch: peer lacks feature=${envelope.feature}, dropping outgoing")
        }
    }

    /**
     * Returns false only when the gate is shut for a payload not handled above, so deliverInbound
     * can release its id. Hello, Features, Pong and Unpair are handled before the gate. A Ping
     * before the session is ready falls through to the gate branch.
     */
    suspend fun dispatchIncoming(envelope: Envelope): Boolean {
        when {
            envelope.hasHello() -> handleHello(envelope.hello)
            envelope.hasFeatures() -> handleFeatures(envelope.features)
            envelope.hasPing() && sessionReady -> sendMsg(keepAliveScheduler.pongFor(envelope.ping))
            envelope.hasPong() -> keepAliveScheduler.touch()
            envelope.hasUnpair() -> handleUnpairRequest()
            !sessionReady -> {
                if (!envelope.hasHello() && !envelope.hasPong() && !envelope.hasUnpair()) {
                    logger.debug("dispatch: session gate shut for feature=${envelope.feature}; not applied")
                    return false
                }
                logger.debug("dispatch: unknown / unhandled payload")
            }
            else -> {
                // A feature with no registration or handler is logged, yet still counts as
                // applied.
                val handler = featureHandlers.registrations[envelope.feature]?.handler
                if (handler == null) {
                    logger.debug("dispatch: no handler for feature=${envelope.feature}; dropping")
                } else {
                    handler.handle(envelope)
                }
            }
        }
        return true
    }

    suspend fun flushQueue() {
        // Takes everything currently queued. finishDrain runs in finally, so the drained features
        // leave drain state even if a send throws or the coroutine is cancelled. Messages that
        // fail go back through reportSendResult with fromQueue true.
        val drained = backlog.beginDrain()
        val features = drained.map { it.feature }.toSet()
        try {
            for (msg in drained) {
                prepareOutbound(msg, true)
            }
        } finally {
            backlog.finishDrain(features)
        }
    }

    /**
     * Bounces run one at a time. NonCancellable means that cancelling the caller cannot interrupt
     * a bounce between transport.stop and transport.start.
     */
    suspend fun restartTransport(reason: String) {
        restartMutex.withLock {
            withContext(NonCancellable) {
                bounceTransport(reason)
            }
        }
    }

    /**
     * Tear down the transport and connect fresh; skipped once the coordinator is stopped.
     */
    private suspend fun bounceTransport(reason: String) {
        if (!running) {
            logger.info("recovery bounce skipped \u2014 coordinator stopped")
            return
        }
        logger.warn("$reason \u2014 bouncing transport")
        // The gate is shut first, so no locked send passes the readiness check while the transport
        // is being torn down.
        commandMutex.withLock { sessionReady = false }
        keepAliveScheduler.stop()
        helloAuthenticator.reset()
        // The old loop is cancelled before the transport restarts; a new one is scheduled below
        // only when a peer is stored.
        recoveryJob?.cancel()
        recoveryJob = null
        connectionState.value = if (peerStore.current() == null) ConnectionState.NOT_PAIRED else ConnectionState.DISCONNECTED
        transport.stop()
        transport.start()
        if (peerStore.current() != null) {
            connectionState.value = transport.state.value
            scheduleReconnect(peerAddress)
        }
    }

    suspend fun handleFeatures(features: Features) {
        commandMutex.withLock {
            // Both sets are replaced under the lock, so prepareOutbound and retryDelivery never
            // see features from one message mixed with capabilities from another.
            peerFeatures = features.featuresList.toSet()
            transportCapabilities = features.capabilitiesList.toSet()
            transport.setReliableWriteEnabled(TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND in features.capabilitiesList)
        }
        val peerDeviceName = features.deviceName.trim()
        val current = peerStore.current()
        // A trimmed, non-empty name that differs from the stored one is persisted and published.
        if (peerDeviceName.isNotEmpty() && current != null && current.displayName != peerDeviceName) {
            peerStore.save(PairedPeer.copy(current, peerDeviceName, null, 8))
            peerNameState.value = peerDeviceName
        }
        logger.info("peer features=${features.featuresList.map { it.number }.joinToString(",")} app_version=${features.appVersion} device_name=${features.deviceName}")
        // Fire-and-forget: ResetJob runs in the mirror's own scope, so this handler does not wait
        // for it.
        if (!peerFeaturesNegotiated) {
            peerFeaturesNegotiated = true
            events.emit(SessionEvent.PeerFeaturesNegotiated)
            // The Mac may have lost what it had: a full snapshot, icons again.
            mirror.scope.launch { ResetJob(mirror).run() }
        }
    }

    /**
     * Finish the session handshake after the peer's Hello has been verified.
     */
    private suspend fun handleHello(hello: Hello) {
        // An unverified reply is ignored, and the session stays closed.
        if (!helloAuthenticator.checkHelloReply(hello.payload.toByteArray())) {
            return
        }
        events.emit(SessionEvent.SessionStarting)
        // Per-session counters and backoff are reset, so the next failure starts the backoff from
        // its first step.
        peerFeaturesNegotiated = false
        connectAttempts = 0
        reconnectDelayMs = 0L
        val gattAddr = transport.gatt?.device?.address
        // Keeps the stored reconnect address in step with the device that actually completed the
        // handshake.
        if (gattAddr != null && gattAddr != peerAddress) {
            peerAddress = gattAddr
            val current = peerStore.current()
            if (current != null) {
                peerStore.save(PairedPeer.copy(current, null, gattAddr, 1))
                logger.info("cached BLE address refreshed")
            }
        }
        recoveryJob?.cancel()
        recoveryJob = null
        transport.stopOperationalScan()
        connectionState.value = ConnectionState.CONNECTED
        // All of this runs under one lock hold, in order. Previous-session pendings are requeued
        // first. Features and capabilities are cleared, so nothing here is tracked until the
        // peer's Features arrives. The gate opens before the drain, because queued non-SYSTEM
        // messages need it. Our Features goes out ahead of the drained backlog.
        commandMutex.withLock {
            resetPendingDeliveries(true)
            peerFeatures = emptySet()
            transportCapabilities = emptySet()
            transport.setReliableWriteEnabled(false)
            sessionReady = true
            sendFeatures()
            flushQueue()
            sendBatteryStatus()
        }
        // Started after the lock is released, since pings go through sendMsg, which takes the lock
        // again.
        keepAliveScheduler.start()
        pairingFlow.markPaired()
        authErrorState.value = null
        events.emit(SessionEvent.AuthenticationSucceeded)
        logger.info("Hello complete (phone)")
    }

    /**
     * Same teardown as unpair, without sending an Unpair frame back. The transport is stopped
     * before the store is cleared and restarted only after all state is reset.
     */
    private suspend fun handleUnpairRequest() {
        logger.info("unpair: received from peer")
        transport.stop()
        peerStore.clear()
        clearSessionState()
        peerNameState.value = null
        connectionState.value = ConnectionState.NOT_PAIRED
        pairingFlow.reset()
        transport.start()
        events.emit(SessionEvent.JustUnpaired)
    }

    suspend fun unpair() {
        // The peer is told only while a session is live; otherwise the local teardown proceeds on
        // its own.
        if (sessionReady && sessionKey != null) {
            val envelope = Envelope.newBuilder()
                .setMsgId(Random.nextLong())
                .setTimestampMs(System.currentTimeMillis())
                .setFeature(Feature.FEATURE_ID_SYSTEM)
                .setUnpair(Unpair.getDefaultInstance())
                .build()
            sendMsg(envelope)
            // Give the unpair frame a moment to leave before the link goes down.
            delay(350L)
        }
        transport.stop()
        peerStore.clear()
        clearSessionState()
        peerNameState.value = null
        connectionState.value = ConnectionState.NOT_PAIRED
        pairingFlow.reset()
        transport.start()
        events.emit(SessionEvent.JustUnpaired)
        logger.info("unpair: complete")
    }

    /**
     * Forgets everything tied to the pairing. Pendings are dropped rather than requeued, and the
     * backlog is cleared, so nothing from the old pairing reaches a new peer. The nonce window is
     * fresh, and reconnect state is reset.
     */
    suspend fun clearSessionState() {
        commandMutex.withLock {
            resetPendingDeliveries(false)
            sessionKey = null
            sessionReady = false
            nonceWindow = newNonceWindow()
            backlog.clear()
            peerFeatures = emptySet()
            transportCapabilities = emptySet()
            transport.setReliableWriteEnabled(false)
        }
        clipboardHandler.resetSession()
        mirror.onUnpaired()
        helloAuthenticator.reset()
        keepAliveScheduler.stop()
        recoveryJob?.cancel()
        recoveryJob = null
        connectAttempts = 0
        reconnectDelayMs = 0L
        peerAddress = null
        authErrorState.value = null
    }

    /**
     * Expects commandMutex held. Battery status is a SYSTEM envelope, so it passes the Hello gate;
     * each one gets a random msgId.
     */
    private suspend fun sendBatteryStatus() {
        val battery = batteryState ?: return
        val envelope = Envelope.newBuilder()
            .setMsgId(Random.nextLong())
            .setTimestampMs(System.currentTimeMillis())
            .setFeature(Feature.FEATURE_ID_SYSTEM)
            .setBatteryState(battery)
            .build()
        prepareOutbound(envelope, false)
    }

    /**
     * Expects commandMutex held. It advertises enabled features and always the reliable-write
     * capability. The device name falls back from the global device_name setting, then
     * Build.MODEL, then a fixed string.
     */
    private suspend fun sendFeatures() {
        val enabled = featureHandlers.registrations.values
            .filter { it.isEnabled() }
            .map { it.feature }
        val rawName = Settings.Global.getString(transport.application.contentResolver, "device_name")
        var deviceName = rawName?.trim()?.toString() ?: ""
        if (deviceName.isEmpty()) {
            deviceName = Build.MODEL.trim().toString()
            if (deviceName.isEmpty()) {
                deviceName = "Android Phone"
            }
        }
        val features = Features.newBuilder()
            .addAllFeatures(enabled)
            .addCapabilities(TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND)
            .setAppVersion(BuildConfig.VERSION_NAME)
            .setDeviceName(deviceName)
            .build()
        val envelope = Envelope.newBuilder()
            .setMsgId(Random.nextLong())
            .setTimestampMs(System.currentTimeMillis())
            .setFeature(Feature.FEATURE_ID_SYSTEM)
            .setFeatures(features)
            .build()
        prepareOutbound(envelope, false)
    }

    /**
     * Queue a message the transport could not take, or log that it was dropped.
     */
    private fun reportSendResult(envelope: Envelope, queued: Boolean, reason: String) {
        // The queued flag is passed on, so a message that came from the backlog goes back to its
        // front rather than its end.
        val accepted = backlog.offer(envelope, queued)
        if (!accepted) {
            logger.warn("send dropped msgId=${envelope.msgId} feature=${envelope.feature}; $reason, and the queue declined it (non-queueable or superseded)")
            return
        }
        logger.info("send queued msgId=${envelope.msgId}; $reason")
    }

    /**
     * Runs when a tracked delivery's deadline passes without an acknowledgement.
     */
    private suspend fun retryDelivery(msgId: Long) {
        // An entry already settled by an ack, a refusal or a clear makes a stale timer a no-op.
        val pending = pendingAcks[msgId] ?: return
        val batchId = pending.batchId
        // A batch still waiting in the GATT queue has not reached the peer. Its deadline is pushed
        // back 5000 ms up to 12 times (60000 ms beyond the first deadline); after that the batch
        // is cancelled and the envelope requeued at the front.
        if (batchId != null && transport.gattQueue.isQueued(batchId)) {
            if (pending.deferrals < 12) {
                pending.deferrals++
                val deferrals = pending.deferrals
                logger.debug("delivery deadline deferred msgId=$msgId; batch still queued ($deferrals/12)")
                scheduleDeliveryTimeout(msgId, DeliveryTiming.ENVELOPE_TIMEOUT_MS)
                return
            }
            pendingAcks.remove(msgId)
            transport.cancelBatch(batchId)
            if (backlog.offer(pending.envelope, true)) {
                logger.warn("delivery requeued msgId=$msgId; batch never left the GATT queue after 12 deferrals")
            } else {
                logger.warn("delivery abandoned msgId=$msgId feature=${pending.envelope.feature}; batch never left the GATT queue and the queue declined it")
            }
            return
        }
        // The transport gave up on the batch before sending it, so the envelope is requeued
        // instead of counted as a retry.
        if (batchId != null && transport.gattQueue.takeAbandoned(batchId)) {
            pendingAcks.remove(msgId)
            pending.deferrals = 0
            if (backlog.offer(pending.envelope, true)) {
                logger.warn("delivery requeued msgId=$msgId; the transport abandoned its batch before transmitting")
            } else {
                logger.warn("delivery abandoned msgId=$msgId feature=${pending.envelope.feature}; the transport abandoned its batch and the queue declined it")
            }
            return
        }
        // A batch that was deferred and has now left the queue gets one full fresh deadline,
        // without spending a retry.
        if (pending.deferrals > 0) {
            pending.deferrals = 0
            logger.debug("delivery deadline restarted msgId=$msgId; batch has left the queue")
            scheduleDeliveryTimeout(msgId, DeliveryTiming.ENVELOPE_TIMEOUT_MS)
            return
        }
        // Without reliable writes or a ready session a retry cannot be tracked, so the envelope
        // goes back to the backlog.
        if (TransportCapability.TRANSPORT_CAPABILITY_RELIABLE_WRITE_COMMAND !in transportCapabilities || !sessionReady) {
            pendingAcks.remove(msgId)
            if (batchId != null) {
                transport.cancelBatch(batchId)
            }
            if (backlog.offer(pending.envelope, true)) {
                logger.info("delivery requeued msgId=$msgId; session not ready for a retry")
            } else {
                logger.warn("delivery abandoned msgId=$msgId feature=${pending.envelope.feature}; queue declined it (non-queueable or superseded)")
            }
            return
        }
        // After MAX_RETRIES retries the envelope is given up, not requeued.
        if (pending.retries >= DeliveryTiming.MAX_RETRIES) {
            pendingAcks.remove(msgId)
            logger.warn("delivery unacknowledged msgId=$msgId after ${pending.retries} retries")
            return
        }
        val key = sessionKey
        if (key == null) {
            pendingAcks.remove(msgId)
            logger.warn("delivery abandoned msgId=$msgId; no session key")
            return
        }
        pending.batchId?.let { transport.cancelBatch(it) }
        val result = try {
            transport.sendEnvelope(encodeResponseBytes(pending.envelope, key, nonceWindow))
        } catch (t: Throwable) {
            logger.warn("delivery retry threw msgId=$msgId: $t")
            NotReady("retry threw")
        }
        if (result is NotReady) {
            pendingAcks.remove(msgId)
            if (backlog.offer(pending.envelope, true)) {
                logger.info("delivery requeued msgId=$msgId; transport refused the retry: ${result.reason}")
            } else {
                logger.warn("delivery abandoned msgId=$msgId feature=${pending.envelope.feature}; transport refused the retry and the queue declined it")
            }
            return
        }
        // Retry 1 waits retryDelaysMs[0] = 5000 ms and retry 2 waits 10000 ms; the next timeout
        // hits MAX_RETRIES. Without deferrals that is about 20000 ms from the first send.
        pending.retries++
        pending.batchId = (result as SendResult.Enqueued).batchId
        logger.info("delivery retry msgId=$msgId attempt=${pending.retries} enqueued=true")
        scheduleDeliveryTimeout(msgId, retryDelaysMs[pending.retries - 1])
    }

    /**
     * Does nothing for an untracked id. Any existing timer is cancelled first, so each entry has
     * at most one live deadline.
     */
    private fun scheduleDeliveryTimeout(msgId: Long, delayMs: Long) {
        val pending = pendingAcks[msgId] ?: return
        pending.timeout?.cancel()
        pending.timeout = scope.launch {
            delay(delayMs)
            retryDeliveryLocked(msgId)
        }
    }

    /**
     * Confirm the shown pairing code, persist the peer and start authenticating.
     * A blank name falls back to the selected device's name.
     */
    suspend fun confirmPairing(displayName: String?) {
        confirmMutex.withLock {
            // The name is checked before the phase, so a missing name fails the pairing flow even
            // when the phase is wrong.
            val phase = pairingFlow.phase.value
            val name = displayName?.takeUnless { it.isBlank() } ?: pairingFlow.selectedDevice?.name
            if (name == null) {
                logger.error("confirmPairing without a known device name \u2014 aborting")
                pairingFlow.fail(ErrorCode.SELECTED_DEVICE_GONE)
                return
            }
            if (phase !is PairingCodeShown) {
                logger.warn("confirmPairing called in phase=${phase::class.simpleName}; ignoring")
                return
            }

            val confirmed = pairing.confirm()
            pairingFlow.cancelTimeout()

            // The cached BLE identifier is the current GATT device address and may be null.
            val peer = PairedPeer(
                name,
                confirmed.peerPublicKey,
                confirmed.sessionKey,
                transport.gatt?.device?.address,
                System.currentTimeMillis(),
            )
            peerStore.save(peer)

            // The key and a fresh window are swapped under the lock, so no send encrypts with a
            // mix of old and new. The stored counters are then reset to match.
            commandMutex.withLock {
                sessionKey = confirmed.sessionKey
                nonceWindow = newNonceWindow()
            }
            peerStore.resetNonces()
            connectAttempts = 0
            reconnectDelayMs = 0L
            peerAddress = peer.cachedBleIdentifier
            peerNameState.value = name

            // AUTHENTICATING makes reconnectLoop skip direct connects while the handshake runs.
            connectionState.value = ConnectionState.AUTHENTICATING
            transport.beginSession()
            pairingFlow.confirmLocal()
            // Authentication uses the same window that later sends will use.
            helloAuthenticator.beginAuth(confirmed.sessionKey, nonceWindow)
            events.emit(SessionEvent.JustPaired)
            logger.info("pairing: confirmed and saved peer=$name")
        }
    }

    companion object {
        @JvmField
        val retryDelaysMs = longArrayOf(5_000L, 10_000L)
    }
}

private object DeliveryTiming {
    /**
     * Number of retries after the first send before a tracked delivery is given up.
     */
    const val MAX_RETRIES = 2
    /**
     * First acknowledgement deadline, also used for each GATT-queue deferral.
     */
    const val ENVELOPE_TIMEOUT_MS = 5_000L
}
