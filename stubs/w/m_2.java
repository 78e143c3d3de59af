// Stand-in for a Compose foundation function (Box's measure policy).
package w;

public final class m_2 {
    private m_2() {
    }

    public static t1.e0_2 e(Object alignment, boolean propagateMinConstraints) {
        return new t1.e0_2();
    }
}
