// Stand-in for a Compose UI helper (shrunk holder): the node updater's key-hash slow path; the stand-in keeps no key hash.
package b;

public final class b_2 {
    private b_2() {
    }

    public static void u(int hash, l0.p_2 composer, int keyHash, v1.h_2 setter) {
    }
}
