// Stand-in for a Compose-internal class (the Choreographer frame clock: its Choreographer e); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package l0;

public class h1_2 {
    public Object e;
}
