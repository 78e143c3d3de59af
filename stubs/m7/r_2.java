// Stand-in for a renamed kotlinx.coroutines object (Job.Key); only compared in code that nothing
// reaches.
package m7;

public final class r_2 implements t6.g_2 {
    public static final r_2 e = new r_2();

    private r_2() {
    }
}
