// Stand-in for the system tethering service as the privileged app reaches it: starting and
// stopping Wi-Fi tethering switch the soft AP of the Wi-Fi stand-in and answer the caller's
// result listener. Other calls are not carried.
package remote;

import android.net.IIntResultListener;
import android.net.ITetheringConnector;
import android.net.TetheringRequestParcel;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

final class ShellTethering extends Binder {
    private static final int START = code("startTethering");
    private static final int STOP = code("stopTethering");
    private static final int TETHERING_WIFI = 0;
    private static final int TETHER_ERROR_NO_ERROR = 0;
    private static final int TETHER_ERROR_UNSUPPORTED = 3;

    private final ShellWifi wifi;

    ShellTethering(ShellWifi wifi) {
        this.wifi = wifi;
    }

    private static int code(String method) {
        try {
            java.lang.reflect.Field field = ITetheringConnector.Stub.class.getDeclaredField("TRANSACTION_" + method);
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != START && code != STOP) {
            // Registrations and queries of the tethering manager are accepted and not answered.
            return code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION || super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ITetheringConnector.DESCRIPTOR);
        int type = code == START ? data.readTypedObject(TetheringRequestParcel.CREATOR).tetheringType : data.readInt();
        data.readString();
        data.readString();
        IIntResultListener listener = IIntResultListener.Stub.asInterface(data.readStrongBinder());
        if (type != TETHERING_WIFI) {
            listener.onResult(TETHER_ERROR_UNSUPPORTED);
            return true;
        }
        // Switches the AP at once and answers no error with no permission check; the system
        // service checks the tethering permission and the soft AP starts later.
        if (code == START) {
            wifi.setApState(ShellWifi.WIFI_AP_STATE_ENABLING);
            wifi.setApState(ShellWifi.WIFI_AP_STATE_ENABLED);
        } else {
            wifi.setApState(ShellWifi.WIFI_AP_STATE_DISABLING);
            wifi.setApState(ShellWifi.WIFI_AP_STATE_DISABLED);
        }
        listener.onResult(TETHER_ERROR_NO_ERROR);
        return true;
    }
}
