// Stand-in for a Compose UI class (Modifier.Companion), the empty modifier.
package x0;

public final class i implements l_2 {
    public static final i a = new i();

    private i() {
    }
}
