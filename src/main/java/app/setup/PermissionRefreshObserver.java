/*
 * Keeps the screen's permission state current across visits. On every resume it recomputes the
 * missing permissions from the context and writes them into missingPermissions. It then derives
 * the answered ones, records them in settings and bumps resumeCount.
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

/**
 * Lifecycle observer that acts on ON_RESUME only. It republishes the missing permissions, records
 * the answered ones in settings and moves the counter on.
 */
public final class PermissionRefreshObserver implements LifecycleEventObserver {
    public final Context context;
    public final AppSettings settings;
    public final l0.z0_2 missingPermissions;
    public final l0.d1_2 resumeCount;

    public PermissionRefreshObserver(Context context, AppSettings settings, l0.z0_2 missingPermissions, l0.d1_2 resumeCount) {
        this.context = context;
        this.settings = settings;
        this.missingPermissions = missingPermissions;
        this.resumeCount = resumeCount;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // This is recomputed on every resume because the user may have granted or revoked
            // permissions in system settings while the screen was away.
            ArrayList missing = PermissionSets.missingPermissions(this.context);
            this.missingPermissions.setValue(missing);
            // Answered means required and not missing: with A, B and C required and B missing, the
            // answered ones are A and C. The missing list is turned into a set first for the
            // lookups.
            List answered = CollectionsKt.minus(PermissionSets.requiredPermissions, (Iterable) CollectionsKt.toSet(missing));
            // An empty list goes in the first position, where the permission-result path passes
            // the requested keys, because a resume requests nothing.
            this.settings.updatePermissionsAnswered(CollectionsKt.emptyList(), answered);
            l0.d1_2 counter = this.resumeCount;
            // The count is read with g and written back one higher with h, in two separate calls.
            counter.h(counter.g() + 1);
        }
    }
}
