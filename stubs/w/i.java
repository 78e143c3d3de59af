// Stand-in for a Compose foundation class (Arrangement): Start, Top and spacedBy.
package w;

public final class i {
    public static final d_2 a = new f_2(0, true, null);
    public static final f_2 c = new f_2(0, false, null);

    private i() {
    }

    public static f_2 g(float space) {
        return new f_2(space, true, null);
    }
}
