// Stand-in for a Compose-internal class (the placement flags); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t1;

public final class l0_2 {
    public static final int b = 0;

    private l0_2() {
    }
}
