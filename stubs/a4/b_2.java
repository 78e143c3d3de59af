// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner.
package a4;

public final class b_2 {
    public static final l0.m2_2 a = new l0.m2_2(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private b_2() {
    }
}
