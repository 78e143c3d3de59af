// Stand-in for Compose's PathNode.CurveTo (not drawn).
package j1;

public final class k_2 extends j_2 {
    /**
     * Coordinates are dropped; Compose's CurveTo keeps them as properties.
     */
    public k_2(float x1, float y1, float x2, float y2, float x3, float y3) {
    }
}
