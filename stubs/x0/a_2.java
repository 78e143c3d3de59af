// Stand-in for a Compose UI class (Alignment constants).
package x0;

public final class a_2 {
    public static final b_2 d = new b_2();
    public static final b_2 h = new b_2();
    public static final c_2 m = new c_2();
    public static final c_2 n = new c_2();
    public static final b_2 o = new b_2();
    public static final b_2 p = new b_2();

    private a_2() {
    }
}
