// Stand-in for a Compose-internal class (a configuration callback); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

public interface h0_2 extends android.content.ComponentCallbacks {
}
