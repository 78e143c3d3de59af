// Stand-in for a renamed kotlin-stdlib type (kotlin.coroutines.Continuation, short name).
package t6;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** This continuation as a c_2: itself, or a view that hands each call on to it. */
    static c_2 of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new c_2() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
