package app.mellan.companion.app;

import android.app.Application;
import android.content.ClipboardManager;

import app.auth.BridgeLogger;
import app.callback.Callback;
import app.clipboard.ClipboardProxy;
import app.privileged.PrivilegedAccess;

import settings.AppSettings;

/**
 * The app's Application: creates its parts once and hands them to the screens, services and
 * receivers.
 */
public final class MellanApplication extends Application {
    public static MellanApplication instance;

    public BridgeLogger logger;
    public AppSettings settings;
    public PrivilegedAccess privilegedAccess;
    public Callback callback;
    public d2.k_2 clipboardWriter;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.logger = new BridgeLogger(this);
        this.settings = new AppSettings(this);
        this.privilegedAccess = new PrivilegedAccess();
        this.callback = new Callback(privilegedAccess);
        this.clipboardWriter = new d2.k_2(getSystemService(ClipboardManager.class), logger, settings, privilegedAccess,
                new ClipboardProxy(privilegedAccess, logger));
    }

    public final AppSettings getSettings() {
        return this.settings;
    }

    public final Callback getCallback() {
        return this.callback;
    }

    public final BridgeLogger getLogger() {
        return this.logger;
    }
}
