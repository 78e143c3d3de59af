/*
 * Checks both modes of ClipOutlineProvider: with 0 the outline is a rect over the view's laid-out
 * bounds with alpha 0, and with 1 it takes the rect of the outline a ViewLayer holds.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.platform.ViewLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClipOutlineProviderTest {
    @Test
    public void outlinesCoverTheViewOrCopyTheLayer() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Lays the view out at 40 by 30, so mode 0 must give the rect (0, 0, 40, 30).
        view.layout(0, 0, 40, 30);
        Outline outline = new Outline();
        new ClipOutlineProvider(0).getOutline(view, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        assertEquals(new Rect(0, 0, 40, 30), rect);
        assertEquals(0f, outline.getAlpha(), 0f);

        ViewLayer layer = new ViewLayer(RuntimeEnvironment.getApplication());
        Outline layerOutline = new Outline();
        layerOutline.setRect(2, 3, 12, 13);
        layer.h.setOutline(layerOutline);
        // The outline from the first check is reused, so this also shows that the second call
        // replaces its rect.
        new ClipOutlineProvider(1).getOutline(layer, outline);
        outline.getRect(rect);
        assertEquals(new Rect(2, 3, 12, 13), rect);
    }
}
