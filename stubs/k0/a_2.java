// Stand-in for Material 3 colour tokens used in the dark colour scheme (ARGB).
package k0;

public final class a_2 {
    public static final long a = 0xFF1D1B20L;
    public static final long b = 0xFF141218L;

    private a_2() {
    }
}
