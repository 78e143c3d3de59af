// Stand-in for a shrinker-made helper class (a string concatenation moved out of its callers).
package common;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
