// Stand-in for a Compose-internal class (ViewCompat's insets listener setter); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package m3;

public final class u_2 {
    private u_2() {
    }

    public static void l(android.view.View view, Object listener) {
    }
}
