package app.auth;

import support.ExceptionFactory;

/**
 * State carrying an attempt count. Equality, hashing and text form depend on attempt alone, so two
 * states with the same count are interchangeable.
 */
public final class AwaitingReply
extends AuthState {
    public final int attempt;

    public AwaitingReply(int n) {
        this.attempt = n;
    }

    public final boolean equals(Object awaitingReply) {
        if (this == awaitingReply) {
            return true;
        }
        if (!(awaitingReply instanceof AwaitingReply)) {
            return false;
        }
        awaitingReply = (AwaitingReply)awaitingReply;
        return this.attempt == ((AwaitingReply)awaitingReply).attempt;
    }

    public final int hashCode() {
        return Integer.hashCode(this.attempt);
    }

    public final String toString() {
        return ExceptionFactory.wrapNumber(this.attempt, "AwaitingReply(attempt=", ")");
    }
}
