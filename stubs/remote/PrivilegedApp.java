// Stand-in for the separate privileged app (Shizuku) as the phone holds it, and for the calls its
// client library offers the app: whether it is installed, running and has granted this app, the
// permission request, the listeners for its binder and its answer, and the system services it
// reaches as the shell user (the clipboard, the soft AP and tethering, kept on Robolectric's
// managers). Only a test's own call to setState changes its state; a permission request is only
// recorded, as the user has not answered it.
package remote;

import android.content.Context;
import android.os.IBinder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import binder.BinderState;

public final class PrivilegedApp {
    public static final String PACKAGE_NAME = "moe.shizuku.privileged.api";

    public enum State { NOT_INSTALLED, INSTALLED, RUNNING, GRANTED }

    /** Told when the service binder arrives or goes away, and when the permission is answered. */
    public interface Listener {
        void onChanged();
    }

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static volatile State state = State.NOT_INSTALLED;
    private static volatile int permissionRequests;
    private static ShellClipboard clipboard;
    private static ShellWifi wifi;
    private static ShellTethering tethering;
    private static Context appContext;

    private PrivilegedApp() {
    }

    /** The test's own call: installs, starts, grants, or takes back. */
    public static synchronized void setState(Context context, State newState) {
        state = newState;
        boolean running = newState == State.RUNNING || newState == State.GRANTED;
        Context app = context.getApplicationContext();
        if (running && appContext != app) {
            appContext = app;
            clipboard = new ShellClipboard(app);
            wifi = new ShellWifi(app);
            tethering = new ShellTethering(wifi);
        }
        if (running != (BinderState.binder != null)) {
            BinderState.reset(running ? new PrivilegedService() : null, running ? PACKAGE_NAME : null);
        }
        for (Listener listener : listeners) {
            listener.onChanged();
        }
    }

    public static State state() {
        return state;
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** True while the service runs and its binder has reached this app. */
    public static boolean pingBinder() {
        return BinderState.binder != null && (state == State.RUNNING || state == State.GRANTED);
    }

    public static boolean isGranted() {
        return state == State.GRANTED;
    }

    public static void requestPermission() {
        // Takes no request code and never answers; Shizuku's requestPermission takes one and later
        // reports the user's choice to its result listeners.
        permissionRequests++;
    }

    public static int permissionRequests() {
        return permissionRequests;
    }

    /** A system service binder as the shell user reaches it; null for services it does not carry. */
    public static IBinder getSystemService(String name) {
        if (!pingBinder()) {
            return null;
        }
        switch (name) {
            case Context.CLIPBOARD_SERVICE:
                return clipboard;
            case Context.WIFI_SERVICE:
                return wifi;
            case Context.TETHERING_SERVICE:
                return tethering;
            default:
                return null;
        }
    }

    /** Whether the soft AP is on, as the tethering service left it. */
    public static boolean isTethering() {
        return wifi != null && wifi.apState == ShellWifi.WIFI_AP_STATE_ENABLED;
    }
}
