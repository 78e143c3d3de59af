/*
 * Redraws SetupScreens.bluetoothPermission when Compose restarts it, with the missing list,
 * permanently-denied flag and grant and settings callbacks it captured.
 */
package app.setup;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart lambda for SetupScreens.bluetoothPermission. */
public final class PermissionSetsLambda implements Function2 {
    public final ArrayList missing;
    public final boolean permanentlyDenied;
    public final kotlin.jvm.functions.Function0 onGrant;
    public final kotlin.jvm.functions.Function0 onOpenSettings;
    public final int flags;

    public PermissionSetsLambda(ArrayList missing, boolean permanentlyDenied, kotlin.jvm.functions.Function0 onGrant, kotlin.jvm.functions.Function0 onOpenSettings,
            int flags) {
        this.missing = missing;
        this.permanentlyDenied = permanentlyDenied;
        this.onGrant = onGrant;
        this.onOpenSettings = onOpenSettings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument is taken as the composer. flags gets its lowest bit set before
        // l0.d_2.Q, so 2 becomes 3.
        SetupScreens.bluetoothPermission(this.missing, this.permanentlyDenied, this.onGrant, this.onOpenSettings,
                (l0.p_2) composerArg, l0.d_2.Q(this.flags | 1));
        return Unit.INSTANCE;
    }
}
