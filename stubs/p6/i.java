// Stand-in for kotlin.Result's exceptionOrNull, whose JVM name (exceptionOrNull-impl) Java can't
// call: the exception of a failed result, else null.
package p6;

public final class i {
    private i() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
