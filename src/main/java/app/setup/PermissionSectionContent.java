package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callback that redraws the notification permission card from the four captured values. The
 * constructor's trailing int is never stored.
 */
public final class PermissionSectionContent implements Function2 {
    public final boolean $sectionEnabled;
    public final boolean $appListReady;
    public final boolean $accessEnabled;
    public final Function0 $onSendClipboard;

    public PermissionSectionContent(boolean sectionEnabled, boolean isReady, boolean accessEnabled, Function0 onSendClipboard, int i) {
        this.$sectionEnabled = sectionEnabled;
        this.$appListReady = isReady;
        this.$accessEnabled = accessEnabled;
        this.$onSendClipboard = onSendClipboard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        ((Number) obj2).intValue();
        // The second argument is read but not used. The flags passed on always come from Q(1),
        // whatever the caller supplied.
        int iUpdateChangedFlags = l0.d_2.Q(1);
        Function0 function0 = this.$onSendClipboard;
        OnboardingComponents.notificationPermissionCard(this.$sectionEnabled, this.$appListReady, this.$accessEnabled, function0, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
