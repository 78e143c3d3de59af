// Stand-in for Compose's PathNode.RelativeCurveTo (not drawn).
package j1;

public final class s_2 extends j_2 {
    /**
     * Offsets are dropped; Compose's RelativeCurveTo keeps them as properties.
     */
    public s_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }
}
