// Stand-in for a Compose-internal class (a drag-stopped event with its velocity); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class p_2 {
    public final long velocity;

    public p_2(long velocity) {
        this.velocity = velocity;
    }
}
