// Stand-in for a Compose-internal class (Offset helpers: a(offset, axis) keeps one axis); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package d1;

public final class c_2 {
    private c_2() {
    }

    public static long a(long offset, int axis) {
        return axis == 1 ? offset & 0xffffffff00000000L : offset & 0xffffffffL;
    }
}
