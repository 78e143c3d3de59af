package app.setup;

/**
 * Renders SetupScreensKt.OptionItem with values fixed at construction. Every call passes the same
 * fields through unchanged.
 */
public final class TypefaceRequestCallback implements c7.e_2 {
    public final c7.a_2 callback;
    public final boolean italic;
    public final int kind;
    public final String name;
    public final String path;
    public final String variant;

    public TypefaceRequestCallback(int kind, String name, String variant, boolean italic, String path, c7.a_2 callback, int defaults) {
        this.kind = kind;
        this.name = name;
        this.variant = variant;
        this.italic = italic;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public final Object d(Object p, Object p2) {
        l0.p_2 composer = (l0.p_2) p;
        int changed = l0.d_2.Q(49);
        OnboardingComponents.resultCard(this.kind, this.name, this.variant, this.italic, this.path, this.callback, composer, changed);
        return p6.l_2.a;
    }
}
