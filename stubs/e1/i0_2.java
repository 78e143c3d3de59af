// Stand-in for a Compose-internal class (a layout node with its density A); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package e1;

public class i0_2 {
    public a1.d_2 A;
}
