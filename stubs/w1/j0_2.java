// Stand-in for a Compose-internal class (AndroidUiDispatcher: lock h, frame callbacks j); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

public class j0_2 {
    public final Object h = new Object();
    public final java.util.List j = new java.util.ArrayList();
}
