// Stand-in for a renamed kotlin-stdlib object (kotlin.coroutines.ContinuationInterceptor.Key).
package t6;

public final class d_2 implements g_2 {
    public static final d_2 d = new d_2();

    private d_2() {
    }
}
