/*
 * Buffers incoming BLE envelopes in a 128-slot channel exposed as a flow and counts envelopes that
 * were dropped, discarded or rejected. Each count is logged only by how much it grew since the
 * last report. The constructor starts a coroutine on the default dispatcher under its own
 * supervisor job, so a failure there does not cancel other scopes. close stops intake under the
 * lock, empties the channel, adds the number emptied to the discarded count and then sends Unit on
 * reportSignal.
 */
package app.ble;

import java.util.concurrent.atomic.AtomicLong;

import app.auth.BridgeLogger;

import app.auth.MaxLongOperator;



import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class EnvelopeQueue {
    public final BridgeLogger logger;
    /**
     * Each counter is paired with a reported counterpart that holds the value already logged, so
     * reportCounters can log only new events.
     */
    public final AtomicLong fullCount = new AtomicLong(0);
    public final AtomicLong reportedFullCount = new AtomicLong(0);
    public final AtomicLong discardedCount = new AtomicLong(0);
    public final AtomicLong reportedDiscardedCount = new AtomicLong(0);
    public final AtomicLong rejectedCount = new AtomicLong(0);
    public final AtomicLong reportedRejectedCount = new AtomicLong(0);
    public final Flow flow;
    /**
     * Built with the same 128 as capacity; capacity itself only appears in the log text.
     */
    public final o7.e_2 channel = k7.i.a(128, 6, null);
    public final int capacity = 128;
    public final o7.e_2 reportSignal = k7.i.a(-1, 6, null);
    public final Object lock = new Object();
    public boolean accepting = true;

    public EnvelopeQueue(BridgeLogger logger) {
        this.logger = logger;
        this.flow = FlowKt.receiveAsFlow(this.channel);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollLoopContinuation(this, null));
    }

    /**
     * For each counter, getAndAccumulate hands back the previously reported value while storing
     * the new one. The log therefore shows only the gap: full=10 with reported=7 logs "dropped 3,
     * total=10", and a second call with no new drops logs nothing.
     */
    public static final void reportCounters(EnvelopeQueue queue) {
        long full = queue.fullCount.get();
        long previousFull = queue.reportedFullCount.getAndAccumulate(full, new MaxLongOperator(2));
        if (full > previousFull) {
            queue.logger.warn("BLE incoming queue full (capacity=" + queue.capacity + "): dropped " + (full - previousFull) + " envelope(s), total=" + full);
        }
        long discarded = queue.discardedCount.get();
        long previousDiscarded = queue.reportedDiscardedCount.getAndAccumulate(discarded, new MaxLongOperator(3));
        if (discarded > previousDiscarded) {
            queue.logger.info("BLE incoming queue drained: discarded " + (discarded - previousDiscarded) + " envelope(s)");
        }
        long rejected = queue.rejectedCount.get();
        long previousRejected = queue.reportedRejectedCount.getAndAccumulate(rejected, new MaxLongOperator(4));
        if (rejected > previousRejected) {
            queue.logger.info("BLE incoming queue paused: rejected " + (rejected - previousRejected) + " envelope(s) from a dead link");
        }
    }

    public final void close() {
        int drained;
        synchronized (this.lock) {
            drained = 0;
            // accepting is cleared in the same locked block as the drain, so no envelope is
            // accepted between the flag change and the emptying.
            this.accepting = false;
            // Receive until the channel reports a failed receive
            while (!(this.channel.q() instanceof o7.k_2)) {
                drained++;
            }
        }
        // An empty channel leaves the discarded count untouched.
        if (drained > 0) {
            this.discardedCount.addAndGet(drained);
        }
        // The signal is sent even when nothing was drained.
        this.reportSignal.r(Unit.INSTANCE);
    }
}
