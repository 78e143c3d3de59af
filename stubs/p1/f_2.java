// Stand-in for a Compose-internal class (a pointer-input node holding its entries a); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package p1;

public class f_2 {
    public o.c0_2 a;
}
