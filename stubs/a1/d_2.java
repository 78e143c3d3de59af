// Stand-in for a Compose-internal class (Density); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package a1;

public class d_2 {
}
