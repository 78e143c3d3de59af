// Stand-in for a renamed kotlin-stdlib type (kotlin.coroutines.Continuation, readable name).
package coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
