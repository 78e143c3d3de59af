// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller: holds the scope
// rememberCoroutineScope gives and cancels it when it leaves the composition.
package l0;

import kotlinx.coroutines.internal.ContextScope;

public final class y_2 implements RememberObserver {
    public final ContextScope d;

    public y_2(ContextScope scope) {
        this.d = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        // Cancels without the left-composition cause that Compose gives.
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, null);
    }
}
