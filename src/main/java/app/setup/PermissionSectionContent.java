/*
 * Calls notificationPermissionCard with the four captured values and flags from l0.d_2.Q(1); the
 * constructor's changed argument and the changed value passed to invoke are both ignored.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionSectionContent implements Function2 {
    public final boolean granted;
    /**
     * Fills the card slot that HorizontalPagerContent fills with whether the page is the pager's
     * current one.
     */
    public final boolean checkEnabled;
    public final boolean restricted;
    public final Function0 onOpenAppInfo;

    public PermissionSectionContent(boolean granted, boolean checkEnabled, boolean restricted, Function0 onOpenAppInfo, int changed) {
        this.granted = granted;
        this.checkEnabled = checkEnabled;
        this.restricted = restricted;
        this.onOpenAppInfo = onOpenAppInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l0.p_2 composer = (l0.p_2) composerArg;
        ((Number) changedArg).intValue();
        int flags = l0.d_2.Q(1);
        OnboardingComponents.notificationPermissionCard(this.granted, this.checkEnabled, this.restricted, this.onOpenAppInfo, composer, flags);
        return Unit.INSTANCE;
    }
}
