/*
 * Zero-argument action that forwards to the stored callback's requestPermission and returns Unit,
 * so it can be passed wherever a lambda with no result is expected.
 */
package app.setup;

import kotlin.jvm.functions.Function0;

import app.callback.Callback;

import kotlin.Unit;

public final class RefreshAction implements Function0 {
    public final int variant;
    /**
     * Called on every invoke; the action holds no other state.
     */
    public final Callback callback;

    public RefreshAction(Callback callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both variants call the same callback; the variant only tells instances apart.
        switch (this.variant) {
            case 0:
                this.callback.requestPermission();
                return Unit.INSTANCE;
            default:
                this.callback.requestPermission();
                return Unit.INSTANCE;
        }
    }
}
