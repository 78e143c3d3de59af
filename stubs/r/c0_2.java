// Stand-in for a Compose-internal class (an observeForever observer); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package r;

public class c0_2 {
}
