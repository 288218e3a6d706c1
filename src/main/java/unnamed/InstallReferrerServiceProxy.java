/*
 * Binder client proxy that sends one Bundle to the remote service under the interface descriptor
 * given to the superclass and reads back a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final
class InstallReferrerServiceProxy extends RemoteServiceProxy implements BundleService
{
	public
	InstallReferrerServiceProxy(final IBinder $remote) {
		super($remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
	}
	
	@Override
	public final
	Bundle sendBundle(final Bundle $params) throws RemoteException {
		final Parcel request = this.obtainRequestParcel();
		ParcelUtil.writeParcelable(request, $params);
		// Transaction code 1 picks the remote call, and the reply parcel is recycled once the
		// Bundle has been read from it.
		final Parcel reply = this.transact(1, request);
		final Bundle bundle = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
		reply.recycle();
		return bundle;
	}
}
