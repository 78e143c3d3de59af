/*
 * Its one monitor is created with the holder and is never replaced.
 */
package sync;

/** Holds the lock that a message handler takes before it touches the holder. */
public final class ErrorHolder {
    public final Object lock = new Object();
}
