// Stand-in for Material 3's CircularProgressIndicator: an indeterminate ProgressBar.
package i0;

import android.widget.ProgressBar;

public final class x0_2 {
    private x0_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            l0.Composer composer, int changed, int defaults) {
        // Colours and stroke settings are ignored, where CircularProgressIndicator applies them.
        composer.emit(new ProgressBar(composer.context()));
    }
}
