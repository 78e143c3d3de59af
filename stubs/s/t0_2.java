// Stand-in for a Compose-internal class (the overscroll controller: c applies a delta, a and d tell whether it may); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package s;

public class t0_2 {
    public void c(long delta, int source, Object consume) {
    }

    public boolean a() {
        return false;
    }

    public boolean d() {
        return false;
    }
}
