/*
 * Two-argument function that, by variant, calls SetupScreens.settingsSection with a title and
 * content, SetupScreens.macListItem with a discovered device and a click action, or
 * OnboardingComponents.autoSendCard with settings and a callback. first and second are untyped so
 * one class covers all three calls. invoke casts them back, so the constructor values must match
 * the variant.
 */
package app.setup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.callback.Callback;
import kotlin.Unit;
import settings.AppSettings;
import app.ble.DiscoveredDevice;

public final class SetupStepAction implements Function2 {

    public final int variant;

    public final Object first;

    public final Object second;

    /**
     * Only variant, first and second reach invoke. Variant 0 expects a String and t0.a_2, variant
     * 1 a DiscoveredDevice and Function0, and any other value an AppSettings and Callback.
     */
    public SetupStepAction(int marker, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String title = (String) this.first;
                t0.a_2 content = (t0.a_2) this.second;
                l0.p_2 composer = (l0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Each branch passes its own fixed value through l0.d_2.Q (55, 1 or 73);
                // changedArg is only cast.
                SetupScreens.settingsSection(title, content, composer, l0.d_2.Q(55));
                return Unit.INSTANCE;
            case 1:
                DiscoveredDevice discoveredDevice = (DiscoveredDevice) this.first;
                Function0 onClick = (Function0) this.second;
                l0.p_2 composer2 = (l0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SetupScreens.macListItem(discoveredDevice, onClick, composer2, l0.d_2.Q(1));
                return Unit.INSTANCE;
            // Every variant other than 0 and 1, including negatives, lands here and needs the
            // AppSettings and Callback casts to succeed.
            default:
                AppSettings appSettings = (AppSettings) this.first;
                Callback callback = (Callback) this.second;
                l0.p_2 composer3 = (l0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                OnboardingComponents.autoSendCard(appSettings, callback, composer3, l0.d_2.Q(73));
                return Unit.INSTANCE;
        }
    }
}
