// Stand-in for a Compose-internal class (WindowInsetsHolder: users t, its listener u); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w;

public class q0_2 {
    public int t;
    public z_2 u;
}
