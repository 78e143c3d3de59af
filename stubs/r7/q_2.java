// Stand-in for a renamed kotlinx.coroutines class (internal.ScopeCoroutine); only tested in code
// that nothing reaches.
package r7;

public abstract class q_2 {
}
