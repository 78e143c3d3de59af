// Stand-in for Material 3's Icon (from a painter, a; from a vector, b): a plain placeholder.
package i0;

public final class n0_2 {
    private n0_2() {
    }

    public static void a(i1.b_2 painter, String contentDescription, Object modifier, long tint, l0.Composer composer,
            int changed) {
        Views.placeholder(composer, contentDescription, 0xFF4F6F9C);
    }

    public static void b(j1.f_2 imageVector, String contentDescription, Object modifier, long tint,
            l0.Composer composer, int changed) {
        Views.placeholder(composer, contentDescription, 0xFF3A7D44);
    }
}
