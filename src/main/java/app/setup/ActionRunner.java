/*
 * Runs one setup action chosen by the integer kind fixed at construction, as a no-argument
 * callback that always returns Unit. Kinds 0, 6 and 7 open app settings through
 * OnboardingComponents. Kinds 1 and 8 open notification listener settings. Kind 2 opens this
 * package's application details screen and kind 3 starts NotificationAppsActivity. Kind 4 launches
 * the named package or falls back to openShizukuPage, kind 5 calls that page directly, and any
 * other kind shows a short toast.
 */
package app.setup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.mellan.companion.R;
import app.mellan.companion.ui.NotificationAppsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Holds no mutable state, so one instance can be invoked any number of times with the same effect.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Context context;

    public ActionRunner(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            OnboardingComponents.openAppSettings(this.context);
        } else if (kind == 1) {
            NotificationScreensKt.openNotificationListenerSettings(this.context);
        } else if (kind == 2) {
            Context context = this.context;
            // The URI is built as package:<own package name>, so the details screen shown is
            // always this app's.
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)));
        } else if (kind == 3) {
            Context context = this.context;
            context.startActivity(new Intent(context, NotificationAppsActivity.class));
        } else if (kind == 4) {
            Context context = this.context;
            // When the package named here has no launch intent, its web page opens instead. A
            // non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
            if (launchIntentForPackage == null) {
                SetupScreens.openShizukuPage(context);
            } else {
                context.startActivity(launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (kind == 5) {
            SetupScreens.openShizukuPage(this.context);
        } else if (kind == 6) {
            OnboardingComponents.openAppSettings(this.context);
        } else if (kind == 7) {
            OnboardingComponents.openAppSettings(this.context);
        } else if (kind != 8) {
            Toast.makeText(this.context, R.string.manual_send_toast_obscured, Toast.LENGTH_SHORT).show();
        } else {
            NotificationScreensKt.openNotificationListenerSettings(this.context);
        }
        // Unit is returned on every branch so the object fits a Kotlin () -> Unit slot.
        return Unit.INSTANCE;
    }
}
