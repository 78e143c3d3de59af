/*
 * On each ON_RESUME, recomputes the missing permissions and writes them, together with the
 * notification listener flag, into the two state holders. It then records in settings the required
 * permissions that are not missing and raises resumeCount by one. Events other than ON_RESUME
 * change nothing.
 */
package app.setup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import settings.AppSettings;
import kotlin.collections.CollectionsKt;

/** Refreshes permission and package state every time the owner resumes. */
public final class ResumeObserver implements LifecycleEventObserver {
  public final Context context;
  public final AppSettings settings;
  public final l0.z0_2 missingPermissions;
  public final l0.z0_2 listenerEnabled;
  public final l0.d1_2 resumeCount;

  public ResumeObserver(Context context, AppSettings settings, l0.z0_2 missingPermissions, l0.z0_2 listenerEnabled,
      l0.d1_2 resumeCount) {
    this.context = context;
    this.settings = settings;
    this.missingPermissions = missingPermissions;
    this.listenerEnabled = listenerEnabled;
    this.resumeCount = resumeCount;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_RESUME) {
      ArrayList missing = PermissionSets.missingPermissions(context);
      missingPermissions.setValue(missing);
      Boolean enabled = SetupScreens.isNotificationListenerEnabled(context);
      listenerEnabled.setValue(enabled);
      // Set difference: with required A, B and C and missing B, the granted list is A and C, in
      // requiredPermissions order.
      List grantedPermissions = CollectionsKt.minus(PermissionSets.requiredPermissions, (Iterable) CollectionsKt.toSet(missing));
      // An empty list goes first, so only the granted list carries data.
      settings.updatePermissionsAnswered(CollectionsKt.emptyList(), grantedPermissions);
      // Reads then writes, so two resumes raise the count by two.
      resumeCount.h(resumeCount.g() + 1);
    }
  }
}
