// Stand-in for a renamed kotlin-stdlib type (kotlin.coroutines.CoroutineContext.Key).
package t6;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Key {
}
