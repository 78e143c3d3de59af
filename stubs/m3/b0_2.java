// Stand-in for a Compose-internal class (ViewCompat's insets helpers); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package m3;

public final class b0_2 {
    public static final int[] a = new int[0];

    private b0_2() {
    }

    public static void i(android.view.View view, Object callback) {
    }
}
