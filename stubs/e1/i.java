// Stand-in for a Compose-internal class (Path); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package e1;

public class i {
}
