/*
 * Auth state for a failure, carrying a non-null reason. Equality and hash depend only on that
 * reason, and toString prints "Failed(reason=…)".
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class Failed
extends AuthState {
    public final String reason;

    public Failed(String reason) {
        // A null reason throws here, which lets hashCode call reason.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        super();
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((Failed)other).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failed(reason=");
        stringBuilder.append(this.reason);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
