// Stand-in for a class the shrinker merged from several libraries: its kotlin and kotlinx members
// (CollectionsKt list helpers, ChannelKt.Channel), handed on to kotlin-stdlib and kotlinx.
package k7;

import java.util.List;

public final class i {
    private i() {
    }

    /** Channel(capacity) with the other parameters defaulted (mask). */
    public static o7.e_2 a(int capacity, int mask, Object unused) {
        return new o7.e_2(kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    /** listOf(vararg elements). */
    public static List K(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List J(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** lastIndex. */
    public static int C(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
