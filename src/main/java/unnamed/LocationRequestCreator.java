/*
 * Parcelable.Creator that rebuilds a LocationRequest from a tagged parcel. It reads fields until
 * the header's end position, matches each one by id and falls back to built-in defaults for any
 * field that is absent. newArray creates a LocationRequest array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        return new LocationRequest[i2];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each default below is kept when its field id never appears, so a parcel with no fields
        // yields a request built only from these values.
        long j = 600000;
        int end = ParcelUtils.readHeader(parcel);
        long j2 = 0;
        boolean z2 = false;
        long j4 = Long.MAX_VALUE;
        int i2 = Integer.MAX_VALUE;
        float f = 0.0f;
        long j6 = 3600000;
        int i4 = 102;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int carry the field id, and the whole header goes to
            // the reader. Unknown ids are skipped rather than failing, and a repeated id
            // overwrites the earlier value.
            switch (65535 & readInt) {
                case 1:
                    i4 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    j6 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 3:
                    j = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 4:
                    z2 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 5:
                    j4 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 6:
                    i2 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 7:
                    f = ParcelUtils.readFloat(parcel, readInt);
                    break;
                case 8:
                    j2 = ParcelUtils.readLong(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        // Field ids 1 to 8 map in order onto the constructor arguments.
        return new LocationRequest(i4, j6, j, z2, j4, i2, f, j2);
    }
}
