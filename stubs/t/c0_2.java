// Stand-in for a Compose-internal class (Orientation); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public enum c0_2 {
    Vertical,
    Horizontal
}
