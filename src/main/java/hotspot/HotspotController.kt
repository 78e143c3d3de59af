/*
 * Bridges hotspot commands to the tethering controller. handle() queues each command in a small
 * channel, and start() launches one coroutine collecting that channel and another following the
 * permission controller's flow. registerWithRetry() attaches a soft-AP callback and detach()
 * removes it. Both go through stateLock and generation, so a registration that completes after a
 * detach is discarded instead of installed. handleCommand() answers with a failed state while
 * detached, and otherwise waits for the previous command job before launching the next.
 */
package hotspot

import app.auth.BridgeLogger
import app.auth.FrameSender
import app.clipboard.TetheringController
import app.coroutines.ResumableLambda
import app.coroutines.SuspendBlock
import app.proto.messages.HotspotAction
import app.proto.messages.HotspotCommand
import app.proto.messages.HotspotState
import app.setup.HotspotStateCallback
import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.callback.Callback
import app.features.FeatureHandler
import app.proto.messages.Envelope

class HotspotController(
    internal val logger: BridgeLogger,
    internal val platform: TetheringController,
    internal val permissionController: Callback,
    internal val sender: FrameSender,
) : FeatureHandler {

    /**
     * With capacity 4 and DROP_OLDEST, trySend never waits on a full buffer: a fifth queued
     * command pushes out the oldest.
     */
    internal val commandChannel = Channel<HotspotCommand>(4, BufferOverflow.DROP_OLDEST)

    @Volatile
    internal var registration: Closeable? = null

    private val attachedFlow = MutableStateFlow(false)
    val attached: StateFlow<Boolean> = attachedFlow.asStateFlow()

    /**
     * registerWithRetry republishes this once attached, and detach() clears it.
     */
    @Volatile
    internal var pendingState: HotspotInfo? = null
    private val stateFlow = MutableStateFlow(HotspotInfo(HotspotState.State.STATE_UNSPECIFIED))
    /**
     * Bumped by every detach(). registerWithRetry captures it first and refuses its registration
     * if it moved, e.g. captured 3 but a detach made it 4.
     */
    @Volatile
    internal var generation: Int = 0

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Serializes registration attempts, while sequenceMutex serializes handleCommand calls in
     * arrival order.
     */
    private val commandMutex = Mutex()
    @Volatile private var commandJob: Job? = null
    private val sequenceMutex = Mutex()
    internal val stateLock = Any()
    private val commandLock = Any()
    @Volatile private var collectJob: Job? = null
    @Volatile private var stateJob: Job? = null
    @Volatile private var stopped = false
    /**
     * Holds the last launched action, for coalescing repeats.
     */
    @Volatile internal var lastAction: HotspotAction? = null

    /** Starts taking the Mac's commands and following privileged access. */
    fun start() {
        // The outer job parents both collectors, so cancelling collectJob in stop() ends both.
        collectJob = scope.launch {
            launch { startContinuation(1) }
            startContinuation(0)
        }
    }

    fun stop() {
        // Set before cancelling, so handleCommand rejects commands that arrive while teardown
        // runs.
        stopped = true
        collectJob?.cancel()
        detach()
    }

    /** The Mac's hotspot command, queued for [handleCommand]. */
    override suspend fun handle(envelope: Envelope) {
        // Envelopes without a hotspot command are ignored, and the trySend result is discarded.
        if (envelope.hasHotspotCommand()) commandChannel.trySend(envelope.hotspotCommand)
    }

    fun publishState(state: HotspotInfo) {
        val localStateJob = stateJob
        // The new block receives the previous state job along with the state.
        stateJob = scope.launch(block = SuspendBlock(localStateJob, this, state, 10))
    }

    fun detach() {
        val oldReg: Closeable?
        synchronized(stateLock) {
            oldReg = registration
            registration = null
            // Bumped under the same lock as the swap, so an in-flight registerWithRetry sees the
            // change and closes its own registration.
            generation++
            pendingState = null
        }
        if (oldReg != null) {
            // Closes outside the lock and swallows close errors, so reset and the attached update
            // still run.
            runCatching { oldReg.close() }
        }
        platform.reset()
        attachedFlow.value = false
        logger.info("hotspot: detached")
    }

    internal suspend fun registerWithRetry() {
        commandMutex.lock(null)
        try {
            // A caller that waited on the mutex returns here once an earlier attempt has attached.
            if (synchronized(stateLock) { registration } != null) return

            if (!platform.connectWifiManager()) {
                logger.warn("hotspot: platform.connect failed")
                return
            }

            val startGeneration = generation
            var reg: Closeable? = null
            var attempt = 0
            // Three tries at most: waits of 1 s after the first failure and 2 s after the second,
            // with no wait after the third.
            while (attempt < 3 && reg == null) {
                // Each attempt builds a fresh callback tagged with startGeneration.
                val cb = HotspotStateCallback(startGeneration, 2, this)
                reg = platform.registerSoftApCallback(cb)
                if (reg == null) {
                    attempt++
                    logger.warn("hotspot: registerSoftApCallback failed (attempt $attempt/3)")
                    if (attempt < 3) {
                        try {
                            delay(attempt * 1000L)
                        } catch (ce: CancellationException) {
                            // Cancellation during back-off resets the platform before rethrowing,
                            // as the other failure paths do.
                            platform.reset()
                            throw ce
                        }
                    }
                }
            }

            if (reg == null) {
                platform.reset()
                return
            }

            val registered = reg
            val accepted = synchronized(stateLock) {
                // Rejects the registration if another one exists or a detach bumped generation
                // meanwhile.
                if (registration != null || generation != startGeneration) {
                    false
                } else {
                    registration = registered; true
                }
            }
            if (!accepted) {
                runCatching { registered.close() }
                platform.reset()
                return
            }

            attachedFlow.value = true
            // Reading and publishing under stateLock keeps detach() from clearing pendingState in
            // between.
            synchronized(stateLock) {
                val cur = pendingState
                if (cur != null) publishState(cur)
            }
            logger.info("hotspot: attached")
        } finally {
            commandMutex.unlock(null)
        }
    }

    suspend fun handleCommand(command: HotspotCommand) {
        sequenceMutex.lock(null)
        try {
            if (stopped) {
                logger.debug("hotspot: ignoring ${command.action} arriving after stop()")
                return
            }
            if (command.action != HotspotAction.ACTION_ENABLE &&
                command.action != HotspotAction.ACTION_DISABLE) {
                logger.warn("hotspot: ignoring command with action=${command.action}")
                return
            }
            // lastAction is left untouched here, so the same action is not coalesced once
            // attached.
            if (!attachedFlow.value) {
                logger.info("hotspot: ${command.action} arrived while not attached; replying shizuku_not_ready")
                val state = HotspotInfo(HotspotState.State.STATE_FAILED, reason = "shizuku_not_ready")
                synchronized(stateLock) { publishState(state) }
                return
            }
            // Only the last launched action is compared, so ENABLE then ENABLE launches one job,
            // but ENABLE, DISABLE, ENABLE launches three.
            if (lastAction == command.action) {
                logger.debug("hotspot: coalescing duplicate ${command.action}")
                return
            }
            // The previous job finishes before the next launches. stopped is then checked again,
            // since stop() may have run during the join.
            commandJob?.join()
            synchronized(commandLock) {
                if (stopped) {
                    logger.debug("hotspot: not launching ${command.action}, stopped while waiting")
                    return
                }
                lastAction = command.action
                commandJob = scope.launch(block = ResumableLambda(command, this, null, 11))
            }
        } finally {
            sequenceMutex.unlock(null)
        }
    }
}
