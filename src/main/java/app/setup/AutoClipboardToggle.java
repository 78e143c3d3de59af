/*
 * Handles the auto clipboard switch: it saves the new boolean to preferences, pushes it into the
 * settings state flow and, when the switch goes on while permission is still needed, starts the
 * permission request. The variant field picks a branch, but both branches run the same steps.
 */
package app.setup;

import app.clipboard.PermissionState;
import settings.AppSettings;

import kotlin.jvm.functions.Function1;

import app.callback.Callback;

import l0.l2_2;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;


// Stores the auto clipboard switch and asks for permission when it is turned on without it.
public final class AutoClipboardToggle implements Function1 {
    public final int variant;
    public final l2_2 permissionState;
    public final Callback permissionRequester;
    public final AppSettings settings;

    public AutoClipboardToggle(AppSettings settings, Callback permissionRequester, l2_2 permissionState, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.permissionRequester = permissionRequester;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object value) {
        // Any variant value other than 0 takes the default branch, which repeats case 0 step for
        // step.
        switch (this.variant) {
            case 0:
                boolean enabled = ((Boolean) value).booleanValue();
                AppSettings appSettings = this.settings;
                // apply() writes the preference in the background, so the state flow update below
                // is what observers see right away.
                appSettings.prefs.edit().putBoolean("auto_clipboard_enabled", enabled).apply();
                MutableStateFlow autoClipboardState = appSettings.autoClipboardState;
                autoClipboardState.getClass();
                autoClipboardState.setValue(value);
                // Turning the switch off never requests permission, and turning it on only does so
                // while the state reads NeedsPermission.
                if ((enabled ? 1 : 0) != 0 && this.permissionState.getValue() == PermissionState.NeedsPermission) {
                    this.permissionRequester.requestPermission();
                }
                return Unit.INSTANCE;
            default:
                boolean enabled2 = ((Boolean) value).booleanValue();
                AppSettings appSettings2 = this.settings;
                appSettings2.prefs.edit().putBoolean("auto_clipboard_enabled", enabled2).apply();
                MutableStateFlow autoClipboardState2 = appSettings2.autoClipboardState;
                autoClipboardState2.getClass();
                autoClipboardState2.setValue(value);
                if ((enabled2 ? 1 : 0) != 0 && this.permissionState.getValue() == PermissionState.NeedsPermission) {
                    this.permissionRequester.requestPermission();
                }
                return Unit.INSTANCE;
        }
    }
}
