// Stand-in for a Compose-internal class (the view tree owners: lifecycle owner a); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package w1;

public class k_2 {
    public androidx.lifecycle.t_2 a;
}
