/*
 * Holds the outgoing and incoming nonce counters plus a listener. The constructor takes both
 * starting values and makes the running outgoing counter equal to outgoingStart.
 */
package app.pairing;

import app.auth.NonceListener;

/**
 * Nonce counters: the outgoing start value, the highest incoming counter accepted, an outgoing counter
 * that begins at the start, and a lock object.
 */
public final class NonceWindow {

    /**
     * This is a plain long, so other threads see its updates only through synchronization such as
     * holding monitor. Java also doesn't guarantee that writes to a non-volatile long are atomic.
     */
    public long outgoingCounter;

    public final Object monitor = new Object();
    public final NonceListener listener;
    /**
     * These are volatile so other threads see new values without holding monitor. outgoingCounter is
     * not volatile.
     */
    public volatile long incomingCounter;
    public volatile long outgoingStart;

    public NonceWindow(long outgoingStart, long incomingCounter, NonceListener listener) {
        this.listener = listener;
        this.outgoingStart = outgoingStart;
        this.incomingCounter = incomingCounter;
        // The running value starts at the start value, not at zero.
        this.outgoingCounter = outgoingStart;
    }
}
