// Stand-in for a renamed kotlin-stdlib type (kotlin.coroutines.CoroutineContext.Element).
package t6;

public interface f_2 extends h_2, kotlin.coroutines.CoroutineContext.Element {
    @Override
    g_2 getKey();
}
