// Stand-in for a Compose-internal class (DrawScope helpers: G draws a path); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package g1;

public final class d_2 {
    private d_2() {
    }

    public static void G(v1.g0 scope, e1.i path, e1.d0_2 colorFilter, float alpha, Object style, int mask) {
    }
}
