// Stand-in for a Compose foundation function (rowMeasurePolicy).
package w;

public final class i0_2 {
    private i0_2() {
    }

    public static j0_2 a(Object arrangement, Object alignment, l0.Composer composer, int changed) {
        return new j0_2();
    }
}
