// Stand-in for the separate privileged app's service (the device's privileged helper, which runs
// apart from this app): it carries a call to another binder on the caller's behalf, and tells its
// version. It refuses to carry calls for an app that has not been granted.
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class PrivilegedService extends Binder {
    public static final String DESCRIPTOR = "moe.shizuku.server.IShizukuService";
    public static final int TRANSACT_REMOTE = 1;
    public static final int GET_VERSION = 2;
    /** From this version on, the caller's flags travel inside the parcel. */
    public static final int VERSION = 13;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == GET_VERSION) {
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            reply.writeInt(VERSION);
            return true;
        }
        if (code != TRANSACT_REMOTE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (!PrivilegedApp.isGranted()) {
            throw new SecurityException("Permission denial: the app has not been granted");
        }
        IBinder target = data.readStrongBinder();
        int targetCode = data.readInt();
        int targetFlags = data.readInt();
        Parcel forwarded = Parcel.obtain();
        try {
            forwarded.appendFrom(data, data.dataPosition(), data.dataAvail());
            forwarded.setDataPosition(0);
            target.transact(targetCode, forwarded, reply, targetFlags);
        } finally {
            forwarded.recycle();
        }
        return true;
    }
}
