// Stand-in for a Compose-internal class (the default FontFamily); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package h2;

public class b_2 extends p_2 {
}
