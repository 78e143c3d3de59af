/*
 * Combines two longs into the larger one. Every branch returns Math.max(previous, next) whatever
 * kind holds, so it suits LongAccumulator or AtomicLong.accumulateAndGet for a running maximum.
 */
package app.auth;

import java.util.function.LongBinaryOperator;

public final class MaxLongOperator
implements LongBinaryOperator {
    public final int kind;

    public MaxLongOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(long previous, long next) {
        switch (this.kind) {
            case 0:
                return Math.max(previous, next);
            case 1:
                return Math.max(previous, next);
            case 2:
                return Math.max(previous, next);
            case 3:
                return Math.max(previous, next);
            default:
                return Math.max(previous, next);
        }
    }
}
