// Stand-in for a shrinker-made helper class (one step of a generated hashCode moved out of its
// callers).
package r;

public final class MethodTypeMapper {
    private MethodTypeMapper() {
    }

    /** (hash of value + hash) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
