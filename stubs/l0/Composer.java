// Stand-in for the Compose runtime's Composer (readable name; l0.p_2 carries the shrunk names).
// Not a Compose reimplementation: it runs composable functions (never skipping), keeps
// remembered values by their place (group path and order), and builds Android views for what is
// emitted into the parent view on top of its stack.
package l0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Composer {
    /**
     * Never set to false, so every pass looks like a first composition; Compose's inserting is
     * false while recomposing existing content.
     */
    public boolean inserting = true;
    public int compoundKeyHash;
    final ViewComposition composition;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Boolean> nodeFlags = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final Map<Object, Object> locals;

    Composer(ViewComposition composition, ViewGroup root, Map<Object, Object> locals) {
        this.composition = composition;
        this.locals = new HashMap<>(locals);
        groups.push(composition.rootGroup);
        parents.push(root);
    }

    public void startRestartGroup(int key) {
        start(key, false);
    }

    public RecomposeScopeImpl endRestartGroup() {
        end(false);
        // A new scope is returned every time; Compose can return null for a group that needs no
        // restart.
        return new RecomposeScopeImpl();
    }

    public void startReplaceableGroup(int key) {
        start(key, false);
    }

    public void startNode() {
        start(125, true);
        // Every node is a vertical LinearLayout, whatever factory createNode gets; Compose builds
        // the node with that factory.
        LinearLayout layout = new LinearLayout(context());
        layout.setOrientation(LinearLayout.VERTICAL);
        emit(layout);
        parents.push(layout);
    }

    public void createNode(Object factory) {
    }

    public void useNode() {
    }

    public void end(boolean node) {
        groups.pop();
        nodeFlags.pop();
        if (node) {
            parents.pop();
        }
    }

    private void start(int key, boolean node) {
        groups.push(groups.peek().child(key, composition.pass));
        nodeFlags.push(node);
        compoundKeyHash = compoundKeyHash * 31 + key;
    }

    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public Object rememberedValue() {
        return groups.peek().next();
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        Object old = group.slots.set(group.cursor - 1, value);
        composition.replaced(old, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object consume(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        // A local that nothing provides and that is not an m2_2 gives null; Compose falls back to
        // every local's default.
        return local instanceof m2_2 provided ? provided.defaultValue() : null;
    }

    public j1_2 currentCompositionLocalMap() {
        return j1_2.INSTANCE;
    }

    // The stand-in's own plumbing, used by the Material and layout stand-ins.

    public Context context() {
        return composition.context;
    }

    /** Provides a composition local for what runs until the returned old value is put back. */
    public Object provide(Object local, Object value) {
        return locals.put(local, value);
    }

    public void emit(View view) {
        parents.peek().addView(view);
    }

    public ViewGroup parent() {
        return parents.peek();
    }

    /** Runs content with the given view as the parent of what it emits. */
    public void into(ViewGroup parent, Runnable content) {
        parents.push(parent);
        try {
            content.run();
        } finally {
            parents.pop();
        }
    }

    public ViewComposition composition() {
        return composition;
    }
}
