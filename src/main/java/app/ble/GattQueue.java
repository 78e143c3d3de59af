/*
 * Runs GATT operations one at a time, using a handler on the main looper for timeouts and retries.
 * enqueue appends an operation tagged with the current generation and tries to start it.
 * onOpCompleted, called with the generation the operation ran under, cancels its timeout and moves
 * on to the next one. A start that returns false or throws is either retried after 10 ms or logged
 * and dropped, and a dropped batch operation takes the rest of its batch with it. Raising the
 * generation through invalidate or retireGeneration empties the queue, and ops or callbacks from
 * older generations are then ignored.
 */
package app.ble;

import app.setup.MultiFunctionLambda;

import android.os.Handler;
import android.os.Looper;

import common.DispatchRunnable;
import common.IdleCallback;

import app.auth.BridgeLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.collections.ArrayDeque;

public final class GattQueue {
    public final Function0 onIdle;
    public final Handler handler;
    public final BridgeLogger logger;
    public final ArrayDeque<PendingOperation> pendingOps = new ArrayDeque();
    public PendingOperation currentOp = null;
    /**
     * Ids of batches dropped after a failed start, capped at 64 and consumed by takeAbandoned.
     */
    public final ArrayDeque cancelledIds = new ArrayDeque();
    /**
     * Raised only by invalidate and retireGeneration. Any op or completion carrying a different
     * value is skipped.
     */
    public int generation;
    public DispatchRunnable timeoutTask;
    /**
     * While this is set, startNext returns at once, so nothing starts until the retry has been
     * handled.
     */
    public RetryTask retryTask;

    public GattQueue(BridgeLogger logger, IdleCallback onIdle) {
        this.logger = logger;
        this.onIdle = onIdle;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Locks the same monitor as the synchronized methods. The op gets no batch id, no retry flag
     * and attempt 1, so a failed start is only logged and the op is dropped.
     */
    public static void enqueue(GattQueue queue, String label, Function0 start) {
        synchronized (queue) {
            Intrinsics.checkNotNullParameter(label, "label");
            queue.pendingOps.addLast(new PendingOperation(queue.generation, label, null, false, start, 1));
            queue.startNext();
        }
    }

    /**
     * Leaves the generation as it is, so a late completion carrying the current generation is
     * still accepted. It also empties cancelledIds, so takeAbandoned returns false afterwards, and
     * it does not invoke onIdle.
     */
    public final synchronized void clear(String reason) {
        this.cancelledIds.clear();
        DispatchRunnable timeout = this.timeoutTask;
        if (timeout != null) {
            this.handler.removeCallbacks(timeout);
        }
        this.timeoutTask = null;
        RetryTask retry = this.retryTask;
        if (retry != null) {
            this.handler.removeCallbacks(retry);
        }
        this.retryTask = null;
        this.pendingOps.clear();
        this.currentOp = null;
        this.logger.debug("GattQueue cleared reason=" + reason + " gen=" + this.generation);
    }

    public final synchronized int getGeneration() {
        return this.generation;
    }

    /**
     * Does not compare the label with currentOp. Any completion with the current generation
     * advances the queue. For example, gen=3 while the queue is at 4 returns false and changes
     * nothing.
     */
    public final boolean onOpCompleted(String label, int gen) {
        synchronized (this) {
            Intrinsics.checkNotNullParameter(label, "label");
            int current = this.generation;
            if (gen != current) {
                this.logger.debug("GattQueue: ignoring callback from old gen=" + gen + " current=" + current + " label=" + label);
                return false;
            }
            Runnable timeout = this.timeoutTask;
            if (timeout != null) {
                this.handler.removeCallbacks(timeout);
            }
            this.timeoutTask = null;
            this.currentOp = null;
            startNext();
            return true;
        }
    }

    public final synchronized void startNext() {
        // Only one operation may be in flight, and a pending retry holds the queue.
        if (this.currentOp != null || this.retryTask != null) {
            return;
        }
        while (!this.pendingOps.isEmpty()) {
            PendingOperation pendingOperation = this.pendingOps.removeFirst();
            int currentGeneration = this.generation;
            // An op queued under gen 2 and reached after the queue moved to 3 is removed and
            // logged, and the loop goes on to the next op.
            if (pendingOperation.generation != currentGeneration) {
                this.logger.debug("GattQueue: skipping stale op label=" + pendingOperation.label + " gen=" + pendingOperation.generation + " now=" + currentGeneration);
            } else {
                this.currentOp = pendingOperation;
                DispatchRunnable timeout = new DispatchRunnable(4, this, pendingOperation);
                this.timeoutTask = timeout;
                // The timeout is posted before start runs. If start completes synchronously,
                // onOpCompleted re-enters this monitor on the same thread and can cancel the
                // timeout at once.
                this.handler.postDelayed(timeout, 5000);
                // An exception from the start callback counts as a failed start
                Object started;
                try {
                    started = (Boolean) pendingOperation.start.invoke();
                } catch (Throwable th) {
                    started = ResultKt.createFailure(th);
                }
                Throwable error = p6.i.a(started);
                if (error != null) {
                    this.logger.warn("GattQueue: op label=" + pendingOperation.label + " threw " + error);
                    started = Boolean.valueOf(false);
                }
                // True means the op is in flight. currentOp and the timeout stay until
                // onOpCompleted or the timeout fires.
                if (((Boolean) started).booleanValue()) {
                    return;
                }
                DispatchRunnable pendingTimeout = this.timeoutTask;
                if (pendingTimeout != null) {
                    this.handler.removeCallbacks(pendingTimeout);
                }
                this.timeoutTask = null;
                this.currentOp = null;
                // An op requeued at attempt 19 comes back as 20, and a failure at 20 falls
                // through. An op with the retry flag that begins at 1 therefore gets at most 20
                // start attempts.
                if (pendingOperation.retryOnStartFailure && pendingOperation.attempt < 20) {
                    // Put the operation back in front and try again shortly
                    int gen = pendingOperation.generation;
                    String label = pendingOperation.label;
                    Integer batchId = pendingOperation.batchId;
                    Function0 start = pendingOperation.start;
                    Intrinsics.checkNotNullParameter(label, "label");
                    Intrinsics.checkNotNullParameter(start, "start");
                    // addFirst keeps the retried op ahead of everything queued after it.
                    this.pendingOps.addFirst(new PendingOperation(gen, label, batchId, true, start, pendingOperation.attempt + 1));
                    RetryTask retry = new RetryTask(18, this);
                    this.retryTask = retry;
                    // Returning here skips onIdle while a retry is pending.
                    this.handler.postDelayed(retry, 10);
                    return;
                }
                if (pendingOperation.batchId != null) {
                    // Drop the rest of the batch and remember its id
                    CollectionsKt.removeAll(this.pendingOps, new MultiFunctionLambda(7, pendingOperation));
                    Integer batchId = pendingOperation.batchId;
                    this.cancelledIds.addLast(batchId);
                    // Only the newest 64 cancelled ids are kept. The oldest are removed from the
                    // front while the size exceeds 64.
                    while (true) {
                        ArrayDeque ids = this.cancelledIds;
                        if (ids.size() <= 64) {
                            break;
                        } else {
                            ids.removeFirst();
                        }
                    }
                }
                // The failed op is not put back, and the loop carries on with the next pending op.
                this.logger.warn("GattQueue: op label=" + pendingOperation.label + " failed to start attempts=" + pendingOperation.attempt + "; cancelledBatch=" + (pendingOperation.batchId != null));
            }
        }
        // Reached only when the pending list ran out without starting an op or scheduling a retry,
        // including when every remaining op was stale.
        this.onIdle.invoke();
    }

    /** True while an operation of the batch is still waiting or in flight. */
    public final synchronized boolean isQueued(int batchId) {
        // The in-flight op is checked first, then each waiting op.
        if (this.currentOp != null && Integer.valueOf(batchId).equals(this.currentOp.batchId)) {
            return true;
        }
        for (PendingOperation op : this.pendingOps) {
            if (Integer.valueOf(batchId).equals(op.batchId)) {
                return true;
            }
        }
        return false;
    }

    /** True once for a batch that was cancelled after a failed start. */
    public final synchronized boolean takeAbandoned(int batchId) {
        // remove takes out one occurrence, so a batch cancelled twice reports true twice.
        return this.cancelledIds.remove(Integer.valueOf(batchId));
    }

    public final synchronized void invalidate(String reason) {
        // Bumping before clearing makes any completion still on its way from the old generation
        // fail the check in onOpCompleted.
        this.generation++;
        clear(reason);
    }

    /**
     * Compare-and-bump. If the caller captured gen 5 but the queue is already at 6, nothing is
     * cleared, so newer work survives a late call.
     */
    public final synchronized void retireGeneration(int expectedGeneration) {
        int currentGeneration = this.generation;
        if (expectedGeneration != currentGeneration) {
            this.logger.debug("GattQueue: retire skipped, gen=" + expectedGeneration + " superseded by " + currentGeneration + " reason=discoveryWatchdog");
            return;
        }
        this.generation++;
        clear("discoveryWatchdog");
    }
}
