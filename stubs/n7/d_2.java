// Stand-in for a renamed kotlinx-coroutines-android class (android.HandlerContext: f = its
// handler); only used in code that nothing reaches.
package n7;

public abstract class d_2 {
    public android.os.Handler f;
}
