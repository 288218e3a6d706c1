/*
 * Decodes incoming binder transactions for location callbacks. Code 1 carries a LocationResult and
 * code 2 a LocationAvailability, each read from the data parcel. Any other code makes
 * dispatchTransaction return false.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationResultParcelHandler extends BaseBinder implements RemoteCallback {
	public static final int NONE = 0;

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code == 1) {
			final LocationResult locationResult = ParcelUtils.createParcelable(data, LocationResult.CREATOR);
			throw null;
		}
		if (code == 2) {
			final LocationAvailability locationAvailability = ParcelUtils.createParcelable(data, LocationAvailability.CREATOR);
			throw null;
		}
		return false;
	}
}
