// Stand-in for Material 3's Surface (a) and clickable Surface (b): a view group holding the
// content; the clickable one calls onClick when tapped (bit 2 of its defaults leaves enabled true).
package i0;

import android.widget.LinearLayout;

public final class i1_2 {
    private i1_2() {
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, l0.Composer composer, int changed, int defaults) {
        // Colour, shape, border and elevation are not applied, where Material's Surface draws
        // them.
        LinearLayout surface = Views.column(composer);
        composer.emit(surface);
        Views.slot(composer, surface, content, null);
    }

    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object interactionSource, Object content, l0.Composer composer, int changed, int defaults) {
        LinearLayout surface = Views.column(composer);
        surface.setOnClickListener(view -> onClick.invoke());
        surface.setEnabled((defaults & 4) != 0 || enabled);
        composer.emit(surface);
        Views.slot(composer, surface, content, null);
    }
}
