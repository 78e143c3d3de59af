// Stand-in for activity-compose's setContent: shows a composable as the Activity's content
// through the Compose stand-in, with the Android composition locals provided; the composition
// ends when the Activity is destroyed.
package androidx.activity.compose;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /**
     * The parent composition is ignored here, unlike activity-compose, which composes the content
     * as a child of the parent it is given.
     */
    public static void setContent(ComponentActivity activity, Object parent, kotlin.jvm.functions.Function2 content) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        l0.ViewComposition composition = new l0.ViewComposition(activity, container, content);
        composition.locals().put(AndroidCompositionLocals_androidKt.LocalContext, activity);
        composition.locals().put(AndroidCompositionLocals_androidKt.a, activity.getResources().getConfiguration());
        composition.locals().put(AndroidCompositionLocals_androidKt.f, container);
        composition.locals().put(w1.s0_2.f, new o2.b_2(activity.getResources().getDisplayMetrics().density));
        composition.locals().put(a4.b_2.a, activity);
        composition.locals().put(c.j_2.a, activity);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                composition.dispose();
            }
        });
        composition.compose();
    }
}
