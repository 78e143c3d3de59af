// Stand-in for a Compose-internal class (an outline holding its path a); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package e1;

public class y_2 {
    public e1.i a;
}
