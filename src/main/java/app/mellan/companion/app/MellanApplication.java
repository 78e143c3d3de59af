package app.mellan.companion.app;

import android.app.Application;

import app.auth.BridgeLogger;
import loader.AppListRepository;
import settings.AppSettings;

/**
 * The app's Application: creates its parts once and hands them to the screens, services and
 * receivers.
 */
public final class MellanApplication extends Application {
    public static MellanApplication instance;

    public BridgeLogger logger;
    public AppSettings settings;
    public AppListRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.logger = new BridgeLogger(this);
        this.settings = new AppSettings(this);
        this.repository = new AppListRepository(this);
    }

    public final BridgeLogger getLogger() {
        return this.logger;
    }

    public final AppSettings getSettings() {
        return this.settings;
    }

    public final AppListRepository getRepository() {
        return this.repository;
    }
}
