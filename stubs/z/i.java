// Stand-in for a Compose-internal class (a measured lazy item); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package z;

public class i {
    public java.util.List b;
    public long c;
    public boolean h;
    public boolean i;
    public int[] k;
    public int m = Integer.MIN_VALUE;
}
