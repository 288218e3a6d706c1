/*
 * Binder dispatch that handles only transaction code 1 and returns false for any other code. For
 * code 1 it reads a typed Location from the incoming parcel.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationBinderStub extends BaseBinder implements LocationListenerBinder {
    public static final int TRANSACTION_ID = 0;

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The Location is read using its CREATOR.
        Location location = ParcelHelper.readTyped(data, Location.CREATOR);
        synchronized ((LocationListenerImpl) this) {
            throw null;
        }
    }
}
