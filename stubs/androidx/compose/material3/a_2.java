// Stand-in for Material 3's Switch: a Switch whose change calls onCheckedChange. Bit 4 (16) of
// defaults leaves enabled at its default, true.
package androidx.compose.material3;

import android.widget.Switch;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Object modifier,
            boolean enabled, Object colors, l0.Composer composer, int changed, int defaults) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        view.setEnabled((defaults & 16) != 0 || enabled);
        // A null callback leaves this Switch tappable, unlike Material's Switch, which then takes
        // no input.
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
        }
        composer.emit(view);
    }
}
