// Stand-in for Compose's PathNode.MoveTo (not drawn).
package j1;

public final class n_2 extends j_2 {
    /**
     * Coordinates are dropped; Compose's MoveTo keeps them as properties.
     */
    public n_2(float x, float y) {
    }
}
