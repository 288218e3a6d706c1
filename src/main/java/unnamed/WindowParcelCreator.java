/*
 * Parcel creator that reads two ints from fields 1 and 2 and two longs from fields 3 and 4,
 * skipping any other field id, and builds a zzaj from them. A field that is absent keeps its
 * default: 1 for each int and -1 for each long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzaj;

public final class WindowParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel);
        // Defaults apply when a field is missing; for example, a parcel carrying only field 1
        // yields secondInt 1 and both longs -1.
        long firstLong = -1;
        long secondLong = -1;
        int secondInt = 1;
        int firstInt = 1;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each header, and id 4 reaches the second long
            // through the final else branch.
            int fieldId = 65535 & readInt;
            if (fieldId == 1) {
                firstInt = ParcelUtils.readIntField(parcel, readInt);
            } else if (fieldId == 2) {
                secondInt = ParcelUtils.readIntField(parcel, readInt);
            } else if (fieldId == 3) {
                firstLong = ParcelUtils.readLongField(parcel, readInt);
            } else if (fieldId != 4) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                secondLong = ParcelUtils.readLongField(parcel, readInt);
            }
        }
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
        return new zzaj(firstInt, secondInt, firstLong, secondLong);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaj[i];
    }
}
