/*
 * Kotlin predicate over PendingOperation values that returns true only for operations whose
 * batchId equals the id captured at construction; operations with no batch never match.
 */
package app.ble;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BatchIdMatcher implements Function1 {
    public final int batchId;

    public BatchIdMatcher(int batchId) {
        this.batchId = batchId;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        PendingOperation pendingOperation = (PendingOperation) value;
        Intrinsics.checkNotNullParameter(pendingOperation, "it");
        Integer operationBatchId = pendingOperation.batchId;
        return Boolean.valueOf(operationBatchId != null && operationBatchId.intValue() == this.batchId);
    }
}
