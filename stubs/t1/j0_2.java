// Stand-in for a Compose-internal class (Placeable: width d, height e, offset h); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t1;

public class j0_2 {
    public int d;
    public int e;
    public long h;

    public void P(long position, float zIndex, Object layer) {
    }
}
