/*
 * DisposableEffect body that registers a PermissionStateObserver on the owner's lifecycle and
 * returns a DisposeAction for that registration. The kind field picks the pairing. Kind 0 builds
 * observer variant 0 with dispose kind 1, and every other kind builds observer variant 1 with
 * dispose kind 2. Context and the state holder are shared by both paths.
 */
package app.setup;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserverEffect implements Function1 {
    public final int kind;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;
    public final l0.z0_2 state;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, Context context, l0.z0_2 state, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any nonzero kind, for example 1 or 7, takes this branch. Only 0 falls through to the
        // variant-0 path below.
        if (this.kind != 0) {
            l0.h0_2 disposableEffectScope = (l0.h0_2) arg;
            Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
            PermissionStateObserver permissionStateObserver = new PermissionStateObserver(this.context, this.state, 1);
            this.lifecycleOwner.getLifecycle().addObserver(permissionStateObserver);
            // The owner and observer given here are the ones registered on the line above, so the
            // dispose action matches this registration.
            return new DisposeAction(2, this.lifecycleOwner, permissionStateObserver);
        }
        l0.h0_2 disposableEffectScope = (l0.h0_2) arg;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        PermissionStateObserver permissionStateObserver = new PermissionStateObserver(this.context, this.state, 0);
        this.lifecycleOwner.getLifecycle().addObserver(permissionStateObserver);
        return new DisposeAction(1, this.lifecycleOwner, permissionStateObserver);
    }
}
