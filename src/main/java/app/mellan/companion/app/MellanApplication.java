package app.mellan.companion.app;

import android.app.Application;

import app.auth.BridgeLogger;
import loader.AppListRepository;
import app.delivery.DeliveryChecker;
import app.delivery.NotificationMirror;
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
    public NotificationMirror notificationMirror;
    public DeliveryChecker notificationAccessCheck;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.logger = new BridgeLogger(this);
        this.settings = new AppSettings(this);
        this.repository = new AppListRepository(this);
        this.notificationMirror = new NotificationMirror(this, this.settings, this.logger);
        // TODO(lead): once SessionCoordinator is built here (with notificationMirror as its argument):
        // notificationMirror.setSender(new app.auth.FrameSender(this, 0)); register new SystemEventReceiver(0, notificationMirror) for package broadcasts.
        this.notificationMirror.start();
        NotificationMirror mirror = this.notificationMirror;
        this.notificationAccessCheck = new DeliveryChecker(this, () -> mirror.getListener() != null);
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
