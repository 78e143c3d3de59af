// Stand-in for a class the shrinker merged from kotlinx.coroutines (BuildersKt.launch,
// CoroutineScopeKt.CoroutineScope, SupervisorJob), handed on to kotlinx-coroutines.
package m7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
    private w_2() {
    }

    /** launch(scope, context, block); a null context (mask bit 1) adds nothing to the scope's. */
    public static Job o(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    /** SupervisorJob(). */
    public static Job b() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
