/*
 * Redraws one of two Shizuku composables with the captured permission state and grant callback
 * when Compose restarts it.
 */
package app.setup;

import app.clipboard.PermissionState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart lambda: kind 1 SetupScreens.shizukuStatus, kind 0 SetupScreens.shizukuSection. */
public final class ShizukuStatusLambda implements Function2 {
    public final PermissionState state;
    public final kotlin.jvm.functions.Function0 onGrant;
    public final int flags;
    public final int kind;

    public ShizukuStatusLambda(PermissionState state, kotlin.jvm.functions.Function0 onGrant, int flags, int kind) {
        this.state = state;
        this.onGrant = onGrant;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 1 goes to shizukuStatus; 0 and any other value draw shizukuSection. flags gets
        // its lowest bit set first, so 0 becomes 1.
        if (this.kind == 1) {
            SetupScreens.shizukuStatus(this.state, this.onGrant, (l0.p_2) composerArg, l0.d_2.Q(this.flags | 1));
        } else {
            SetupScreens.shizukuSection(this.state, this.onGrant, (l0.p_2) composerArg, l0.d_2.Q(this.flags | 1));
        }
        return Unit.INSTANCE;
    }
}
