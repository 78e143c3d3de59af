// Stand-in for a Compose-internal class (ScrollingLogic); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t;

public class x0_2 {
    public s.t0_2 a;
    public s.t0_2 b;
    public c0_2 d;
    public int g;
    public Object h;
    public Object j;

    public static void a(x0_2 logic, Object scope, long delta, int source) {
    }
}
