// Stand-in for a Compose-internal class (IntOffset arithmetic: c adds two packed offsets); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package o2;

public final class g_2 {
    private g_2() {
    }

    public static long c(long first, long second) {
        return k6.b_2.c((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}
