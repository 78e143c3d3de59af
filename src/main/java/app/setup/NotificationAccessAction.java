/*
 * Click action with two branches chosen by variant. Variant 0 opens this app's system notification
 * settings: the channel page when the delivery state is TestChannelBlocked, and the app page
 * otherwise. Any other variant, which HorizontalPagerContent builds with 1, asks the status bar on
 * Android 13 and above to add the clipboard quick settings tile. The outcome is passed to a
 * CallbackAction built on the same state.
 */
package app.setup;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import app.mellan.companion.R;
import app.mellan.companion.platform.SendClipboardTileService;
import app.delivery.DeliveryState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAccessAction implements Function0 {
    public final int variant;
    public final Context context;
    public final l0.z0_2 state;

    public NotificationAccessAction(Context context, l0.z0_2 state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The state is read when the action runs, so the page opened follows the
                    // latest delivery state, not the one at construction.
                    Intent intent = new Intent((DeliveryState) this.state.getValue() == DeliveryState.TestChannelBlocked ? "android.settings.CHANNEL_NOTIFICATION_SETTINGS" : "android.settings.APP_NOTIFICATION_SETTINGS");
                    Context context = this.context;
                    // Both extras are set in either case, with the package name taken from the
                    // same context that starts the activity.
                    Intent settingsIntent = intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "mellan_notification_access_check");
                    Intrinsics.checkNotNullExpressionValue(settingsIntent, "putExtra(...)");
                    context.startActivity(settingsIntent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CallbackAction tileResultAction = new CallbackAction(1, this.state);
                    // TIRAMISU is API 33; on older versions this branch does nothing and the
                    // action just returns.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Context context = this.context;
                        StatusBarManager statusBarManager = context.getSystemService(StatusBarManager.class);
                        // A missing StatusBarManager likewise ends the action with no request.
                        if (statusBarManager != null) {
                            ComponentName componentName = new ComponentName(context, SendClipboardTileService.class);
                            String label = context.getString(R.string.quick_tile_label);
                            Icon icon = Icon.createWithResource(context, R.drawable.ic_content_paste_go);
                            // The outcome is delivered on the main executor and wrapped around the
                            // tile result action, which holds the same state.
                            statusBarManager.requestAddTileService(componentName, label, icon, context.getMainExecutor(), new ActionConsumer(tileResultAction));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
