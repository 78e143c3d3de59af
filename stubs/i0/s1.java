// Stand-in for Material 3's LocalTypography.
package i0;

public final class s1 {
    public static final l0.m2_2 a = new l0.m2_2(r1_2::new);

    private s1() {
    }
}
