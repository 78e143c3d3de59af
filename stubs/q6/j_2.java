// Stand-in for a renamed kotlin-stdlib class (kotlin.collections.ArraysKt), handed on to
// kotlin-stdlib.
package q6;

public final class j_2 {
    private j_2() {
    }

    /** joinToString("") of the bytes, each through the transform. */
    public static String a0(byte[] bytes, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** fill(array, element, from, to). */
    public static void W(int fromIndex, int toIndex, Object element, Object[] array) {
        kotlin.collections.ArraysKt.fill(array, element, fromIndex, toIndex);
    }
}
