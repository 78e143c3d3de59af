// Stand-in for a Compose foundation class (BoxScope): a(alignment) is align.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    public x0.l_2 a(Object alignment) {
        // The alignment is ignored here, unlike Compose, where align places the child within its
        // box.
        return x0.i.a;
    }
}
