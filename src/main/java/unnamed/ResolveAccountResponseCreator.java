/*
 * Rebuilds a ResolveAccountResponse from a Parcel holding a header-prefixed object of tagged
 * fields, and creates typed arrays of it. createFromParcel gets the object's end position, then
 * reads fields until the data position reaches it. The low 16 bits of each field's header choose
 * what to read: ids 1 to 5 fill the version, binder, connection result and two flags, and any
 * other id is skipped so extra fields do not stop parsing. Fields that never appear keep 0, null
 * or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReadHelpers.validateObjectHeader(parcel);
        int version = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Example: a header of 65539 masks to 65539 & 65535 = 3, so a ConnectionResult is
            // read. The full header is still passed to the helper.
            switch (65535 & header) {
                case 1:
                    version = ParcelReadHelpers.readInt(parcel, header);
                    break;
                case 2:
                    iBinder = ParcelReadHelpers.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = ParcelReadHelpers.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = ParcelReadHelpers.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = ParcelReadHelpers.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReadHelpers.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReadHelpers.ensureAtEnd(parcel, end);
        return new ResolveAccountResponse(version, iBinder, connectionResult, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        // The new array's slots all start as null.
        return new ResolveAccountResponse[i];
    }
}
