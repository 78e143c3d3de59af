// Stand-in for a shrunk Compose runtime class that is both the "nothing remembered" marker's
// type and the structural equality policy of mutableStateOf.
package l0;

public final class u0_2 {
    public static final u0_2 i_2 = new u0_2();

    u0_2() {
    }
}
