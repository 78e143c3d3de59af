package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.ShellCallback;

import java.io.FileDescriptor;

import remote.RemoteBinder;
import remote.RemoteBinderHolder;

/**
 * Sends every transact through the received service binder, with code 1, wrapping the target. All
 * other IBinder calls go straight to the target.
 */
public final class ServiceBinderProxy implements IBinder {

    public final IBinder target;

    public ServiceBinderProxy(IBinder iBinder) {
        this.target = iBinder;
    }

    @Override // android.os.IBinder
    public final void dump(FileDescriptor fileDescriptor, String[] strArr) throws RemoteException {
        this.target.dump(fileDescriptor, strArr);
    }

    @Override // android.os.IBinder
    public final void dumpAsync(FileDescriptor fileDescriptor, String[] strArr) throws RemoteException {
        this.target.dumpAsync(fileDescriptor, strArr);
    }

    @Override // android.os.IBinder
    public final void shellCommand(FileDescriptor in, FileDescriptor out, FileDescriptor err, String[] args, ShellCallback shellCallback, ResultReceiver resultReceiver) throws RemoteException {
        this.target.shellCommand(in, out, err, args, shellCallback, resultReceiver);
    }

    @Override // android.os.IBinder
    public final String getInterfaceDescriptor() throws RemoteException {
        return this.target.getInterfaceDescriptor();
    }

    @Override // android.os.IBinder
    public final boolean isBinderAlive() {
        return this.target.isBinderAlive();
    }

    @Override // android.os.IBinder
    public final void linkToDeath(IBinder.DeathRecipient deathRecipient, int i) throws RemoteException {
        this.target.linkToDeath(deathRecipient, i);
    }

    @Override // android.os.IBinder
    public final boolean pingBinder() {
        return this.target.pingBinder();
    }

    @Override // android.os.IBinder
    public final IInterface queryLocalInterface(String str) {
        // Returns null, so callers never get a local object and always go through transact.
        return null;
    }

    @Override // android.os.IBinder
    public final boolean transact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Service version 13 and later expects the flags inside the parcel.
        boolean flagsInParcel;
        // When disabled, the version lookup is skipped and flags go on the outer call.
        if (!BinderState.disabled) {
            int version = BinderState.version;
            // -1 means the version is not yet known. The fetched value is cached. On
            // SecurityException nothing is cached, so the next call tries again.
            if (version == -1) {
                try {
                    RemoteBinder service = BinderState.binder;
                    if (service == null) {
                        throw new IllegalStateException("binder haven't been received");
                    }
                    version = ((RemoteBinderHolder) service).getVersion();
                    BinderState.version = version;
                } catch (RemoteException e) {
                    // Checked RemoteException becomes unchecked because this transact declares
                    // none.
                    throw new RuntimeException(e);
                } catch (SecurityException unused) {
                    version = -1;
                }
            }
            flagsInParcel = version >= 13;
        } else {
            flagsInParcel = false;
        }
        Parcel parcelObtain = Parcel.obtain();
        try {
            // Wrapper layout in order: interface token, target binder, original code, flags
            // (version 13 and later only), then the caller's whole parcel.
            parcelObtain.writeInterfaceToken("moe.shizuku.server.IShizukuService");
            parcelObtain.writeStrongBinder(this.target);
            parcelObtain.writeInt(i);
            if (flagsInParcel) {
                parcelObtain.writeInt(i2);
            }
            parcelObtain.appendFrom(parcel, 0, parcel.dataSize());
            // Once flags travel in the parcel, the outer call uses flags 0. Otherwise the caller's
            // flags go on the outer call.
            if (flagsInParcel) {
                try {
                    RemoteBinder service2 = BinderState.binder;
                    if (service2 == null) {
                        throw new IllegalStateException("binder haven't been received");
                    }
                    ((RemoteBinderHolder) service2).binder.transact(1, parcelObtain, parcel2, 0);
                } catch (RemoteException e2) {
                    throw new RuntimeException(e2);
                }
            } else {
                try {
                    RemoteBinder service3 = BinderState.binder;
                    if (service3 == null) {
                        throw new IllegalStateException("binder haven't been received");
                    }
                    ((RemoteBinderHolder) service3).binder.transact(1, parcelObtain, parcel2, i2);
                } catch (RemoteException e3) {
                    throw new RuntimeException(e3);
                }
            }
        } finally {
            // The wrapper parcel is recycled even if transact throws. The reply parcel stays with
            // the caller.
            parcelObtain.recycle();
        }
        // Always true: failures surface as exceptions, never as false.
        return true;
    }

    @Override // android.os.IBinder
    public final boolean unlinkToDeath(IBinder.DeathRecipient deathRecipient, int i) {
        return this.target.unlinkToDeath(deathRecipient, i);
    }
}
