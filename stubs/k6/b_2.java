// Stand-in for a class the shrinker merged from several libraries: Compose's IntOffset packing
// (c), whose library no registry serves for Android.
package k6;

public final class b_2 {
    private b_2() {
    }

    /** Compose's IntOffset(x, y), packed; only MultiLambda's unreached cases call it. */
    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
