package app.setup;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import settings.AppSettings;
import kotlin.collections.CollectionsKt;

/**
 * Lifecycle observer that acts on ON_RESUME only. It republishes the missing permissions, records
 * the answered ones in settings and moves the counter on.
 */
public final class AppListRefreshObserver implements LifecycleEventObserver {
    public final Context $context;
    public final AppSettings $appListStore;
    public final l0.z0_2 $appListState;
    public final l0.d1_2 $notificationRefreshCounter;

    public AppListRefreshObserver(Context context, AppSettings appListStore, l0.z0_2 appListState, l0.d1_2 notificationRefreshCounter) {
        this.$context = context;
        this.$appListStore = appListStore;
        this.$appListState = appListState;
        this.$notificationRefreshCounter = notificationRefreshCounter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // This is recomputed on every resume because the user may have granted or revoked
            // permissions in system settings while the screen was away.
            ArrayList missingPermissions = PermissionSets.missingPermissions(this.$context);
            this.$appListState.setValue(missingPermissions);
            List list = CollectionsKt.minus(PermissionSets.requiredPermissions, (Iterable) CollectionsKt.toSet(missingPermissions));
            this.$appListStore.updatePermissionsAnswered(CollectionsKt.emptyList(), list);
            l0.d1_2 counter = this.$notificationRefreshCounter;
            counter.h(counter.g() + 1);
        }
    }
}
