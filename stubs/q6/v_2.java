// Stand-in for a class the shrinker merged from several libraries: its kotlin member
// (CoroutineContext.plus, moved to a static).
package q6;

import kotlin.coroutines.CoroutineContext;

public final class v_2 {
    private v_2() {
    }

    public static CoroutineContext M(CoroutineContext context, CoroutineContext added) {
        return context.plus(added);
    }
}
