// Stand-in for a Compose-internal class (a mutable set: a and c add, n removes); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package o;

public class c0_2 {
    public final java.util.List values = new java.util.ArrayList();

    public void a(Object value) {
        // A list, so duplicates are kept, unlike a set.
        values.add(value);
    }

    public void c(Object value) {
        values.add(value);
    }

    public void n(Object value) {
        values.remove(value);
    }
}
