// Stand-in for a class the shrinker merged from several files: its string member (a concatenation
// moved out of its callers) and a Compose UI helper: the node updater's key-hash slow path; the
// stand-in keeps no key hash.
package b;

public final class b_2 {
    private b_2() {
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }

    public static void u(int hash, l0.p_2 composer, int keyHash, v1.h_2 setter) {
    }
}
