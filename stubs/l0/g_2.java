// Stand-in for a Compose-internal class (the broadcast frame clock: lock e, handles g, counter i); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package l0;

public class g_2 {
    public final Object e = new Object();
    public final java.util.List g = new java.util.ArrayList();
    public final java.util.concurrent.atomic.AtomicInteger i = new java.util.concurrent.atomic.AtomicInteger();
}
