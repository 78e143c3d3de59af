// Stand-in for a Compose-internal class (a frame-awaiting handle); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package l0;

public class f_2 {
}
