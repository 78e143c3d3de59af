// Stand-in for Compose's Color: c(argb) is Color(Long); the stand-in keeps colours as ARGB.
package e1;

public final class d0_2 {
    private d0_2() {
    }

    public static long c(long argb) {
        // Returns argb unchanged, where Compose's Color(Long) moves its low 32 bits into the high
        // half of its packed value.
        return argb;
    }
}
