package app.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.d_2;
import l0.p_2;

import kotlin.Unit;

/**
 * Forwards the captured values unchanged to the done card. Fields are fixed, so new values need a
 * new instance.
 */
public final class SettingsPageContent implements Function2 {
    public final boolean autoSync;
    public final boolean receiveEnabled;
    public final boolean sendEnabled;
    public final Function0 onDone;
    public final boolean showBanner;
    public final Function0 onOpenSettings;

    public SettingsPageContent(boolean sendEnabled, boolean receiveEnabled, boolean autoSync, boolean showBanner, Function0 onOpenSettings, Function0 onDone, int variant) {
        this.sendEnabled = sendEnabled;
        this.receiveEnabled = receiveEnabled;
        this.autoSync = autoSync;
        this.showBanner = showBanner;
        this.onOpenSettings = onOpenSettings;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = d_2.Q(1);
        OnboardingComponents.doneCard(this.sendEnabled, this.receiveEnabled, this.autoSync, this.showBanner, this.onOpenSettings, this.onDone, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
