// Stand-in for a Compose-internal class (an Interaction); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package v;

public class h_2 {
}
