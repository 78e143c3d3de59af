// Stand-in for a renamed kotlinx.coroutines class (internal.ContextScope, readable name); the same
// scope as r7.c_2, so it goes wherever a c_2 is declared.
package r7;

import kotlin.coroutines.CoroutineContext;

public class CoroutineScope extends c_2 {
    public CoroutineScope(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
