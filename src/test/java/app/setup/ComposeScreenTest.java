/*
 * Runs a small composable tree inside a real ComponentActivity under Robolectric and reads it back
 * through the Android view tree. setContent installs the root lambda; the texts appear as
 * TextViews and the button as an android.widget.Button. A counter kept in the composer's
 * remembered slot links the button's handler to the card title. Each click, followed by idling the
 * main looper, must therefore raise the step shown.
 */
package app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The project's composables run through the Compose stand-in and show as Android views. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest {

    /**
     * An outlined card (OutlinedCardContent) with a title from a remembered counter and a Next
     * button whose StepCounter writes the counter: the click reaches the handler and the new
     * value shows after recomposition.
     */
    @Test
    public void cardShowsTextsAndItsButtonRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        kotlin.jvm.functions.Function2 root = (composer, changed) -> {
            l0.Composer c = (l0.Composer) composer;
            // rememberedValue and updateRememberedValue keep the counter across recompositions. A
            // new state is made and stored only on the branch below, and later passes read that
            // stored state back. The initial count shows as Step 0, and clicks then add up to 1
            // and 2.
            Object held = c.rememberedValue();
            if (held == l0.l_2.a) {
                held = l0.d_2.F(0);
                c.updateRememberedValue(held);
            }
            l0.MutableIntState count = (l0.MutableIntState) held;
            // The count is read during composition, so this pass's title and StepCounter both see
            // the same value. A write through count then makes the next pass show the new one.
            int value = count.getIntValue();
            t0.a_2 label = new t0.a_2(2, false, (kotlin.jvm.functions.Function3) (scope, inner, bits) -> {
                i0.n1_2.b("Next", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (l0.Composer) inner, 6, 65534);
                return kotlin.Unit.INSTANCE;
            });
            t0.a_2 button = new t0.a_2(1, false, (kotlin.jvm.functions.Function3) (scope, inner, bits) -> {
                i0.z0_2.b(new StepCounter(next -> {
                    count.h((Integer) next);
                    return kotlin.Unit.INSTANCE;
                }, value, 1), null, false, null, null, null, null, null, label, (l0.Composer) inner, 0, 510);
                return kotlin.Unit.INSTANCE;
            });
            i0.z0_2.f(null, null, null, null, null,
                    new t0.a_2(0, false, new OutlinedCardContent("Step " + value, button)), c, 0);
            return kotlin.Unit.INSTANCE;
        };
        // setContent with a null parent installs root as the activity's content, which builds the
        // views read below.
        ComponentActivityKt.setContent(activity, null, root);

        View screen = activity.getWindow().getDecorView();
        assertEquals(List.of("Step 0", "Next"), texts(screen));
        Button next = find(screen, Button.class);
        assertTrue(next.isEnabled());
        next.performClick();
        // Idling lets the click's state write trigger a recomposition before the texts are read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Step 1", "Next"), texts(screen));
        // The button is found again after recomposition. The second click must go from 1 to 2, so
        // a handler still holding the first pass's value would show Step 1 again.
        find(screen, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Step 2", "Next"), texts(screen));
    }

    /**
     * Depth-first over the whole tree, with no visibility check and no filter for empty text.
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView text) {
            found.add(text.getText().toString());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(texts(group.getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the first view of the type in depth-first order, the root included, or null when
     * none exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
