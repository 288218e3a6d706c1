/*
 * Rebuilds a zzm from a parcel by reading tagged fields until the object's end position, then
 * builds the instance from whichever fields were found.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzm;
import com.google.android.gms.location.zzj;

import java.util.List;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzm[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these starting values taken from zzm, so a parcel
        // with none of the three fields still yields an instance.
        List clientIdentities = zzm.h;
        String str = null;
        zzj innerValue = zzm.i;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header int pick the field id, so a header of 0x00080003
            // selects field 3; the full header is still handed to each reader.
            switch (65535 & readInt) {
                case 1:
                    innerValue = ParcelUtils.createParcelable(parcel, readInt, zzj.CREATOR);
                    break;
                case 2:
                    clientIdentities = ParcelUtils.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 3:
                    str = ParcelUtils.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than failing, so parcels carrying extra
                    // fields still parse.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position found in the header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new zzm(innerValue, clientIdentities, str);
    }
}
