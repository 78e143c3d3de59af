package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import settings.AppSettings;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Boolean toggle writer. Variant 0 stores the mirroring key and publishes to osNotificationsState.
 * Any other variant stores the exclude-silent key and publishes to clipboardSyncState.
 */
public final class PreferenceToggleHandler implements Function1 {
    public final int $variant;
    public final AppSettings $prefs;

    public PreferenceToggleHandler(AppSettings appSettings, int i) {
        this.$variant = i;
        this.$prefs = appSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$variant;
        // A null argument throws when it is unboxed by booleanValue().
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                AppSettings appSettings = this.$prefs;
                // apply() writes in the background, so the state flow can be updated before the
                // value reaches storage.
                appSettings.prefs.edit().putBoolean("notification_mirroring_enabled", bool.booleanValue()).apply();
                MutableStateFlow mutableStateFlow = appSettings.mirroringState;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                return Unit.INSTANCE;
            default:
                AppSettings appSettings2 = this.$prefs;
                appSettings2.prefs.edit().putBoolean("notification_exclude_silent", bool.booleanValue()).apply();
                MutableStateFlow mutableStateFlow2 = appSettings2.excludeSilentState;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
