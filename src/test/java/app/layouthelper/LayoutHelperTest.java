/*
 * Checks LayoutHelper on a FrameLayout wrapped in d0_2. The test uses orientation 0 for its
 * horizontal helper and 1 for its vertical one, and expects 2 to be rejected with
 * IllegalArgumentException. Every expected value comes from the padding, margins and bounds fixed
 * at the start.
 */
package app.layouthelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import f4.d0_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class LayoutHelperTest {
    @Test
    public void helpersMeasureAChildAlongTheirAxis() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setPadding(10, 4, 20, 6);
        View child = new View(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(50, 30);
        params.setMargins(5, 2, 7, 3);
        parent.addView(child, params);
        parent.layout(0, 0, 200, 100);
        // The child is placed at 15..65 by 6..36, which is its 50 by 30 size.
        child.layout(15, 6, 65, 36);

        LayoutHelper horizontal = LayoutHelper.create(new d0_2(parent), 0);
        // The decorated start is the left edge minus the left margin: 15 - 5 = 10.
        assertEquals(10, horizontal.getDecoratedStart(child));
        // The decorated end is the right edge plus the right margin, 65 + 7 = 72. The total space
        // is the width minus padding, 200 - 10 - 20 = 170.
        assertEquals(72, horizontal.getDecoratedEnd(child));
        assertEquals(170, horizontal.getTotalSpace());
        LayoutHelper vertical = LayoutHelper.create(new d0_2(parent), 1);
        // Vertically, the decorated start is 6 - 2 = 4, and the end after padding is 100 - 6 = 94.
        assertEquals(4, vertical.getDecoratedStart(child));
        assertEquals(94, vertical.getEndAfterPadding());
        assertThrows(IllegalArgumentException.class, () -> LayoutHelper.create(new d0_2(parent), 2));
    }
}
