// Stand-in for a Compose-internal class (a component callback); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

public interface g0 extends android.content.ComponentCallbacks {
}
