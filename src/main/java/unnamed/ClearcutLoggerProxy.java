/*
 * Client-side Binder proxy for the Clearcut logger service: logEvent marshals the interface token,
 * the callback binder and an optional event parcelable, then sends transaction 1 one-way without
 * waiting for a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.clearcut.zze;

public final class ClearcutLoggerProxy implements ClearcutLoggerService, IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ClearcutLoggerProxy(IBinder remote) {
        this.remote = remote;
        descriptor = "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final void logEvent(LoggerCallbacks callback, zze logEventParcelable) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        // The callback must be a BaseStub; any other LoggerCallbacks implementation fails this
        // cast with ClassCastException.
        request.writeStrongBinder((BaseStub) callback);
        // A leading 0 or 1 tells the receiver whether an event parcelable follows.
        if (logEventParcelable == null) {
            request.writeInt(0);
        } else {
            request.writeInt(1);
            logEventParcelable.writeToParcel(request, 0);
        }
        try {
            // Flag 0x01 is IBinder.FLAG_ONEWAY, so the call returns at once and no reply parcel is
            // passed.
            remote.transact(1, request, null, 0x01);
        } finally {
            request.recycle();
        }
    }
}
