// Stand-in for a shrunk lifecycle-side class (a lifecycle-created holder: e is set from a source, d(g) runs after); declarations only, for LifecycleStateObserver's
// variant above 0, which nothing constructs.
package b;

public class y_2 {
    public Object e;
    public Object g;

    public void d(Object value) {
    }
}
