// Part of the Compose stand-in: HorizontalPager shows the state's current page.
package z;

public final class Pager {
    private Pager() {
    }

    public static void show(d_2 state, Object pageContent, l0.Composer composer) {
        ((kotlin.jvm.functions.Function4) pageContent).invoke(v_2.INSTANCE, state.j(), composer, 0);
    }
}
