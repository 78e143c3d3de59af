// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.CollectionsKt, iterables part),
// handed on to kotlin-stdlib.
package q6;

public final class l_2 {
    private l_2() {
    }

    /** collectionSizeOrDefault. */
    public static int Y(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
