// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.CollectionsKt, readable name),
// handed on to kotlin-stdlib.
package q6;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** joinToString(separator, prefix, postfix, transform); a null prefix or postfix is left out. */
    public static String h0(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** first. */
    public static Object d0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    /** plus(element). */
    public static List k0(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    /** sortedWith. */
    public static List m0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
