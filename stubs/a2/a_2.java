// Stand-in for a shrinker-made helper class (an API 31 call moved out of its caller): keeps other
// apps' overlay windows off this window.
package a2;

import android.view.Window;

public final class a_2 {
    private a_2() {
    }

    public static void A(Window window) {
        window.setHideOverlayWindows(true);
    }
}
