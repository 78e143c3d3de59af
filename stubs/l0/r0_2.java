// Stand-in for the Compose runtime's LaunchedEffectImpl: launches its block when it enters the
// composition and cancels it when it leaves.
package l0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class r0_2 implements RememberObserver {
    private final CoroutineScope scope;
    private final kotlin.jvm.functions.Function2 block;
    private Job job;

    public r0_2(Object context, kotlin.jvm.functions.Function2 block) {
        this.scope = CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // Cancels with no cause, unlike Compose's LaunchedEffectImpl, which passes a
            // left-composition exception.
            job.cancel(null);
        }
    }
}
