// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.CollectionsKt, mutable-collection
// members), handed on to kotlin-stdlib.
package q6;

import java.util.Collection;
import java.util.List;

public final class p_2 {
    private p_2() {
    }

    /** removeAll(list, predicate). */
    public static boolean b0(List list, kotlin.jvm.functions.Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }

    /** addAll(destination, elements), with the elements passed first. */
    public static boolean a0(Iterable elements, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
