/*
 * Runs under the queue's lock and acts only if it is still the queue's current retryTask. A retry
 * that was replaced or cleared meanwhile does nothing, so a stale task never restarts the queue.
 */
package app.ble;

/**
 * Kind 18: retries the GATT queue's start once the short pause after a failed start is over.
 */
public final class RetryTask implements Runnable {
    public final int kind;
    public final GattQueue queue;

    public RetryTask(int kind, GattQueue queue) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public void run() {
        synchronized (queue) {
            if (queue.retryTask != this) {
                return;
            }
            // Cleared before startNext is called, so any retry that startNext schedules is not
            // wiped out afterwards.
            queue.retryTask = null;
            queue.startNext();
        }
    }
}
