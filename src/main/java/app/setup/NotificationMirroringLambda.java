/*
 * Redraws SetupScreens.notificationMirroring with the captured AppSettings when Compose restarts
 * it.
 */
package app.setup;

import settings.AppSettings;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Restart lambda for SetupScreens.notificationMirroring. */
public final class NotificationMirroringLambda implements Function2 {
    public final int flags;
    public final AppSettings appSettings;

    public NotificationMirroringLambda(int flags, int kind, AppSettings appSettings) {
        this.flags = flags;
        this.appSettings = appSettings;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // flags goes in with its lowest bit set before passing through l0.d_2.Q, so 4 becomes 5
        // and 5 stays 5.
        SetupScreens.notificationMirroring(this.appSettings, (l0.p_2) p, l0.d_2.Q(this.flags | 1));
        return Unit.INSTANCE;
    }
}
