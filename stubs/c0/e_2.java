// Stand-in for Compose's shapes: a is CircleShape, a(dp) a RoundedCornerShape.
package c0;

public final class e_2 {
    public static final d_2 a = new d_2();

    private e_2() {
    }

    public static d_2 a(int radius) {
        return new d_2();
    }
}
