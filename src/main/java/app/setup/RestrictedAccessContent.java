/*
 * Draws the body of a setup page about notification access. When access is granted it shows a
 * status row. When access is missing and the restricted flag is set, it shows restricted-settings
 * help with an Open App info button; otherwise it shows nothing.
 */
package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class RestrictedAccessContent implements Function3 {
    public final boolean granted;
    public final boolean checkEnabled;
    public final boolean restricted;
    public final Function0 onOpenAppInfo;

    public RestrictedAccessContent(boolean granted, boolean checkEnabled, boolean restricted, Function0 onOpenAppInfo) {
        this.granted = granted;
        this.checkEnabled = checkEnabled;
        this.restricted = restricted;
        this.onOpenAppInfo = onOpenAppInfo;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        w.t_2 pageScope = (w.t_2) receiver;
        l0.p_2 composer = (l0.p_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        // Skips drawing when the changed bits masked with 0x11 equal 16 and composer.x() is true,
        // calling composer.L() instead; for example changed 16 can skip, while 17 masks to 17 and
        // always draws.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else if (this.granted) {
            composer.Q(-449478498);
            NotificationScreensKt.NotificationAccessStatus(this.checkEnabled, true, true, composer, 3462, 0);
            composer.p(false);
        } else {
            if (this.restricted) {
                composer.Q(-449303038);
                OnboardingComponents.captionText("Toggle greyed out? Tap it once, then allow restricted settings from \u22ee in App info.", composer, 6);
                OnboardingComponents.textButton("Open App info", this.onOpenAppInfo, composer, 6);
            } else {
                // With neither flag set, only the paired Q and p(false) calls run, so every branch
                // keeps the same pairing.
                composer.Q(-474421253);
            }
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
