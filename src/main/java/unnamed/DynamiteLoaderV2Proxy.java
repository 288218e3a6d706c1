/*
 * Client-side binder proxy for the IDynamiteLoaderV2 descriptor, which it passes to the
 * RemoteProxy base. Both methods marshal the same four arguments in the same order and send them
 * with different transaction codes (2 and 3). Each then unwraps the strong binder from the reply
 * as a RemoteObject.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends RemoteProxy implements RemoteCallInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override // unnamed.RemoteCallInterface
    public final RemoteObject sendRequest(RemoteObject first, String str, int i, RemoteObject second) throws RemoteException {
        // The write order must match the order the remote side reads, since a parcel carries no
        // field names and a swap would misalign every later value.
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, first);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, second);
        Parcel reply = transact(2, parcel);
        // The binder is read before the reply is recycled; a recycled parcel returns to the pool
        // and must no longer be read.
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override // unnamed.RemoteCallInterface
    public final RemoteObject sendReply(RemoteObject first, String str, int i, RemoteObject second) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWriter.writeInterface(parcel, first);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelWriter.writeInterface(parcel, second);
        Parcel reply = transact(3, parcel);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
