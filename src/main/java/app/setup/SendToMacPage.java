/*
 * Draws the setup page about sending to a Mac: a status header, a Quick Settings tile card and,
 * when showNotificationSection is set, a notification card. Each text and button label is picked
 * from the stored flags and the platform version, and the two stored actions are passed to the
 * cards as their button handlers.
 */
package app.setup;

import android.os.Build;

import app.mellan.companion.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import l0.p_2;

import kotlin.Unit;

import w.t_2;

public final class SendToMacPage implements Function3 {
    public final boolean notificationsGranted;
    public final boolean notificationsRefused;
    public final Function0 onNotificationAction;
    public final Function0 onTileAction;
    public final boolean showNotificationSection;
    public final boolean tileAdded;

    public SendToMacPage(boolean tileAdded, Function0 onTileAction, boolean showNotificationSection, boolean notificationsRefused, boolean notificationsGranted, Function0 onNotificationAction) {
        this.tileAdded = tileAdded;
        this.onTileAction = onTileAction;
        this.showNotificationSection = showNotificationSection;
        this.notificationsRefused = notificationsRefused;
        this.notificationsGranted = notificationsGranted;
        this.onNotificationAction = onNotificationAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        t_2 pageScope = (t_2) receiver;
        p_2 composer = (p_2) composerArg;
        // The third argument carries the caller's change bits, which are tested below to decide
        // whether the body can be skipped.
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(pageScope, "$this$Page");
        // Nothing changed and skipping is allowed: leave the group as it is.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        OnboardingComponents.statusHeader(R.drawable.ic_content_paste_go, "Sending to your Mac", "Share sheet, a text selection, or the Quick Settings tile.", composer, 432);
        // Below TIRAMISU the card explains the manual steps and gets a null button label instead
        // of "Add the tile".
        boolean canAddTile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        OnboardingComponents.resultCard(R.drawable.ic_content_paste_go, "Quick Settings tile", canAddTile ? "One tap sends whatever you just copied." : "Pull down Quick Settings, tap edit, and drag \"Send clipboard\" in.", this.tileAdded, canAddTile ? "Add the tile" : null, this.onTileAction, composer, 48);
        // With notificationsRefused true, the card points to App info and labels its button "Open
        // Settings"; with it false, the button reads "Allow notifications". notificationsGranted
        // fills the same argument position that tileAdded fills on the tile card.
        if (this.showNotificationSection) {
            composer.Q(146155613);
            OnboardingComponents.resultCard(R.drawable.ic_notification, "Connection status", this.notificationsRefused ? "Android stops asking after a couple of refusals. Turn it on under App info → Notifications." : "Mellan shows a quiet notification while it's connected.", this.notificationsGranted, this.notificationsRefused ? "Open Settings" : "Allow notifications", this.onNotificationAction, composer, 48);
        } else {
            composer.Q(116804472);
        }
        composer.p(false);
        return Unit.INSTANCE;
    }
}
