/*
 * Binder client for a remote install-referrer service: Proxy packs a Bundle into a Parcel, sends
 * it to the remote binder, and unpacks the Bundle that comes back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BinderStub implements InstallReferrerService {

        public static final int TRANSACTION_getInstallReferrer = 0;

        public static class Proxy extends BinderProxy implements InstallReferrerService {

            public Proxy(final IBinder iBinder) {
                super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                final Parcel data = Parcel.obtain();
                // Writes the interface token, then 1 as a non-null flag ahead of the bundle;
                // bundle must not be null, since writeToParcel is called on it directly.
                data.writeInterfaceToken(descriptor);
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                final Parcel reply = Parcel.obtain();

                try {
                    // readException rethrows an exception sent back by the remote side. On failure
                    // the reply is recycled here, and data is always recycled in finally.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading 0 in the reply means the service returned no bundle, which gives null.
                final Bundle result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
                reply.recycle();
                return result;
            }
        }
    }

}
