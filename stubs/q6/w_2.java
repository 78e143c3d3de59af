// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.MapsKt, short name), handed on to
// kotlin-stdlib.
package q6;

public final class w_2 {
    private w_2() {
    }

    /** mapCapacity. */
    public static int X(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
