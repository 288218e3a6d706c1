/*
 * Client-side Binder proxy that sends a certificate query and a remote object to the named remote
 * interface and returns its boolean answer.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzk;

public final class GoogleCertificatesProxy extends BaseBinderProxy implements GoogleCertificatesApi {
        public GoogleCertificatesProxy(IBinder iBinder) {
            super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
        }

        @Override
        public final boolean isGoogleCertificate(zzk query, RemoteParcel remoteParcel) throws RemoteException {
            Parcel data = obtainData();
            int flag = ParcelWriter.flag;
            // marks the following parcelable as present
            data.writeInt(1);
            query.writeToParcel(data, 0);
            // The query is written before the interface, so the receiving side must read them in
            // that order.
            ParcelWriter.writeInterface(data, remoteParcel);
            Parcel reply = transactAndReadException(5, data);
            // A nonzero reply int means true, and the reply is recycled before returning, so it
            // must not be read afterwards.
            boolean z = reply.readInt() != 0;
            reply.recycle();
            return z;
        }
    }
