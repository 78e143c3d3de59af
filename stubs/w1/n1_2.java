// Stand-in for a Compose-internal class (ViewConfiguration: a is the maximum fling velocity); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

public interface n1_2 {
    float a();
}
