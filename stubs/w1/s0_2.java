// Stand-in for Compose UI's LocalDensity (f).
package w1;

public final class s0_2 {
    public static final l0.m2_2 f = new l0.m2_2(() -> new o2.b_2(1f));

    private s0_2() {
    }
}
