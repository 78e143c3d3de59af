package app.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Renders SetupScreensKt.OptionItem with values fixed at construction. Every call passes the same
 * fields through unchanged.
 */
public final class TypefaceRequestCallback implements Function2 {
    public final Function0 callback;
    public final boolean italic;
    public final int kind;
    public final String name;
    public final String path;
    public final String variant;

    public TypefaceRequestCallback(int kind, String name, String variant, boolean italic, String path, Function0 callback, int defaults) {
        this.kind = kind;
        this.name = name;
        this.variant = variant;
        this.italic = italic;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        l0.p_2 composer = (l0.p_2) p;
        int changed = l0.d_2.Q(49);
        OnboardingComponents.resultCard(this.kind, this.name, this.variant, this.italic, this.path, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
