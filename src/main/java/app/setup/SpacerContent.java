package app.setup;

import kotlin.jvm.functions.Function2;

import l0.d_2;
import l0.p_2;

import kotlin.Unit;

public final class SpacerContent implements Function2 {
    public final float size;

    public SpacerContent(int changed, float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = d_2.Q(1);
        // The stored size is passed through unchanged, and the incoming int is only
        // type-checked.
        OnboardingComponents.appIconImage(this.size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
