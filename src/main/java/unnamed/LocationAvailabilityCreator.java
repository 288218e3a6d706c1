/*
 * Rebuilds a LocationAvailability from a Parcel by reading tagged fields until the end offset
 * given by the header, then validating that end and constructing the object. Fields missing from
 * the parcel keep their defaults: 1, 1, a zero long, status 1000 and null entries. Unknown field
 * ids are skipped, and fields are accepted in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzaj;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        zzaj[] entries = null;
        long longValue = 0;
        int firstValue = 1;
        int secondValue = 1;
        int status = 1000;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id: ids 1 and 2 are ints, 3 is a long,
            // 4 is the status int and 5 is a zzaj array.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                firstValue = ParcelUtils.readIntField(parcel, header);
            } else if (fieldId != 2) {
                if (fieldId == 3) {
                    longValue = ParcelUtils.readLongField(parcel, header);
                } else if (fieldId != 4) {
                    if (fieldId != 5) {
                        ParcelUtils.skipUnknownField(parcel, header);
                    } else {
                        entries = ParcelUtils.readTypedArray(parcel, header, zzaj.CREATOR);
                    }
                } else {
                    status = ParcelUtils.readIntField(parcel, header);
                }
            } else {
                secondValue = ParcelUtils.readIntField(parcel, header);
            }
        }
        ParcelUtils.validateEnd(parcel, end);
        return new LocationAvailability(status, firstValue, secondValue, longValue, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}
