// Stand-in for a Compose-internal class (a font request: family a, weight b, style c); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package h2;

public class q_2 {
    public p_2 a;
    public k_2 b;
    public int c;
}
