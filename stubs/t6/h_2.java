// Stand-in for a renamed kotlin-stdlib type (kotlin.coroutines.CoroutineContext, short name):
// j = get, p = minusKey, w = plus, bridged to the real members.
package t6;

import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    default f_2 j(g_2 key) {
        return (f_2) get(key);
    }

    default h_2 p(g_2 key) {
        return new b_2(minusKey(key));
    }

    default h_2 w(h_2 context) {
        return new b_2(plus(context));
    }
}
