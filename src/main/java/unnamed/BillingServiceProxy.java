/*
 * Sends raw binder transactions to a remote service through the binder it wraps. A call site
 * builds its request with createRequestParcel, writes its arguments, then hands the parcel to
 * transactRemote, which sends it and returns the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy implements IInterface {
	public final IBinder binder;

	@Override
	public final IBinder asBinder() {

		return this.binder;
	}

	public final Parcel createRequestParcel() {
		final Parcel parcel = Parcel.obtain();
		// The interface token lets the receiving side check that the request is meant for this
		// interface.
		parcel.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
		return parcel;
	}

	/**
	 * Always recycles the data parcel, so callers must not touch it afterwards; the returned reply
	 * is the caller's to read and recycle.
	 */
	public final Parcel transactRemote(final int code, final Parcel data) throws RemoteException {
		final Parcel reply = Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			// Rethrows an exception the remote side wrote into the reply, so a returned reply
			// always holds a normal result.
			reply.readException();
			return reply;
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
	}

	public BillingServiceProxy(final IBinder binder) {

		this.binder = binder;
	}
}
