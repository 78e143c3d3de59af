// Stand-in for Compose's rememberScrollState (g0) and verticalScroll (q0); the stand-in's views
// are not scrolled.
package r2;

public final class h_2 {
    private h_2() {
    }

    public static Object g0(l0.Composer composer) {
        return Boolean.TRUE;
    }

    public static x0.l_2 q0(Object modifier, Object state) {
        return (x0.l_2) modifier;
    }
}
