// Stand-in for a Compose foundation function (columnMeasurePolicy).
package w;

public final class q_2 {
    private q_2() {
    }

    public static s_2 a(Object arrangement, Object alignment, l0.Composer composer, int changed) {
        return new s_2();
    }
}
