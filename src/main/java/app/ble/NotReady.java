/*
 * A ReadyState that carries a reason string, checked for null when it is built. Equality and hash
 * follow the reason text, and toString renders it as NotReady(reason=...).
 */
package app.ble;

import kotlin.jvm.internal.Intrinsics;

public final class NotReady extends ReadyState {
    public final String reason;

    public NotReady(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotReady)) {
            return false;
        }
        NotReady notReady = (NotReady) other;
        // Compares by string content, so two instances built from equal but distinct strings are
        // equal.
        if (!Intrinsics.areEqual(this.reason, notReady.reason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return common.ExceptionFactory.concat("NotReady(reason=", this.reason, ")");
    }
}
