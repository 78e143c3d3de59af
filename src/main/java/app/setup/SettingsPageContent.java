/*
 * Wraps a call to OnboardingComponents.doneCard as a two-argument composable body, passing the six
 * stored values again with fresh change flags each time it runs.
 */
package app.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.d_2;
import l0.p_2;

import kotlin.Unit;

public final class SettingsPageContent implements Function2 {
    public final boolean notificationsGranted;
    public final boolean showNotificationSection;
    public final boolean tileAdded;
    public final Function0 onTileAction;
    public final boolean notificationsRefused;
    public final Function0 onNotificationAction;

    /**
     * The six values are stored as given and later passed to doneCard in this same order; the
     * trailing int is not kept.
     */
    public SettingsPageContent(boolean tileAdded, boolean showNotificationSection, boolean notificationsGranted, boolean notificationsRefused, Function0 onNotificationAction, Function0 onTileAction, int changed) {
        this.tileAdded = tileAdded;
        this.showNotificationSection = showNotificationSection;
        this.notificationsGranted = notificationsGranted;
        this.notificationsRefused = notificationsRefused;
        this.onNotificationAction = onNotificationAction;
        this.onTileAction = onTileAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = d_2.Q(1);
        OnboardingComponents.doneCard(this.tileAdded, this.showNotificationSection, this.notificationsGranted, this.notificationsRefused, this.onNotificationAction, this.onTileAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
