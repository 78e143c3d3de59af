// Stand-in for Material 3's colour scheme functions: a is LocalColorScheme, e is
// lightColorScheme (33 colours, then the defaults mask, which the stand-in ignores).
package i0;

public final class d0_2 {
    public static final l0.m2_2 a = new l0.m2_2(() -> e(0xFF415F91L, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0xFF44474EL, 0, 0, 0, 0xFFBA1A1AL, 0, 0, 0, 0, 0xFFC4C6D0L, 0, 0, 0, 0, 0, 0, 0));

    private d0_2() {
    }

    public static b0_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19,
            long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29,
            long c30, long c31, long c32, int defaults, int defaults2) {
        // Colours that the defaults mask marks stay as passed, often 0, where lightColorScheme
        // puts its own baseline colours there.
        return new b0_2(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20,
                c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, 0, 0, 0);
    }
}
