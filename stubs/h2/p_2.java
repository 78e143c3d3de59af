// Stand-in for a Compose-internal class (FontFamily); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package h2;

public abstract class p_2 {
}
