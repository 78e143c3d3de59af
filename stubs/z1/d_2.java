// Stand-in for Compose's painterResource.
package z1;

public final class d_2 {
    private d_2() {
    }

    public static i1.b_2 a(int id, l0.Composer composer, int changed) {
        return new i1.b_2(id);
    }
}
