// Stand-in for Compose UI's Android composition locals: LocalContext (also b), LocalConfiguration
// (a), LocalView (f) and LocalLifecycleOwner; setContent provides their values.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    /**
     * When not provided, these give null here, unlike Compose UI, which throws
     * IllegalStateException.
     */
    public static final l0.m2_2 LocalContext = new l0.m2_2(() -> null);
    public static final l0.m2_2 b = LocalContext;
    public static final l0.m2_2 a = new l0.m2_2(() -> null);
    public static final l0.m2_2 f = new l0.m2_2(() -> null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static l0.l1_2 getLocalLifecycleOwner() {
        return a4.b_2.a;
    }
}
