// Stand-in for a renamed kotlin-stdlib class (kotlin.coroutines.CombinedContext): a context made of
// others, handed on to the real context that kotlin builds from them.
package t6;

import kotlin.coroutines.CoroutineContext;

public final class b_2 implements h_2 {
    private final CoroutineContext context;

    public b_2(CoroutineContext context) {
        this.context = context;
    }

    /** The element (or context) added to the rest. */
    public b_2(CoroutineContext added, CoroutineContext rest) {
        this(rest.plus(added));
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return context.minusKey(key);
    }
}
