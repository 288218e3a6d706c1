/*
 * Parcelable.Creator that rebuilds a zzh from a parcel. It reads an object header that gives the
 * end position, then walks the field headers until that position, keeping an int from field 2 and
 * a boolean from field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.zzh;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int c1 = ParcelUtils.validateObjectHeader(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < c1) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id. The full header is passed on to the
            // read and skip helpers.
            int i2 = readInt & 65535;
            if (i2 != 2) {
                if (i2 != 3) {
                    // Fields other than 2 and 3 are skipped, so extra fields in the parcel do not
                    // stop the read.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                } else {
                    z = ParcelUtils.readBoolean(parcel, readInt);
                }
            } else {
                i = ParcelUtils.readInt(parcel, readInt);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, c1);
        // A field that never appears keeps its default value, 0 or false.
        return new zzh(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzh[i];
    }
}
