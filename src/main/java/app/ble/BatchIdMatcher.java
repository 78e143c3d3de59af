package app.ble;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BatchIdMatcher implements Function1 {
    public final int $batchId;

    public BatchIdMatcher(int i) {
        this.$batchId = i;
    }

    /**
     * Matches only operations with a non-null batchId equal to this one. Operations without a
     * batch never match.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        PendingOperation pendingOperation = (PendingOperation) obj;
        Intrinsics.checkNotNullParameter(pendingOperation, "it");
        Integer num = pendingOperation.batchId;
        return Boolean.valueOf(num != null && num.intValue() == this.$batchId);
    }
}
