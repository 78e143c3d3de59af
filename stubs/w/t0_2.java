// Stand-in for a Compose foundation lambda (the window-insets padding factory).
package w;

public final class t0_2 {
    public t0_2(int kind) {
    }
}
