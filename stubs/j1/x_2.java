// Stand-in for Compose's PathNode.RelativeReflectiveCurveTo (not drawn).
package j1;

public final class x_2 extends j_2 {
    /**
     * Offsets are dropped; Compose's RelativeReflectiveCurveTo keeps them as properties.
     */
    public x_2(float dx1, float dy1, float dx2, float dy2) {
    }
}
