// Stand-in for a shrinker-made helper class (string concatenations moved out of their callers).
package support;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static String wrapText(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
