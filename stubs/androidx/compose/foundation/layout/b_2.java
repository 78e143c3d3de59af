// Stand-in for a Compose foundation functions (padding variants); the stand-in draws no padding.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    public static x0.l_2 c(float all) {
        return x0.i.a;
    }

    public static x0.l_2 d(Object modifier, float horizontal, float vertical) {
        return (x0.l_2) modifier;
    }

    public static x0.l_2 e(Object modifier, float horizontal, float vertical, int defaults) {
        return (x0.l_2) modifier;
    }

    public static x0.l_2 f(Object modifier, float top, float end, float bottom, int defaults) {
        return (x0.l_2) modifier;
    }
}
