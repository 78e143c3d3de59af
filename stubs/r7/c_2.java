// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name). Written to the kstubs contract
// so the Compose stand-in compiles; the kstubs branch's file replaces this one.
package r7;

import kotlin.coroutines.CoroutineContext;

public class c_2 implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
