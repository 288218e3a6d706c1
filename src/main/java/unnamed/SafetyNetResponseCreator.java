/*
 * Rebuilds a zzf from a parcel by walking field headers up to the end position that readHeader
 * returns. Field number 2 supplies the string, and every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.zzf;

public final class SafetyNetResponseCreator implements Parcelable.Creator<zzf> {

    @Override
    public final zzf createFromParcel(Parcel parcel) {
        int headerInt = ParcelUtils.readHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < headerInt) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field number. value stays null if
            // field 2 is absent, and if field 2 repeats, the last one wins.
            if ((65535 & readInt) != 2) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                value = ParcelUtils.readString(parcel, readInt);
            }
        }
        ParcelUtils.finishHeader(parcel, headerInt);
        return new zzf(value);
    }

    @Override
    public final zzf[] newArray(int i) {
        return new zzf[i];
    }
}
