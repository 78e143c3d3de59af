// Stand-in for a Compose UI function (materializeModifier).
package x0;

public final class m_2 {
    private m_2() {
    }

    public static l_2 b(l0.Composer composer, Object modifier) {
        return modifier instanceof l_2 chain ? chain : i.a;
    }
}
