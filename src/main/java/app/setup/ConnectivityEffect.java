/*
 * Body of a DisposableEffect that ties a ResumeObserver to the given lifecycle owner. Each run
 * builds a new observer from the captured context, settings and three state holders, and registers
 * it on the owner's lifecycle. It then returns a DisposeAction of kind 4 that carries the same
 * owner and observer as the effect's disposal result.
 */
package app.setup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ConnectivityEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final AppSettings settings;
    public final l0.z0_2 missingPermissions;
    public final l0.z0_2 packageListed;
    public final l0.d1_2 resumeCount;

    public ConnectivityEffect(LifecycleOwner lifecycleOwner, Context context, AppSettings settings, l0.z0_2 missingPermissions, l0.z0_2 packageListed, l0.d1_2 resumeCount) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.settings = settings;
        this.missingPermissions = missingPermissions;
        this.packageListed = packageListed;
        this.resumeCount = resumeCount;
    }

    @Override
    public final Object invoke(Object arg) {
        l0.h0_2 disposableEffectScope = (l0.h0_2) arg;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // A fresh observer is made on every effect run, so a restarted effect does not reuse the
        // observer registered by the previous run.
        ResumeObserver resumeObserver = new ResumeObserver(this.context, this.settings, this.missingPermissions, this.packageListed, this.resumeCount);
        this.lifecycleOwner.getLifecycle().addObserver(resumeObserver);
        // Passing the exact owner and observer lets the dispose action refer to this registration
        // and no other.
        return new DisposeAction(4, this.lifecycleOwner, resumeObserver);
    }
}
