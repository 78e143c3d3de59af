// Stand-in for the system Wi-Fi service's soft AP part as the privileged app reaches it: it keeps
// the soft AP's state, tells the registered soft AP callbacks, and answers the soft AP
// configuration from the phone's WifiManager (Robolectric's). Other calls are not carried.
package remote;

import android.content.Context;
import android.net.wifi.ISoftApCallback;
import android.net.wifi.IWifiManager;
import android.net.wifi.SoftApState;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ShellWifi extends Binder {
    static final int WIFI_AP_STATE_DISABLING = 10;
    static final int WIFI_AP_STATE_DISABLED = 11;
    static final int WIFI_AP_STATE_ENABLING = 12;
    static final int WIFI_AP_STATE_ENABLED = 13;

    private static final int REGISTER = code("registerSoftApCallback");
    private static final int UNREGISTER = code("unregisterSoftApCallback");
    private static final int GET_CONFIGURATION = code("getSoftApConfiguration");

    private final WifiManager manager;
    private final List<ISoftApCallback> callbacks = new CopyOnWriteArrayList<>();
    volatile int apState = WIFI_AP_STATE_DISABLED;

    ShellWifi(Context context) {
        manager = context.getSystemService(WifiManager.class);
    }

    private static int code(String method) {
        try {
            java.lang.reflect.Field field = IWifiManager.Stub.class.getDeclaredField("TRANSACTION_" + method);
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void setApState(int newState) {
        apState = newState;
        for (ISoftApCallback callback : callbacks) {
            tell(callback);
        }
    }

    private void tell(ISoftApCallback callback) {
        try {
            // Every report names the interface wlan1 whatever the state, where the system service
            // reports the interface it actually uses.
            callback.onStateChanged(new SoftApState(apState, 0, null, "wlan1"));
        } catch (RemoteException e) {
            callbacks.remove(callback);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Any other transaction falls to Binder's default handling, so the system Wi-Fi service's
        // other methods get no answer here.
        if (code != REGISTER && code != UNREGISTER && code != GET_CONFIGURATION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("android.net.wifi.IWifiManager");
        if (code == GET_CONFIGURATION) {
            reply.writeNoException();
            reply.writeTypedObject(manager.getSoftApConfiguration(), 0);
            return true;
        }
        ISoftApCallback callback = ISoftApCallback.Stub.asInterface(data.readStrongBinder());
        if (code == REGISTER) {
            callbacks.add(callback);
            // As the platform does, a new callback hears the current state at once.
            tell(callback);
        } else {
            callbacks.removeIf(c -> c.asBinder() == callback.asBinder());
        }
        reply.writeNoException();
        return true;
    }
}
