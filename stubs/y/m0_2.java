// Stand-in for a Compose-internal class (a pinnable container's pinned items c); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package y;

public class m0_2 {
    public final java.util.List c = new java.util.ArrayList();
}
