// Stand-in for Compose's Painter: the drawable it paints.
package i1;

public final class b_2 {
    public final int id;

    public b_2(int id) {
        this.id = id;
    }
}
