// Stand-in for Compose UI's graphicsLayer modifier (alpha); the stand-in draws no alpha.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static x0.l_2 a(x0.l_2 modifier, float alpha, float unused, Object shape, boolean clip, int defaults) {
        return modifier;
    }
}
