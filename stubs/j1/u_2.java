// Stand-in for Compose's PathNode.RelativeLineTo (not drawn).
package j1;

public final class u_2 extends j_2 {
    /**
     * Offsets are dropped; Compose's RelativeLineTo keeps them as properties.
     */
    public u_2(float dx, float dy) {
    }
}
