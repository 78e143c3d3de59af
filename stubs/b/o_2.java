// Stand-in for a shrunk lifecycle-side class (a holder's source); declarations only, for LifecycleStateObserver's
// variant above 0, which nothing constructs.
package b;

public class o_2 {
}
