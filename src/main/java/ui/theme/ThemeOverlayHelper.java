/*
 * Wraps a context in a j.a_2 built from the materialThemeOverlay resource, which is resolved
 * through the given attributes, default style attribute and default style. The view's own theme
 * attribute is then applied on top. When no overlay resolves, or the context is already a j.a_2
 * whose a holds that same id, the original context is returned.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public abstract class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, app.mellan.companion.R.attr.theme};
    public static final int[] overlayAttrs = {app.mellan.companion.R.attr.materialThemeOverlay};

    public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // If the overlay resolves to X and the context is already a j.a_2 with a equal to X, it is
        // returned unchanged rather than wrapped again.
        boolean alreadyWrapped = (context instanceof j.a_2) && ((j.a_2) context).a == resourceId;
        if (resourceId == 0 || alreadyWrapped) {
            return context;
        }
        j.a_2 themedContext = new j.a_2(context, resourceId);
        // Reapply the view's own theme attribute on top of the overlay
        TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidTheme = themeArray.getResourceId(0, 0);
        int appTheme = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // The android:theme value takes precedence, and the app theme attribute is used only when
        // it is absent.
        if (androidTheme == 0) {
            androidTheme = appTheme;
        }
        if (androidTheme != 0) {
            // force=true lets the view's theme override values the overlay already set.
            themedContext.getTheme().applyStyle(androidTheme, true);
        }
        return themedContext;
    }
}
