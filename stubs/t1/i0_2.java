// Stand-in for a Compose-internal class (Placeable.PlacementScope); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package t1;

public abstract class i0_2 {
    public static void a(i0_2 scope, j0_2 placeable) {
    }

    public static void h(i0_2 scope, j0_2 placeable, long position) {
    }

    public abstract o2.j_2 b();

    public abstract int c();
}
