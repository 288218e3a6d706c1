/*
 * Rebuilds a zzc object from a Parcel by walking its tagged fields until the end offset taken from
 * the object header. Field 1 is read as a boolean and fields 2 and 3 as longs. Unknown ids are
 * skipped, and missing fields keep false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zzc;

public final class ClearcutEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        // The returned value is the parcel position where this object's data stops, and the loop
        // reads fields only up to it.
        int end = ParcelUtils.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 1:
                    z = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 2:
                    j2 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 3:
                    j = ParcelUtils.readLong(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Field 3 is passed before field 2, so a parcel with field 2 = 5 and field 3 = 9 builds
        // zzc(z, 9, 5).
        return new zzc(z, j, j2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
