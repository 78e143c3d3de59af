// Stand-in for a renamed kotlinx.coroutines class (CompletableDeferredImpl, S = complete): it hands
// on to a real kotlinx CompletableDeferred, which Kotlin code awaits.
package m7;

public class m_2 extends z0_2 {
    public final kotlinx.coroutines.CompletableDeferred<Object> deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public boolean S(Object value) {
        return deferred.complete(value);
    }
}
