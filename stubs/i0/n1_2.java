// Stand-in for Material 3's Text: a TextView with the string, the style's size, and the colour
// and alignment where given (bits of defaults mark parameters left at their default).
package i0;

import android.view.Gravity;
import android.widget.TextView;

public final class n1_2 {
    private n1_2() {
    }

    public static void b(Object text, Object modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            l0.Composer composer, int changed, int defaults) {
        TextView view = new TextView(composer.context());
        view.setText(String.valueOf(text));
        // fontSize, letterSpacing, lineHeight, overflow, softWrap and the line limits are ignored,
        // though Material's Text applies them.
        if ((defaults & 4) == 0 && color != 0) {
            view.setTextColor((int) color);
        }
        if ((defaults & 512) == 0 && textAlign instanceof n2.f_2 align && align.a == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if ((defaults & 65536) == 0 && style instanceof d2.c0_2 textStyle) {
            view.setTextSize(textStyle.size);
        }
        composer.emit(view);
    }
}
