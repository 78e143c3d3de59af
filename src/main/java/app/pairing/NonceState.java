/*
 * Holds two long counters in final fields and compares, hashes and prints them by value.
 */
package app.pairing;

/**
 * Outgoing and incoming nonce counters.
 */
public final class NonceState {

    public final long outgoing;
    public final long incoming;

    public NonceState(long outgoing, long incoming) {
        this.outgoing = outgoing;
        this.incoming = incoming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NonceState)) return false;
        NonceState nonceState = (NonceState) other;
        // Two states are equal only when both counters match.
        if (this.outgoing != nonceState.outgoing) return false;
        return this.incoming == nonceState.incoming;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds each 64-bit counter into an int. The result is 31 times the outgoing
        // hash plus the incoming hash, so swapping the two counters usually changes the hash.
        return Long.hashCode(this.incoming) + (Long.hashCode(this.outgoing) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NonceState(outgoing=");
        sb.append(this.outgoing);
        sb.append(", incoming=");
        sb.append(this.incoming);
        sb.append(")");
        return sb.toString();
    }
}
