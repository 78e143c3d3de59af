/*
 * Immutable record of a token, a generation number and a CompletableDeferred, with equality and
 * hashing over all three.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class PendingRequest {
    public final int generation;
    public final CompletableDeferred result;
    public final String token;

    public PendingRequest(String token, int generation, CompletableDeferred result) {
        // A null token fails here with an exception; result is not checked, yet equals and
        // hashCode dereference it.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.generation = generation;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PendingRequest) {
                PendingRequest pendingRequest = (PendingRequest) obj;
                // Token and generation alone do not make two records equal; their deferred results
                // must also be equal by result.equals.
                if (Intrinsics.areEqual(this.token, pendingRequest.token) && this.generation == pendingRequest.generation && this.result.equals(pendingRequest.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int tokenHash = this.token.hashCode() * 31;
        return this.result.hashCode() + r.MethodTypeMapper.b(this.generation, tokenHash, 31);
    }

    public final String toString() {
        return "Pending(token=" + this.token + ", generation=" + this.generation + ", result=" + this.result + ")";
    }
}
