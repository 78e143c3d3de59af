// Stand-in for Compose's PathNode.RelativeVerticalTo (not drawn).
package j1;

public final class z_2 extends j_2 {
    /**
     * The offset is dropped; Compose's RelativeVerticalTo keeps it as a property.
     */
    public z_2(float dy) {
    }
}
