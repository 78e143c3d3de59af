// Stand-in for a Compose-internal class (a one-axis velocity tracker: samples b, count c, b(max) the velocity); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package q1;

public class b_2 {
    public a_2[] b = new a_2[20];
    public int c;

    public float b(float maximumVelocity) {
        // Always 0, not computed from samples.
        return 0.0f;
    }
}
