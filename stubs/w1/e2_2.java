// Stand-in for a Compose-internal class (WrappedComposition: original e, disposed f, lifecycle g, content h); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

public class e2_2 implements androidx.lifecycle.LifecycleObserver {
    public l0.u_2 e;
    public boolean f;
    public androidx.lifecycle.v_2 g;
    public Object h;
}
