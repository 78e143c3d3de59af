package app.setup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Page content for notification access. When access is granted it shows the status; otherwise it
 * shows a hint and an App info button, but only when restricted settings apply.
 */
public final class RestrictedAccessContent implements Function3 {
    public final boolean granted;
    public final boolean enabled;
    public final boolean restricted;
    public final Function0 openSettings;

    public RestrictedAccessContent(boolean granted, boolean enabled, boolean restricted, Function0 openSettings) {
        this.granted = granted;
        this.enabled = enabled;
        this.restricted = restricted;
        this.openSettings = openSettings;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        w.t_2 pageScope = (w.t_2) object;
        l0.p_2 composer = (l0.p_2) object2;
        int changed = (Integer) object3;
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else if (this.granted) {
            composer.Q(-449478498);
            // The last two flags are fixed to true here, whereas the settings card passes false
            // for all three.
            NotificationScreensKt.NotificationAccessStatus(this.enabled, true, true, composer, 3462, 0);
            composer.p(false);
        } else {
            if (this.restricted) {
                composer.Q(-449303038);
                OnboardingComponents.captionText("Toggle greyed out? Tap it once, then allow restricted settings from \u22ee in App info.", composer, 6);
                OnboardingComponents.textButton("Open App info", this.openSettings, composer, 6);
            } else {
                composer.Q(-474421253);
            }
            // Both inner branches call Q once, so this p(false) always follows exactly one Q call.
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
