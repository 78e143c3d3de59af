package app.setup;

import kotlin.jvm.functions.Function2;

import l0.d_2;
import l0.p_2;

import kotlin.Unit;

public final class SpacerContent implements Function2 {
    public final float height;

    public SpacerContent(int variant, float height) {
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = d_2.Q(1);
        // The stored height is passed through unchanged, and the incoming int is only
        // type-checked.
        OnboardingComponents.appIconImage(this.height, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
