package app.setup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws SetupScreensKt.ProgressIndicator with the scale and mode fixed at construction.
 */
public final class ScaledCallback implements Function2 {
    public final int mode;
    public final float scale;

    public ScaledCallback(float scale, int mode, int defaults) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        l0.p_2 composer = (l0.p_2) p;
        int changed = l0.d_2.Q(1);
        OnboardingComponents.placeholderIcon(this.scale, this.mode, changed, composer);
        return Unit.INSTANCE;
    }
}
