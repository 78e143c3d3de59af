/*
 * Checks ThemeOverlayHelper.applyThemeOverlay three ways. An attribute set naming
 * materialThemeOverlay yields a j.a_2 whose a equals the named style. Applying the overlay again
 * to that result returns the same object. An empty attribute set returns the original context
 * unwrapped.
 */
package ui.theme;

import android.content.Context;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mellan.companion.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {
    @Test
    public void overlayWrapsTheContextOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@android:style/ThemeOverlay.Material.Dark").build();
        Context themed = ThemeOverlayHelper.applyThemeOverlay(context, attrs, 0, 0);
        // The cast fails the test with ClassCastException unless the result is a j.a_2.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, ((j.a_2) themed).a);
        assertSame(themed, ThemeOverlayHelper.applyThemeOverlay(themed, attrs, 0, 0));
        assertSame(context, ThemeOverlayHelper.applyThemeOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
