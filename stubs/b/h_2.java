// Stand-in for a shrunk lifecycle-side class (the source reader a); declarations only, for LifecycleStateObserver's
// variant above 0, which nothing constructs.
package b;

public final class h_2 {
    private h_2() {
    }

    public static Object a(o_2 source) {
        return source;
    }
}
