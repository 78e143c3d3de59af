// Stand-in for a Compose-internal class (a resolved font list; e tells whether it may be cached); declarations only, for code that nothing reaches
// (MultiLambda cases 1-22, DisposeAction cases 5-8 and above).
package h2;

public class r_2 {
    public final android.graphics.Typeface typeface;
    public boolean e;

    public r_2(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
