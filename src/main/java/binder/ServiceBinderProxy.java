/*
 * Stands in for a target IBinder so that each transaction goes through the service binder held in
 * BinderState instead of to the target itself, while dump, shell, ping, liveness and death-link
 * calls pass straight to the target. transact packs the interface token, the target binder, the
 * code, sometimes the flags, and the caller's data into one parcel and sends it as transaction 1
 * on the service binder. BinderState.version is fetched once and cached, and it decides whether
 * the flags travel inside that parcel or on the outer call.
 */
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

public final class ServiceBinderProxy implements IBinder {

    /**
     * The binder whose calls are forwarded; transact also writes it into each wrapped parcel.
     */
    public final IBinder target;

    public ServiceBinderProxy(IBinder target) {
        this.target = target;
    }

    @Override // android.os.IBinder
    public final void dump(FileDescriptor fileDescriptor, String[] args) throws RemoteException {
        this.target.dump(fileDescriptor, args);
    }

    @Override // android.os.IBinder
    public final void dumpAsync(FileDescriptor fileDescriptor, String[] args) throws RemoteException {
        this.target.dumpAsync(fileDescriptor, args);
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
    public final void linkToDeath(IBinder.DeathRecipient deathRecipient, int flags) throws RemoteException {
        this.target.linkToDeath(deathRecipient, flags);
    }

    @Override // android.os.IBinder
    public final boolean pingBinder() {
        return this.target.pingBinder();
    }

    @Override // android.os.IBinder
    public final IInterface queryLocalInterface(String descriptor) {
        // Returning null gives callers no local interface, so stubs built on this binder go
        // through transact.
        return null;
    }

    @Override // android.os.IBinder
    public final boolean transact(int code, Parcel data, Parcel reply, int flags) {
        // Service version 13 and later expects the flags inside the parcel.
        boolean flagsInParcel;
        if (!BinderState.disabled) {
            int version = BinderState.version;
            // A value of -1 means the version is not yet known; a fetched value is stored back so
            // later calls skip the remote query.
            if (version == -1) {
                try {
                    RemoteBinder service = BinderState.binder;
                    if (service == null) {
                        throw new IllegalStateException("binder haven't been received");
                    }
                    version = ((RemoteBinderHolder) service).getVersion();
                    BinderState.version = version;
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                } catch (SecurityException unused) {
                    // The version stays -1 and is not cached, so this call uses the older layout
                    // and the next call queries again.
                    version = -1;
                }
            }
            flagsInParcel = version >= 13;
        } else {
            flagsInParcel = false;
        }
        // Taken from the parcel pool and recycled in finally, even when the transaction throws.
        Parcel wrapper = Parcel.obtain();
        try {
            wrapper.writeInterfaceToken("moe.shizuku.server.IShizukuService");
            wrapper.writeStrongBinder(this.target);
            // The write order is token, target binder, code, then the flags when the version is 13
            // or later, then the payload.
            wrapper.writeInt(code);
            if (flagsInParcel) {
                wrapper.writeInt(flags);
            }
            // Copies all of the caller's data from offset 0, including any interface token it
            // already holds.
            wrapper.appendFrom(data, 0, data.dataSize());
            // With the flags inside the parcel, the outer call passes 0, so a one-way flag, for
            // example, is carried as data instead of being applied to the outer transaction.
            if (flagsInParcel) {
                try {
                    RemoteBinder service = BinderState.binder;
                    if (service == null) {
                        throw new IllegalStateException("binder haven't been received");
                    }
                    ((RemoteBinderHolder) service).binder.transact(1, wrapper, reply, 0);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            } else {
                // For older services, the caller's flags are applied directly to the outer
                // transaction.
                try {
                    RemoteBinder service = BinderState.binder;
                    if (service == null) {
                        throw new IllegalStateException("binder haven't been received");
                    }
                    ((RemoteBinderHolder) service).binder.transact(1, wrapper, reply, flags);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        } finally {
            wrapper.recycle();
        }
        // The result of the outer transact is ignored, and failures surface as RuntimeException,
        // so this never returns false.
        return true;
    }

    @Override // android.os.IBinder
    public final boolean unlinkToDeath(IBinder.DeathRecipient deathRecipient, int flags) {
        return this.target.unlinkToDeath(deathRecipient, flags);
    }
}
