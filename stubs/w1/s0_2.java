// Stand-in for Compose UI's LocalDensity (f) and LocalViewConfiguration (q).
package w1;

public final class s0_2 {
    public static final l0.m2_2 f = new l0.m2_2(() -> new o2.b_2(1f));

    private s0_2() {
    }

    /** LocalViewConfiguration, read only by MultiLambda's unreached case 13. */
    public static final l0.m2_2 q = new l0.m2_2(() -> (n1_2) () -> 8000f);
}
