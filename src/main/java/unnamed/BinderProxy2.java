/*
 * Base Binder client proxy: obtainRequestParcel starts a request stamped with the interface
 * descriptor, and transactAndCheck sends it synchronously, rethrows any remote exception found in
 * the reply, then recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    public final void transactAndCheck(int code, Parcel request) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            // readException throws if the remote side wrote an exception into the reply; the
            // finally block still recycles both parcels.
            reply.readException();
        } finally {
            // The request is recycled here, so callers must not reuse or recycle it after this
            // call.
            request.recycle();
            reply.recycle();
        }
    }
}
