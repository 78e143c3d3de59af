package app.setup;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import l0.z0_2;

// Refreshes a boolean state each time the lifecycle resumes.
public final class PermissionStateObserver implements LifecycleEventObserver {
    public final int variant;
    public final Context context;
    public final z0_2 state;

    public PermissionStateObserver(Context context, z0_2 state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Variant 0 checks whether the notification listener is enabled; any other value checks
        // for a launch intent of the named package.
        switch (this.variant) {
            case 0:
                // Only ON_RESUME refreshes, so a change made in another app while this one was
                // paused shows up on return.
                if (event == Lifecycle.Event.ON_RESUME) {
                    this.state.setValue(Boolean.valueOf(SetupScreens.isNotificationListenerEnabled(this.context)));
                    return;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    this.state.setValue(Boolean.valueOf(this.context.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api") != null));
                    return;
                }
                return;
        }
    }
}
