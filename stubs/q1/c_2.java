// Stand-in for a Compose-internal class (VelocityTracker: axes a and b, last time c); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package q1;

public class c_2 {
    public b_2 a = new b_2();
    public b_2 b = new b_2();
    public long c;
}
