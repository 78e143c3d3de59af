// Stand-in for the Compose runtime's Composer companion: a is Composer.Empty, what
// rememberedValue gives where nothing is stored yet.
package l0;

public final class l_2 {
    public static final u0_2 a = new u0_2();

    private l_2() {
    }
}
