// Stand-in for a Compose-internal class (MutableInteractionSource: b emits an interaction); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package v;

public class i {
    public void b(h_2 interaction) {
    }
}
