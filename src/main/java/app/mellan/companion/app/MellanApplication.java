package app.mellan.companion.app;

import android.app.Application;

import app.auth.BridgeLogger;

/**
 * The app's Application: creates its parts once and hands them to the screens, services and
 * receivers.
 */
public final class MellanApplication extends Application {
    public static MellanApplication instance;

    public BridgeLogger logger;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.logger = new BridgeLogger(this);
    }

    public final BridgeLogger getLogger() {
        return this.logger;
    }
}
