// Stand-in for Compose's vector defaults: a is DefaultFillType.
package j1;

public final class h0_2 {
    public static final int a = 0;

    private h0_2() {
    }
}
