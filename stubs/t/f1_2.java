// Stand-in for a Compose-internal class (a frame-awaiting drag with its pending displacement e); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class f1_2 {
    public float e;
}
