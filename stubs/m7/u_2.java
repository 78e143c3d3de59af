// Stand-in for a renamed kotlinx.coroutines type (CoroutineScope, short name).
package m7;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
    /** This scope as a u_2: itself, or a view that hands its context on. */
    static Object of(Object scope) {
        if (!(scope instanceof kotlinx.coroutines.CoroutineScope) || scope instanceof u_2) {
            return scope;
        }
        return (u_2) ((kotlinx.coroutines.CoroutineScope) scope)::getCoroutineContext;
    }
}
