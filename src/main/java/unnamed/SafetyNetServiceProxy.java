/*
 * Client-side Binder proxy that sends attest calls over the wrapped IBinder, marshalling the
 * callback, data bytes and string into a Parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SafetyNetServiceProxy implements SafetyNetService, IInterface {

    public final IBinder remote;

    public final String descriptor;

    public SafetyNetServiceProxy(IBinder iBinder) {
        this.remote = iBinder;

        // Interface token written at the start of every call, and the remote side checks it
        // against its own descriptor.
        this.descriptor = "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void attest(SafetyNetCallbacks callbacks, byte[] bArr, String str) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        int i2 = ParcelUtils.DEFAULT;
        // A non-null callback must be a BinderStub or this cast throws ClassCastException, while
        // null writes a null binder.
        parcelObtain.writeStrongBinder(callbacks == null ? null : (BinderStub) callbacks);
        parcelObtain.writeByteArray(bArr);
        parcelObtain.writeString(str);
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            // Transaction code 7 with flags 0 is a blocking two-way call, and readException
            // rethrows any exception the remote side reported.
            this.remote.transact(7, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            // Both parcels are recycled even when the call or readException throws.
            parcelObtain.recycle();
            parcelObtain2.recycle();
        }
    }
}
