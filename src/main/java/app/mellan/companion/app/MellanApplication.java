/*
 * Builds the app's object graph once in onCreate and exposes it through public fields and a static
 * instance, which services such as the notification listener read. Order matters: the mirror gets
 * its sender before it starts collecting settings. The transport gets its listener before the
 * session coordinator starts. Clipboard auto-sync starts last, once the coordinator it sends to
 * exists.
 */
package app.mellan.companion.app;

import android.app.Application;
import android.content.ClipboardManager;

import a1.TransportListener;
import app.auth.BridgeLogger;
import app.auth.FrameSender;
import app.auth.SessionCoordinator;
import app.ble.BleTransport;
import app.clipboard.ClipboardAutoSync;
import app.clipboard.ClipboardHandler;
import app.clipboard.TetheringController;
import app.delivery.SystemEventReceiver;
import app.setup.MultiActionBlock;
import app.zentatra.EventBus;
import app.zentatra.PeerStore;
import hotspot.HotspotController;
import statemachine.PairingStateMachine;
import loader.AppListRepository;
import app.delivery.DeliveryChecker;
import app.delivery.NotificationMirror;
import app.callback.Callback;
import app.clipboard.ClipboardProxy;
import app.privileged.PrivilegedAccess;
import settings.AppSettings;

import android.content.Intent;
import android.content.IntentFilter;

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
    public d2.ClipboardWriter clipboardWriter;
    public BleTransport transport;
    public HotspotController hotspotController;
    public SessionCoordinator sessionCoordinator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached during the rest of setup, and services created afterwards,
        // find the instance.
        instance = this;
        this.logger = new BridgeLogger(this);
        this.settings = new AppSettings(this);
        this.repository = new AppListRepository(this);
        this.notificationMirror = new NotificationMirror(this, this.settings, this.logger);
        // Set before start, so the first resync has a sender instead of being dropped with a debug
        // log.
        this.notificationMirror.setSender(new FrameSender(this, 0));
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_REPLACED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package data URI, so the filter matches them only with this
        // scheme.
        packages.addDataScheme("package");
        // Not exported, so only the system and this app can deliver these broadcasts to it.
        registerReceiver(new SystemEventReceiver(0, this.notificationMirror), packages, RECEIVER_NOT_EXPORTED);
        this.notificationMirror.start();
        NotificationMirror mirror = this.notificationMirror;
        // The check treats the listener as connected exactly while the mirror holds one; the
        // lambda captures the local copy.
        this.notificationAccessCheck = new DeliveryChecker(this, () -> mirror.getListener() != null);
        this.privilegedAccess = new PrivilegedAccess();
        this.callback = new Callback(privilegedAccess);
        this.clipboardWriter = new d2.ClipboardWriter(getSystemService(ClipboardManager.class), logger, settings, privilegedAccess,
                new ClipboardProxy(privilegedAccess, logger));
        this.transport = new BleTransport(this, logger);
        this.hotspotController = new HotspotController(logger, new TetheringController(this, privilegedAccess, logger), callback,
                new FrameSender(this, 0));
        ClipboardHandler clipboardHandler = new ClipboardHandler(this, logger);
        this.sessionCoordinator = new SessionCoordinator(transport, new PeerStore(this), new PairingStateMachine(),
                clipboardHandler, hotspotController, notificationMirror, new app.zentatra.Callback(), logger,
                new EventBus());
        // Set before start, so the coordinator is the transport's listener from its first event.
        transport.transportListener = new TransportListener(sessionCoordinator);
        sessionCoordinator.start();
        hotspotController.start();
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state on
        // registration and then every change.
        registerReceiver(new SystemEventReceiver(1, new MultiActionBlock(5, this)), new IntentFilter(Intent.ACTION_BATTERY_CHANGED),
                RECEIVER_NOT_EXPORTED);
        SessionCoordinator coordinator = this.sessionCoordinator;
        // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE; it
        // logs what sendClipboard returns.
        new ClipboardAutoSync(clipboardWriter.clipboard, settings, clipboardWriter.proxy, clipboardHandler, text -> {
            logger.info("clipboard: auto-sync " + coordinator.sendClipboard(text));
            return kotlin.Unit.INSTANCE;
        }).start();
    }

    /**
     * Returns the same field as getSessionCoordinator.
     */
    public final SessionCoordinator sessionCoordinator() {
        return this.sessionCoordinator;
    }

    public final SessionCoordinator getSessionCoordinator() {
        return this.sessionCoordinator;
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
