/*
 * Writes one checked value to prefs with edit().putBoolean(...).apply(), then sets the matching
 * MutableStateFlow to the same value, so the stored key and the flow stay in step after each
 * toggle.
 */
package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.AppSettings;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Boolean toggle writer. Variant 0 stores the mirroring key and publishes to mirroringState.
 * Any other variant stores the exclude-silent key and publishes to excludeSilentState.
 */
public final class PreferenceToggleHandler implements Function1 {
    public final int variant;
    public final AppSettings settings;

    public PreferenceToggleHandler(AppSettings appSettings, int variant) {
        this.variant = variant;
        this.settings = appSettings;
    }

    @Override
    public final Object invoke(Object checkedArg) {
        // A null argument fails with NullPointerException at booleanValue() before anything is
        // written.
        Boolean checked = (Boolean) checkedArg;
        switch (this.variant) {
            case 0:
                this.settings.prefs.edit().putBoolean("notification_mirroring_enabled", checked.booleanValue()).apply();
                MutableStateFlow mirroringState = this.settings.mirroringState;
                // getClass() throws NullPointerException if the flow field is null; by then the
                // preference has already been written.
                mirroringState.getClass();
                mirroringState.setValue(checked);
                return Unit.INSTANCE;
            default:
                this.settings.prefs.edit().putBoolean("notification_exclude_silent", checked.booleanValue()).apply();
                MutableStateFlow excludeSilentState = this.settings.excludeSilentState;
                excludeSilentState.getClass();
                excludeSilentState.setValue(checked);
                return Unit.INSTANCE;
        }
    }
}
