// Stand-in for a renamed kotlin-stdlib class (kotlin.ResultKt), handed on to kotlin-stdlib.
package results;

public final class Results {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
