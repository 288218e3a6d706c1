/*
 * Parcel creator that reads one object header, keeps field 2 as a string and skips every other
 * field. It builds a zza from that string, which stays null when field 2 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.zza;

public final class AttestationResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < beginObjectHeader) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of each header int; for example, a header of
            // 0x00040002 yields id 2.
            if ((65535 & readInt) != 2) {
                ParcelUtils.skipUnknownField(parcel, readInt);
            } else {
                str = ParcelUtils.readStringField(parcel, readInt);
            }
        }
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
        return new zza(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
