/*
 * A client-side Binder stub for InvalidationService. Each method writes the interface token and
 * its arguments into a Parcel, then calls transact on remote with a fixed code: 1 for
 * registerClient, 2 for setLevel, 3 for sendEvent. Nothing here assigns remote, so it must be set
 * before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements InvalidationService, BaseServiceProxy {
    public IBinder remote;

    @Override
    public String getDescriptor() {
        return InvalidationService.DESCRIPTOR;
    }

    @Override
    public IBinder getRemote() {
        return remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int registerClient(RemoteCallback remoteCallback, String name) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(remoteCallback);
            data.writeString(name);
            this.remote.transact(1, data, reply, 0);
            // readException rethrows a failure reported by the remote side before the int result
            // is read. Both parcels are recycled in finally even when transact throws.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void sendEvent(int id, String[] values) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeInt(id);
            data.writeStringArray(values);
            // One-way call, no reply parcel
            this.remote.transact(3, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void setLevel(RemoteCallback remoteCallback, int level) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationService.DESCRIPTOR);
            data.writeStrongInterface(remoteCallback);
            data.writeInt(level);
            this.remote.transact(2, data, reply, 0);
            // setLevel returns nothing, but it still waits for the reply and rethrows any remote
            // failure.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
