// Stand-in for a Compose-internal class (a drag delta a); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class n_2 {
    public long a;
}
