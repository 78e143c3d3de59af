package app.pairing;

import app.auth.TimeSource;

/**
 * Timing state: a start value, a deadline value, a running value that begins at the start, and a lock object.
 */
public final class TimeWindow {

    public long elapsedMillis;

    public final Object monitor = new Object();
    public final TimeSource timeSource;
    /**
     * These are volatile so other threads see new values without holding monitor. elapsedMillis is
     * not volatile.
     */
    public volatile long deadlineMillis;
    public volatile long startMillis;

    public TimeWindow(long startMillis, long deadlineMillis, TimeSource timeSource) {
        this.timeSource = timeSource;
        this.startMillis = startMillis;
        this.deadlineMillis = deadlineMillis;
        // The running value starts at the start value, not at zero.
        this.elapsedMillis = startMillis;
    }
}
