// Stand-in for a renamed kotlin-stdlib class that the shrinker merged from several files
// (kotlin.ResultKt, kotlin.ExceptionsKt): the kotlin members the project calls, and Compose's
// IntOffset packing (c).
package k6;

public final class b_2 {
    private b_2() {
    }

    /** ResultKt.createFailure: the failed result of a caught call. */
    public static Object n(Throwable exception) {
        return new p6.Failure(exception);
    }

    /** ResultKt.throwOnFailure: rethrows the exception of a failed result (own or kotlin's). */
    public static void O(Object result) {
        if (result instanceof p6.h_2) {
            result = kotlin.ResultKt.createFailure(((p6.h_2) result).exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** ExceptionsKt.addSuppressed. */
    public static void g(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** Compose's IntOffset(x, y), packed; only MultiLambda's unreached cases call it. */
    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
