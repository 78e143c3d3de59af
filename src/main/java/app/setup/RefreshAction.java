package app.setup;

import kotlin.jvm.functions.Function0;

import app.callback.Callback;

import kotlin.Unit;

public final class RefreshAction implements Function0 {
    public final int variant;
    public final Callback action;

    public RefreshAction(Callback action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both variants call the same action; the variant only tells instances apart.
        switch (this.variant) {
            case 0:
                this.action.requestPermission();
                return Unit.INSTANCE;
            default:
                this.action.requestPermission();
                return Unit.INSTANCE;
        }
    }
}
