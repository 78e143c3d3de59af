// Stand-in for Compose's TextStyle: only its font size (sp).
package d2;

public final class c0_2 {
    public final float size;

    public c0_2(float size) {
        this.size = size;
    }
}
