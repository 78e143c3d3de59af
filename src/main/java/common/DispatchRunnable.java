/*
 * Ends a GATT operation that got no callback in time, checking and clearing the queue's in-flight
 * operation and timeout task while holding the queue's monitor.
 */
package common;

import app.ble.GattQueue;
import app.ble.PendingOperation;

/**
 * Kind 4: a GATT operation's timeout. If the operation is still the one in flight, the queue gives up
 * on its callback and moves on.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final GattQueue queue;
    public final PendingOperation operation;

    public DispatchRunnable(int kind, GattQueue queue, PendingOperation operation) {
        this.kind = kind;
        this.queue = queue;
        this.operation = operation;
    }

    @Override
    public void run() {
        synchronized (queue) {
            // A timeout for an operation that already finished, or one replaced by a newer timeout
            // task, finds these fields changed and does nothing.
            if (queue.currentOp != operation || queue.timeoutTask != this) {
                return;
            }
            queue.logger.warn("GattQueue: op label=" + operation.label + " timed out after 5000ms");
            queue.timeoutTask = null;
            queue.currentOp = null;
            queue.startNext();
        }
    }
}
