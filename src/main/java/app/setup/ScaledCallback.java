/*
 * Each call casts its first argument to l0.p_2 and passes l0.d_2.Q(1) as the changed value. The
 * call therefore depends only on size, icon and that first argument.
 */
package app.setup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Draws OnboardingComponents.placeholderIcon with the size and icon fixed at construction.
 */
public final class ScaledCallback implements Function2 {
    public final int icon;
    public final float size;

    public ScaledCallback(float size, int icon, int changed) {
        this.icon = icon;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = l0.d_2.Q(1);
        OnboardingComponents.placeholderIcon(this.size, this.icon, changed, composer);
        return Unit.INSTANCE;
    }
}
