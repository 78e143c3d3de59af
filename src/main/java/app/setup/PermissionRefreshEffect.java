/*
 * Ties permission refreshing to the screen's lifecycle. Each run of the effect builds a new
 * PermissionRefreshObserver and adds it to the owner's lifecycle. The observer shares this
 * effect's context, settings, missing-permission state and resume counter, so it writes into the
 * same state the screen reads. The run returns a DisposeAction of kind 0 holding the owner and
 * that observer.
 */
package app.setup;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;

/**
 * Effect body that registers a fresh PermissionRefreshObserver on the owner's lifecycle each time it
 * runs.
 */
public final class PermissionRefreshEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final AppSettings settings;
    public final l0.z0_2 missingPermissions;
    public final l0.d1_2 resumeCount;

    public PermissionRefreshEffect(LifecycleOwner lifecycleOwner, Context context, AppSettings settings, l0.z0_2 missingPermissions, l0.d1_2 resumeCount) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.settings = settings;
        this.missingPermissions = missingPermissions;
        this.resumeCount = resumeCount;
    }

    @Override
    public final Object invoke(Object arg) {
        // Throws when the DisposableEffect scope is null, before anything is registered.
        Intrinsics.checkNotNullParameter((l0.h0_2) arg, "$this$DisposableEffect");
        // A new observer per run, so two runs never share one instance.
        PermissionRefreshObserver observer = new PermissionRefreshObserver(this.context, this.settings, this.missingPermissions, this.resumeCount);
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // An observer added while the owner is already resumed receives the catch-up events,
        // including ON_RESUME. So the refresh runs straight away.
        lifecycleOwner.getLifecycle().addObserver(observer);
        // The returned object captures this same owner and observer instance.
        return new DisposeAction(0, lifecycleOwner, observer);
    }
}
