// Stand-in for a Compose-internal class (the async font list loader); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package h2;

public class e_2 {
    public i6.e0_2 e;
}
