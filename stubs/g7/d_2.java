// Stand-in for a renamed kotlin-stdlib member (kotlin.random.Random.Default's private platform
// random): e, whose c() gives the java.util.Random behind it.
package g7;

public final class d_2 {
    public static final d_2 e = new d_2();

    private final java.util.Random random = new java.util.Random();

    private d_2() {
    }

    public java.util.Random c() {
        return random;
    }
}
