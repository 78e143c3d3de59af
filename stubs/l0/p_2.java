// Stand-in for the Compose runtime's ComposerImpl (shrunk name): the same composer as
// l0.Composer, answering to the shrunk member names the code calls.
package l0;

import android.view.ViewGroup;

import java.util.Map;

public class p_2 extends Composer {
    public boolean O = true;
    public int P;
    public final ParentContext b_3;

    p_2(ViewComposition composition, ViewGroup root, Map<Object, Object> locals) {
        super(composition, root, locals);
        b_3 = new ParentContext(composition);
    }

    public void R(int key) {
        startRestartGroup(key);
    }

    /**
     * Always returns a new scope, never null, unlike Compose, whose endRestartGroup gives null
     * when the group read no state.
     */
    public o1_2 r() {
        end(false);
        return new o1_2();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean d(Object value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean x() {
        return getSkipping();
    }

    public void L() {
        skipToGroupEnd();
    }

    public Object G() {
        return rememberedValue();
    }

    public void Z(Object value) {
        updateRememberedValue(value);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public void Q(int key) {
        startReplaceableGroup(key);
    }

    public void p(boolean node) {
        end(node);
    }

    public void T() {
        startNode();
        P = compoundKeyHash;
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void c0() {
        useNode();
    }

    public j1_2 m() {
        return currentCompositionLocalMap();
    }

    /** The composition's parent context: h() gives the coroutine context effects run in. */
    public static final class ParentContext {
        private final ViewComposition composition;

        ParentContext(ViewComposition composition) {
            this.composition = composition;
        }

        public kotlin.coroutines.CoroutineContext h() {
            return composition.coroutineContext;
        }
    }
}
