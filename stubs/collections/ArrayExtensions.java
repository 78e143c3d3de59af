// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.ArraysKt): the members the
// project calls, handed on to kotlin-stdlib.
package collections;

import java.util.List;

public final class ArrayExtensions {
    private ArrayExtensions() {
    }

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }
}
