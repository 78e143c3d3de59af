// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.CollectionsKt): the members the
// project calls, handed on to kotlin-stdlib.
package collections;

import java.util.Comparator;
import java.util.List;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** CollectionsKt.take with its two arguments the other way round, as the callers pass them. */
    public static List take(int n, Iterable iterable) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
