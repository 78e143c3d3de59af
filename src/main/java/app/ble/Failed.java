/*
 * Holds the outcome of a start attempt that failed, with an ErrorCode reason. Two instances are
 * equal only when their reasons are the same reference, and the hash follows the reason.
 */
package app.ble;

import app.pairing2.ErrorCode;

public final class Failed extends StartResult {
    public final ErrorCode reason;

    public Failed(ErrorCode reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return this.reason == ((Failed) other).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
