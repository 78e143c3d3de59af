/*
 * Draws the body of the Bluetooth permission page by choosing one of four texts from the captured
 * flags and the device's API level. Unless the skip check at the top passes, exactly one branch
 * runs, and each branch is wrapped in composer.Q with its own key and closed with
 * composer.p(false).
 */
package app.setup;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothPermissionPage implements Function3 {
    public final boolean granted;
    public final boolean needsSettings;

    public BluetoothPermissionPage(boolean granted, boolean needsSettings) {
        this.granted = granted;
        this.needsSettings = needsSettings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w.t_2 pageScope = (w.t_2) scopeArg;
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        // Only bits 1 and 16 of changed are tested. A value of 16 gives 16, so if composer.x() is
        // also true nothing is drawn and L() runs; 17 or 0 always draws.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else if (this.granted) {
            composer.Q(-431566971);
            OnboardingComponents.infoText("Bluetooth allowed", composer, 6);
            composer.p(false);
        } else if (this.needsSettings) {
            composer.Q(-431558340);
            StringBuilder sb = new StringBuilder("Android stops asking after a couple of refusals. Allow it under Permissions → ");
            sb.append(PermissionSets.permissionGroupLabel);
            sb.append(".");
            OnboardingComponents.captionText(sb.toString(), composer, 0);
            composer.p(false);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            composer.Q(-431540308);
            OnboardingComponents.captionText("Android 11 and older ask for location to allow a Bluetooth scan. Linkbridge only uses it to find your Mac, never to work out where you are.", composer, 0);
            composer.p(false);
        } else {
            composer.Q(-431533312);
            OnboardingComponents.captionText("Linkbridge never uses it to work out where you are — the scan is tagged \"never for location\".", composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
