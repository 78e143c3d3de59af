// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.MapsKt), handed on to kotlin-stdlib.
package q6;

public final class MapsKt {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
