// Stand-in for the Compose runtime's top-level functions (shrunk holder): collectAsState,
// mutableStateOf, mutableIntStateOf, the node updater, updateChangedFlags, DisposableEffect,
// LaunchedEffect, SideEffect and rememberCoroutineScope.
package l0;

import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ContextScope;

public final class d_2 {
    private d_2() {
    }

    /** collectAsState: the flow's value, kept current while this place stays composed. */
    public static SnapshotState t(StateFlow flow, Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof FlowState held) || held.flow != flow) {
            state = new FlowState(flow, composer.composition);
            composer.updateRememberedValue(state);
        }
        return (SnapshotState) state;
    }

    /** mutableStateOf(value, policy). */
    public static SnapshotState G(Object value, u0_2 policy) {
        // Ignores policy: equality always decides, where Compose honours referential or
        // never-equal policies.
        return new SnapshotState(value);
    }

    /** mutableIntStateOf(value). */
    public static SnapshotState F(int value) {
        return new SnapshotState(value);
    }

    /** Sets a property of the layout node being built: its kind (Column, Row, Box) or modifier. */
    public static void N(v1.h_2 setter, Object value, Composer composer) {
        // Any other setter or value is ignored; Compose applies each one to the node.
        if (setter == v1.i.e && value instanceof w.j0_2 && composer.parent() instanceof android.widget.LinearLayout row) {
            row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        }
    }

    /** updateChangedFlags. */
    public static int Q(int flags) {
        // Returns the flags as given; Compose's version rewrites some of their bits.
        return flags;
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == l_2.a) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** LaunchedEffect(key, block): block runs in a coroutine, cancelled when key changes or it leaves. */
    public static void d(kotlin.jvm.functions.Function2 block, Object key, Composer composer) {
        boolean changed = composer.changed(key);
        Object held = composer.rememberedValue();
        if (changed || held == l_2.a) {
            composer.updateRememberedValue(new r0_2(composer.composition.coroutineContext, block));
        }
    }

    /** SideEffect(effect): runs after each composition. */
    public static void f(kotlin.jvm.functions.Function0 effect, Composer composer) {
        composer.composition.sideEffect(effect);
    }

    /** rememberCoroutineScope's scope: lives under the composition's job. */
    public static ContextScope w(Composer composer) {
        kotlin.coroutines.CoroutineContext context = composer.composition.coroutineContext;
        // A fresh scope on each call, ended only on dispose; Compose remembers one per call site.
        return new ContextScope(context.plus(JobKt.Job(composer.composition.job)));
    }

    private static final class DisposableEffect implements RememberObserver {
        private final kotlin.jvm.functions.Function1 effect;
        private g0 result;

        DisposableEffect(kotlin.jvm.functions.Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (g0) effect.invoke(h0_2.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.a();
            }
        }
    }
}
