/*
 * Rebuilds a zzao event from a parcel. It reads tagged fields up to the end offset taken from the
 * object header, and maps field ids 2 to 5 onto name, params, origin and timestamp. Any other id
 * is skipped, and ensureAtEnd then checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzao;

public final class EventParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        String name = null;
        zzan params = null;
        String origin = null;
        long timestamp = 0L;
        // A field missing from the parcel keeps its initial null or 0L, so the zzao can be built
        // with empty values.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 2:
                    name = ParcelUtils.createString(parcel, header);
                    break;
                case 3:
                    params = (zzan) ParcelUtils.createParcelable(parcel, header, zzan.CREATOR);
                    break;
                case 4:
                    origin = ParcelUtils.createString(parcel, header);
                    break;
                case 5:
                    timestamp = ParcelUtils.readLong(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new zzao(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzao[i];
    }
}
