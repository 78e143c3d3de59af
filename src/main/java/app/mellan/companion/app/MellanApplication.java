package app.mellan.companion.app;

import android.app.Application;
import android.content.ClipboardManager;

import app.auth.BridgeLogger;
import loader.AppListRepository;
import app.delivery.DeliveryChecker;
import app.delivery.NotificationMirror;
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
    public AppListRepository repository;
    public NotificationMirror notificationMirror;
    public DeliveryChecker notificationAccessCheck;
    public PrivilegedAccess privilegedAccess;
    public Callback callback;
    public d2.k_2 clipboardWriter;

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
        this.privilegedAccess = new PrivilegedAccess();
        this.callback = new Callback(privilegedAccess);
        this.clipboardWriter = new d2.k_2(getSystemService(ClipboardManager.class), logger, settings, privilegedAccess,
                new ClipboardProxy(privilegedAccess, logger));
    }

    public final Callback getCallback() {
        return this.callback;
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
