// Stand-in for a renamed kotlin-stdlib class (kotlin.text.StringsKt), handed on to kotlin-stdlib.
package l7;

public final class c_2 {
    private c_2() {
    }

    /** take(text, n). */
    public static String d0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
