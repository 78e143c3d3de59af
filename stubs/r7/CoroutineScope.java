// Stand-in for kotlinx.coroutines' CoroutineScope (readable name). Written to the kstubs
// contract so the Compose stand-in compiles; the kstubs branch's file replaces this one.
package r7;

import kotlin.coroutines.CoroutineContext;

public class CoroutineScope extends c_2 {
    public CoroutineScope(CoroutineContext context) {
        super(context);
    }
}
