// Stand-in for Compose's SolidColor brush.
package e1;

public final class j0_2 {
    /**
     * Drops the colour, where Compose's SolidColor keeps it as its value.
     */
    public j0_2(Object color) {
    }
}
