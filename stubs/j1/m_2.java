// Stand-in for Compose's PathNode.LineTo (not drawn).
package j1;

public final class m_2 extends j_2 {
    /**
     * Coordinates are dropped; Compose's LineTo keeps them as properties.
     */
    public m_2(float x, float y) {
    }
}
