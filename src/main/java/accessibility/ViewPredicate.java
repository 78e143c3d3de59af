/*
 * Test on a View; AccessibilityActionCompat stores one as its optional filter.
 */
package accessibility;

import android.view.View;

public interface ViewPredicate {
    public boolean matches(View view);
}
