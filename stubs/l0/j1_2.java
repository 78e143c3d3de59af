// Stand-in for the Compose runtime's CompositionLocalMap; the stand-in keeps locals in the
// composer, so this is only a marker handed to the node updater.
package l0;

public final class j1_2 {
    static final j1_2 INSTANCE = new j1_2();

    private j1_2() {
    }
}
