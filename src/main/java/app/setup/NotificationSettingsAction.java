package app.setup;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app's notification settings when the permission was already refused, otherwise requests
 * the notification permissions.
 */
public final class NotificationSettingsAction implements Function0 {
  public final boolean refused;
  public final Context context;
  public final c.m_2 launcher;

  public NotificationSettingsAction(boolean refused, Context context, c.m_2 launcher) {
    this.refused = refused;
    this.context = context;
    this.launcher = launcher;
  }

  @Override
  public final Object invoke() {
    // refused is fixed at construction, so a later refusal does not switch the branch until a new
    // instance is made.
    if (refused) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The package extra scopes the system notification settings screen to this app.
      context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
          .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
    } else {
      // The permissions are copied into a String[] before being handed to the launcher.
      Object[] permissions = PermissionSets.notificationPermissions.toArray(new String[0]);
      launcher.T(permissions);
    }
    return Unit.INSTANCE;
  }
}
