// Stand-in for Compose's PathNode.RelativeHorizontalTo (not drawn).
package j1;

public final class t_2 extends j_2 {
    /**
     * The offset is dropped; Compose's RelativeHorizontalTo keeps it as a property.
     */
    public t_2(float dx) {
    }
}
