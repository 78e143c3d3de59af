// Stand-in for Material 3's ColorScheme: the colours the code reads (primary a, onSurfaceVariant
// s, error w, outlineVariant B), as ARGB values.
package i0;

public final class b0_2 {
    public final long a;
    public final long s;
    public final long w;
    public final long B;

    public b0_2(long primary, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long onSurfaceVariant,
            long c19, long c20, long c21, long error, long c23, long c24, long c25, long c26, long outlineVariant,
            long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35) {
        this.a = primary;
        this.s = onSurfaceVariant;
        this.w = error;
        this.B = outlineVariant;
    }
}
