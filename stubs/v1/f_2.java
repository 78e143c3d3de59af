// Stand-in for a Compose-internal class (the node's composition-local reader: i(node, local)); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package v1;

public final class f_2 {
    private f_2() {
    }

    public static Object i(Object node, Object local) {
        return ((l0.m2_2) local).defaultValue();
    }
}
