// Stand-in for a class the shrinker merged from several files: its string member (a concatenation
// moved out of its callers).
package b;

public final class b_2 {
    private b_2() {
    }

    public static String n(String first, String second, String third) {
        return first + second + third;
    }
}
