// Stand-in for a Compose-internal class (the default layer block); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t1;

public class k0_2 {
    public static final k0_2 f = new k0_2();
}
