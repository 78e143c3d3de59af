// Part of the Compose runtime stand-in: one composition shown in a container view. It runs the
// root composable, replaces the container's views with what it drew, runs effects after each
// pass, and runs again (on the main looper) when a state read during a pass is written.
package l0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ViewComposition {
    static ViewComposition current;
    final Context context;
    final ViewGroup container;
    final kotlin.jvm.functions.Function2 content;
    final Map<Object, Object> locals = new HashMap<>();
    final Group rootGroup = new Group();
    final Job job = SupervisorKt.SupervisorJob(null);
    final CoroutineContext coroutineContext = job.plus(MainDispatcher.INSTANCE).plus(new LoggingHandler());
    int pass;
    private boolean scheduled;
    private boolean disposed;
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final List<kotlin.jvm.functions.Function0> sideEffects = new ArrayList<>();

    /** content is a composable (Composer, Int) -> Unit. */
    public ViewComposition(Context context, ViewGroup container, kotlin.jvm.functions.Function2 content) {
        this.context = context;
        this.container = container;
        this.content = content;
    }

    public Map<Object, Object> locals() {
        return locals;
    }

    /** Runs the content now, and shows what it drew in the container. */
    public void compose() {
        if (disposed) {
            return;
        }
        scheduled = false;
        pass++;
        rootGroup.cursor = 0;
        rootGroup.keyCounts.clear();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewComposition outer = current;
        current = this;
        try {
            content.invoke(new p_2(this, root, locals), 1);
        } finally {
            current = outer;
        }
        rootGroup.sweep(pass, forgotten);
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        applyEffects();
    }

    private void applyEffects() {
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        List<RememberObserver> added = new ArrayList<>(remembered);
        List<kotlin.jvm.functions.Function0> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        // Forgotten observers are told in the order they were collected; Compose tells them in
        // reverse.
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        for (kotlin.jvm.functions.Function0 effect : effects) {
            effect.invoke();
        }
    }

    void replaced(Object old, Object value) {
        if (old instanceof RememberObserver observer && old != value) {
            if (!remembered.remove(observer)) {
                forgotten.add(observer);
            }
        }
        if (value instanceof RememberObserver observer && old != value) {
            remembered.add(observer);
        }
    }

    void sideEffect(kotlin.jvm.functions.Function0 effect) {
        sideEffects.add(effect);
    }

    /** A state this composition read was written: run it again on the main looper. */
    void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            // Reruns on the next main-looper message; Compose's recomposer waits for the next
            // frame.
            new Handler(Looper.getMainLooper()).post(this::compose);
        }
    }

    /** Leaves the composition: every remembered value is forgotten and its coroutines end. */
    public void dispose() {
        disposed = true;
        rootGroup.forget(forgotten);
        applyEffects();
        job.cancel(null);
    }

    /** Runs coroutines on the main looper, as Compose's UI dispatcher does. */
    static final class MainDispatcher extends CoroutineDispatcher {
        static final MainDispatcher INSTANCE = new MainDispatcher();

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }

    /** A failing effect is logged; the composition and its other effects go on. */
    static final class LoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        LoggingHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public void handleException(CoroutineContext context, Throwable error) {
            Log.e("Compose", "effect failed", error);
        }
    }
}
