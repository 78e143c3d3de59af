// Stand-in for a renamed kotlin-stdlib class (kotlin.Result): exceptionOrNull of a result value.
package p6;

public final class i {
    private i() {
    }

    public static Throwable a(Object result) {
        return result instanceof h_2 ? ((h_2) result).exception : null;
    }
}
