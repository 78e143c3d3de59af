// Stand-in for a Compose foundation class (RowScope, the receiver of a Button's content); a() is weight(1f).
package w;

public final class k0_2 {
    public static final k0_2 INSTANCE = new k0_2();

    private k0_2() {
    }

    public static x0.l_2 a() {
        return x0.i.a;
    }
}
