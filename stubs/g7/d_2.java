// Stand-in for a renamed kotlin-stdlib class (kotlin.random.Random): d = Random.Default, and e the
// platform random behind it, whose c() gives the java.util.Random.
package g7;

public final class d_2 {
    public static final d_2 d = new d_2();
    public static final d_2 e = d;

    private final java.util.Random random = new java.util.Random();

    private d_2() {
    }

    public java.util.Random c() {
        return random;
    }
}
