// Stand-in for Compose foundation's pager defaults: a_3 is the default page spacing (dp).
package z;

public final class f0_2 {
    public static final float a_3 = 0f;

    private f0_2() {
    }
}
