// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.CollectionsKt, short name),
// handed on to kotlin-stdlib.
package q6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class k_2 {
    private k_2() {
    }

    /** toSet. */
    public static Set r0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    /** minus(elements). */
    public static List j0(Iterable iterable, Iterable elements) {
        return kotlin.collections.CollectionsKt.minus(iterable, elements);
    }

    /** plus(elements): always a new ArrayList. */
    public static ArrayList l0(Collection collection, Iterable elements) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    /** sortedWith. */
    public static List m0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList. */
    public static Collection p0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /** contains. */
    public static boolean c0(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
