// Stand-in for a Compose foundation class (Arrangement.SpacedAligned); the stand-in lays out without spacing.
package w;

public final class f_2 implements d_2 {
    public final float space;

    public f_2(float space, boolean rtlMirror, h_2 alignment) {
        this.space = space;
    }
}
