// Stand-in for a shrinker-made helper class (small bodies moved out of their callers).
package b;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String prefixedInt(String prefix, int number) {
        return prefix + number;
    }

    public static String surroundInt(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String surroundString(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    /** One step of a generated hashCode: (hash + hash of flag) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** start + fraction * (end - from). */
    public static float lerp(float end, float from, float fraction, float start) {
        return start + fraction * (end - from);
    }

    public static String appendIntAndSuffix(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String quantityText(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** The Compose node updater's key-hash slow path; the Compose stand-in keeps no key hash. */
    public static void updateNode(int hash, l0.Composer composer, int keyHash, v1.h_2 setter) {
    }
}
