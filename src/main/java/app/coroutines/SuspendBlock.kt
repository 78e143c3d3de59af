/*
 * Packs many unrelated suspend bodies into one function type. Each instance stores an integer kind
 * and up to three captured values, and invoke casts those values back and runs the branch that
 * kind selects. The secondary constructors only reorder their arguments into the private primary
 * one and leave unused slots null. Some branches use the invoke receiver as their scope and others
 * ignore it. Branch 13 builds a kind-12 instance around its own block, so one instance can wrap
 * another.
 */
package app.coroutines

import android.content.Context
import app.auth.PayloadSender
import app.auth.SessionCoordinator
import app.pairing.PairingState
import app.proto.messages.Feature
import app.proto.messages.Envelope
import app.proto.messages.HotspotState
import app.protocol.Command
import app.setup.ActionCallback
import app.setup.LaunchableAppsLoader
import hotspot.HotspotController
import hotspot.HotspotInfo
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend work for several call sites; [kind] selects which body runs, the other fields hold the
 * values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Builds a kind-0 block with the responder, coordinator and bounds lambda in the first, second
     * and third slots.
     */
    constructor(
        responder: BringIntoViewResponder,
        coordinator: v1.a1_2,
        boundsProvider: () -> d1.d_2?,
    ) : this(0, responder, coordinator, boundsProvider)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * The first slot stays null, so this constructor suits only kinds whose branch never reads it;
     * the next constructor also nulls the second slot.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(kind, null, second, third)

    constructor(third: Any?, kind: Int) : this(kind, null, null, third)

    /**
     * Kind 15 keeps the state in the second slot and the block in the third, which is the order
     * branch 15 casts them in.
     */
    constructor(state: t.x0_2, block: suspend (t.w0_2) -> Unit) : this(15, null, state, block)

    override suspend fun invoke(receiver: Any?) {
        // Any kind above 16 falls through to the else branch, which treats the third slot as a
        // channel.
        when (kind) {
            0 -> {
                val responder = first as BringIntoViewResponder
                val node: t.i = responder.contentNode
                val request = ChildBoundsProvider(responder, second as v1.a1_2, third as () -> d1.d_2?)
                val bounds = request.invoke()
                // Suspends only when bounds exist and node.A0 rejects them against node.y;
                // otherwise the call returns at once.
                if (bounds != null && !node.A0(bounds, node.y)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val entry = t.h_2(request, continuation)
                        val queue = node.u
                        val requests = queue.a
                        // Bounds are read again inside the suspension; if they have become null,
                        // the caller resumes immediately and nothing is queued.
                        val currentBounds = request.invoke()
                        if (currentBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // Cancellation runs ActionCallback kind 12 with the queue and this
                            // entry.
                            continuation.invokeOnCancellation(ActionCallback(12, queue, entry))
                            // Requests are kept ordered from outermost to innermost bounds.
                            run insert@{
                                // Walks the queue from the last entry back to the first;
                                // requests.f serves as the count and requests.d as the backing
                                // array.
                                var index = requests.f - 1
                                while (index >= 0) {
                                    val otherBounds = (requests.d[index] as t.h_2).a.invoke() as d1.d_2?
                                    if (otherBounds != null) {
                                        // Intersection of the two rectangles, for example current
                                        // (10,10,50,50) and other (0,0,100,100) give
                                        // (10,10,50,50).
                                        val overlap = d1.d_2(
                                            max(currentBounds.a_3, otherBounds.a_3),
                                            max(currentBounds.b_3, otherBounds.b_3),
                                            min(currentBounds.c, otherBounds.c),
                                            min(currentBounds.d, otherBounds.d),
                                        )
                                        // An intersection equal to the current bounds means they
                                        // lie inside the other entry's bounds, so the new entry
                                        // goes right after it.
                                        if (overlap == currentBounds) {
                                            requests.b(index + 1, entry)
                                            return@insert
                                        }
                                        // An intersection equal to neither rectangle means neither
                                        // contains the other.
                                        if (overlap != otherBounds) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            for (cancelIndex in requests.f - 1..index) {
                                                (requests.d[index] as t.h_2).b.cancel(cause)
                                            }
                                        }
                                    }
                                    index--
                                }
                                // Reached only when no queued entry contains the new bounds, so
                                // the entry goes at the front.
                                requests.b(0, entry)
                            }
                            // node.B0 is started only while node.z is false.
                            if (!node.z) {
                                node.B0()
                            }
                        }
                    }
                }
            }
            1 -> {
                val state = third as l0.z0_2
                // The loader runs on the IO dispatcher and is given the context and kind 1; this
                // branch ignores the receiver.
                val apps = withContext(Dispatchers.IO, LaunchableAppsLoader(second as Context, null, 1) as suspend CoroutineScope.() -> Any?)
                state.value = apps as List<*>
            }
            2 -> {
                val interaction = third as v.k_2
                val node = second as h0.c_2
                val pending = node.A
                try {
                    (first as h0.k_2).a()
                } finally {
                    // Runs whether first.a() returns, throws or is cancelled, so the interaction
                    // is always handed to pending and the node passed to v1.f_2.m.
                    pending.g(interaction)
                    v1.f_2.m(node)
                }
            }
            3 -> {
                // The receiver must be a CoroutineScope, and it reaches the collector together
                // with the third slot.
                val scope = receiver as CoroutineScope
                (second as v.i).a.collect(h0.f_2(0, third as h0.a_2, scope))
            }
            4 -> {
                (second as l0.u1_2).c(receiver as CoroutineScope, third as l0.v0_2)
            }
            5 -> {
                val scope = receiver as CoroutineScope
                val producer = second as suspend (l0.k1_2) -> Unit
                // The producer gets a wrapper built from the state and the receiver scope's
                // context.
                producer(l0.k1_2(third as l0.z0_2, scope.coroutineContext))
            }
            6 -> {
                val flow = third as Flow<Any?>
                val context = second as CoroutineContext
                val producerScope = receiver as l0.k1_2
                // An empty context collects the flow in the caller's context; any other context
                // switches via withContext into a kind-5 SuspendTask.
                if (context == EmptyCoroutineContext) {
                    flow.collect(l0.i2_2(producerScope, 0))
                } else {
                    withContext(context, SuspendTask(flow, producerScope, 5))
                }
            }
            7 -> {
                (first as PayloadSender).send(second as ByteArray, third as Command)
            }
            8 -> {
                val session = third as SessionCoordinator
                session.logger.info("Bluetooth powered off \u2014 resetting session")
                // sessionReady is cleared while holding commandMutex, so the change is serialized
                // with any code that holds that mutex.
                session.commandMutex.withLock {
                    session.sessionReady = false
                }
                // The keep-alive job is cancelled first and then cleared, so a later step cannot
                // cancel it again.
                session.keepAliveScheduler.stop()
                // The hello authenticator is reset only after the keep-alive has stopped.
                session.helloAuthenticator.reset()
                // With no stored paired device this reports NOT_PAIRED whatever the transport's
                // current value is.
                session.connectionState.value =
                    if (session.peerStore.current() == null) PairingState.NOT_PAIRED
                    else session.transport.state.value
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val collector = second as FlowCollector<Any?>
                // The channel is produced in the receiver scope; emitAll forwards every element
                // and consumes the channel.
                val channel = (third as q7.e_2).e(scope)
                collector.emitAll(channel)
            }
            10 -> {
                (first as kotlinx.coroutines.Job?)?.join()
                val controller = second as HotspotController
                val info = third as HotspotInfo
                val state = HotspotState.newBuilder()
                    .setState(info.state)
                    .setReason(info.reason)
                    .setSecurity(info.security)
                    .setSsid(info.ssid)
                    .setPassphrase(info.passphrase)
                    .setIpAddress(info.ipAddress)
                    .setPort(info.port)
                    .build()
                // Each envelope gets a random message id and a wall-clock timestamp in
                // milliseconds.
                val message = Envelope.newBuilder()
                    .setMsgId(Random.nextLong())
                    .setTimestampMs(System.currentTimeMillis())
                    .setFeature(Feature.FEATURE_ID_HOTSPOT)
                    .setHotspotState(state)
                    .build()
                controller.sender(message)
            }
            // The third slot may be null, in which case only the first call runs.
            11 -> {
                (first as v.i).a(second as v.h_2)
                (third as m7.d0_2?)?.a()
            }
            12 -> {
                val pressed = (second as i6.d0_2).h as l0.f1_2
                val scope = receiver as t.g0
                // pressed stays true for exactly as long as the block runs.
                pressed.value = true
                try {
                    (third as suspend (t.g0) -> Unit)(scope)
                } finally {
                    // Reset in finally, so a throw or cancellation inside the block cannot leave
                    // pressed set.
                    pressed.value = false
                }
            }
            13 -> {
                val node = first as i6.d0_2
                val dragLogic = node.g as s.p0_2
                val orientation = node.f as t.l_2
                val scope = second as s.m0_2
                // The third-slot block is wrapped in a kind-12 instance with the node as its
                // second value, so pressed is toggled around it.
                coroutineScope(s.o0_2(scope, dragLogic, SuspendBlock(node, third, 12), orientation, null))
            }
            14 -> {
                val scope = receiver as t.w0_2
                (second as t.y_2).d(ActionCallback(14, scope, third as t.x0_2))
            }
            15 -> {
                val scope = receiver as t.g0
                val state = second as t.x0_2
                // The scope is stored on the state before the block runs, so state.h is already
                // set while the block executes.
                state.h = scope
                (third as suspend (t.w0_2) -> Unit)(state.i)
            }
            16 -> {
                val block = first as suspend (t.f0_2, Long) -> Unit
                // The Long argument is field c of the third slot.
                block(second as t.f0_2, (third as p1.m_2).c)
            }
            else -> {
                val channel = third as ReceiveChannel<Unit>
                channel.consumeEach {
                    // The flag is cleared for each Unit received, before the check below runs.
                    w1.x0_2.b.set(false)
                    // The read happens under the lock on v0.m_2.b, while v0.m_2.a() is called
                    // after that lock is released.
                    val hasChanges = synchronized(v0.m_2.b) {
                        (v0.m_2.i_2.get() as v0.b_2).h?.h() == true
                    }
                    if (hasChanges) {
                        v0.m_2.a()
                    }
                }
            }
        }
    }
}
