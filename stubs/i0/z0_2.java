// Stand-in for Material 3 composables (shrunk holder): AlertDialog, Button, HorizontalDivider,
// OutlinedButton, OutlinedCard, TextButton, and the MaterialTheme colour and type getters.
// Bit 2 of a button's defaults leaves enabled at its default, true.
package i0;

import android.view.View;
import android.widget.LinearLayout;

public final class z0_2 {
    private z0_2() {
    }

    /** AlertDialog: title, text, then the dismiss and confirm buttons, shown in place. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, Object confirmButton, Object icon,
            Object dismissButton, Object title, Object text, Object shape, long containerColor, long iconColor,
            long titleColor, long textColor, float elevation, Object properties, l0.Composer composer, int changed) {
        // The icon is dropped and onDismissRequest is never called, where Material's AlertDialog
        // shows the icon and calls onDismissRequest on a back press or an outside tap.
        LinearLayout dialog = Views.column(composer);
        Views.slot(composer, dialog, title, null);
        Views.slot(composer, dialog, text, null);
        LinearLayout buttons = new LinearLayout(composer.context());
        Views.slot(composer, buttons, dismissButton, null);
        Views.slot(composer, buttons, confirmButton, null);
        dialog.addView(buttons);
        composer.emit(dialog);
    }

    /** Button. */
    public static void b(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object padding, Object content, l0.Composer composer,
            int changed, int defaults) {
        Views.button(composer, onClick, (defaults & 4) != 0 || enabled, content);
    }

    /** HorizontalDivider. */
    public static void d(Object modifier, float thickness, long color, l0.Composer composer, int changed) {
        View line = new View(composer.context());
        // The thickness and color arguments are ignored in favour of a fixed colour and a fixed
        // two pixels, where Material's HorizontalDivider draws with them.
        line.setBackgroundColor(0xFFCAC4D0);
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        composer.emit(line);
    }

    /** OutlinedButton. */
    public static void e(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object content, l0.Composer composer, int changed,
            int defaults) {
        Views.button(composer, onClick, (defaults & 4) != 0 || enabled, content);
    }

    /** OutlinedCard: its content in a column. */
    public static void f(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            l0.Composer composer, int changed) {
        LinearLayout card = Views.column(composer);
        composer.emit(card);
        Views.slot(composer, card, content, w.t_2.a);
    }

    /** TextButton. */
    public static void g(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object content, l0.Composer composer, int changed, int defaults) {
        Views.button(composer, onClick, (defaults & 4) != 0 || enabled, content);
    }

    /** MaterialTheme.colorScheme. */
    public static b0_2 h(l0.Composer composer) {
        return (b0_2) composer.consume(d0_2.a);
    }

    /** MaterialTheme.typography. */
    public static r1_2 i(l0.Composer composer) {
        return (r1_2) composer.consume(s1.a);
    }
}
