/*
 * Immutable record for one operation in the gatt queue: the generation it was created under, a log
 * label, an optional batch id, whether a failed start may be retried, the function that starts it,
 * and its attempt count. equals and hashCode cover all six fields, so two records differ if any
 * field, including the start function, differs.
 */
package app.ble;

import b.ExceptionFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOperation {
    public final int attempt;
    /**
     * Null when the operation belongs to no batch; BatchIdMatcher never matches such an operation.
     */
    public final Integer batchId;
    public final int generation;
    public final String label;
    public final boolean retryOnStartFailure;
    /**
     * Compared with its own equals when records are checked for equality.
     */
    public final Function0 start;

    public PendingOperation(int generation, String label, Integer batchId, boolean retryOnStartFailure, Function0 start, int attempt) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(start, "start");
        this.generation = generation;
        this.label = label;
        this.batchId = batchId;
        this.retryOnStartFailure = retryOnStartFailure;
        this.start = start;
        this.attempt = attempt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingOperation)) {
            return false;
        }
        PendingOperation pendingOperation = (PendingOperation) other;
        if (this.generation != pendingOperation.generation || !Intrinsics.areEqual(this.label, pendingOperation.label) || !Intrinsics.areEqual(this.batchId, pendingOperation.batchId) || this.retryOnStartFailure != pendingOperation.retryOnStartFailure || !Intrinsics.areEqual(this.start, pendingOperation.start) || this.attempt != pendingOperation.attempt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (this.label.hashCode() + (Integer.hashCode(this.generation) * 31)) * 31;
        Integer batchId = this.batchId;
        // Uses a 31-multiplier chain over generation, label, batchId (0 when null),
        // retryOnStartFailure, start and attempt, in that order, consistent with equals.
        return Integer.hashCode(this.attempt) + ((this.start.hashCode() + ExceptionFactory.hashBoolean((hash + (batchId == null ? 0 : batchId.hashCode())) * 31, 31, this.retryOnStartFailure)) * 31);
    }

    @Override
    public final String toString() {
        return "Op(generation=" + this.generation + ", label=" + this.label + ", batchId=" + this.batchId + ", retryOnStartFailure=" + this.retryOnStartFailure + ", start=" + this.start + ", attempt=" + this.attempt + ')';
    }
}
