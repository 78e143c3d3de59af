// Stand-in for the privileged app's service client: calls the service through its binder.
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Asks the privileged service for its version through one GET_VERSION transaction.
 */
public final class RemoteBinderHolder implements RemoteBinder {
    public final IBinder binder;

    public RemoteBinderHolder(IBinder binder) {
        this.binder = binder;
    }

    public int getVersion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(PrivilegedService.DESCRIPTOR);
            binder.transact(PrivilegedService.GET_VERSION, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
