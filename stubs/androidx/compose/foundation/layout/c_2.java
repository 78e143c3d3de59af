// Stand-in for a Compose foundation functions (fillMaxWidth, fillMaxSize, size, height, heightIn).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final x0.l_2 b = new FillElement();

    private c_2() {
    }

    /**
     * The height is ignored and the modifier comes back unchanged, unlike Compose's height.
     */
    public static x0.l_2 b(Object modifier, float height) {
        return (x0.l_2) modifier;
    }

    public static x0.l_2 c(float maxHeight) {
        return x0.i.a;
    }

    public static x0.l_2 e(Object modifier, float size) {
        return (x0.l_2) modifier;
    }
}
