// Stand-in for a Compose-internal class (a draggable node with its event channel w); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class r0_2 {
    public o7.u_2 w;
}
