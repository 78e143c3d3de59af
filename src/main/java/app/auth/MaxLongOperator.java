package app.auth;

import java.util.function.LongBinaryOperator;

/**
 * Every kind, including unknown ones, returns the larger value, so kind never changes the result:
 * (3, 7) gives 7.
 */
public final class MaxLongOperator
implements LongBinaryOperator {
    public final int kind;

    public MaxLongOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(long l, long l2) {
        switch (this.kind) {
            case 0:
                return Math.max(l, l2);
            case 1:
                return Math.max(l, l2);
            case 2:
                return Math.max(l, l2);
            case 3:
                return Math.max(l, l2);
            default:
                return Math.max(l, l2);
        }
    }
}
