// Stand-in for Compose UI's Density: D(dp) rounds dp to pixels.
package o2;

public final class b_2 {
    private final float density;

    public b_2(float density) {
        this.density = density;
    }

    public int D(float dp) {
        return Math.round(dp * density);
    }
}
