// Stand-in for Compose's Color constants: b is Black.
package e1;

public final class q_2 {
    public static final long b = 0xFF000000L;

    private q_2() {
    }
}
