// Stand-in for a renamed kotlin-stdlib type (kotlin.coroutines.ContinuationInterceptor); only a
// cast target in code that nothing reaches.
package t6;

public interface e_2 extends f_2 {
}
