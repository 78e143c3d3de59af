// Stand-in for the Compose runtime's CompositionScopedCoroutineScopeCanceller: holds the scope
// rememberCoroutineScope gives and cancels it when it leaves the composition.
package l0;

public final class y_2 implements RememberObserver {
    public final r7.CoroutineScope d;

    public y_2(r7.c_2 scope) {
        this.d = (r7.CoroutineScope) scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(d, null);
    }
}
