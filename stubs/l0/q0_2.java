// Stand-in for a Compose-internal class (a latch: lock a, waiters b); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package l0;

public class q0_2 {
    public final Object a = new Object();
    public final java.util.List b = new java.util.ArrayList();
}
