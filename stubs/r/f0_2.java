// Stand-in for a Compose-internal class (a LiveData's observer list a and its active flag b); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package r;

public class f0_2 {
    public o.c0_2 a;
    public l0.z0_2 b;
}
