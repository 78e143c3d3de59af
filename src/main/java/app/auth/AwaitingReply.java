/*
 * Auth state for waiting on a reply, carrying the attempt number. Equality and hash depend only on
 * attempt.
 */
package app.auth;

import support.ExceptionFactory;

public final class AwaitingReply
extends AuthState {
    public final int attempt;

    public AwaitingReply(int attempt) {
        this.attempt = attempt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitingReply)) {
            return false;
        }
        // Instances with the same attempt are equal, e.g. two AwaitingReply(2).
        return this.attempt == ((AwaitingReply)other).attempt;
    }

    public final int hashCode() {
        return Integer.hashCode(this.attempt);
    }

    public final String toString() {
        return ExceptionFactory.wrapNumber(this.attempt, "AwaitingReply(attempt=", ")");
    }
}
