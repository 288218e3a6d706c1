/*
 * Rebuilds a zzo object from a parcel by reading tagged fields until the end position returned by
 * readHeader. Field 1 is an int that defaults to 1, field 2 is a zzm parcelable, and fields 3 and
 * 4 are binders. Fields that are absent stay null, and unknown ids are skipped, so extra fields do
 * not break parsing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzm;
import com.google.android.gms.internal.location.zzo;

public final class ServiceResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzo[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerStart = ParcelUtils.readHeader(parcel);
        int version = 1;
        zzm errorState = null;
        IBinder requestService = null;
        IBinder responseService = null;
        while (parcel.dataPosition() < headerStart) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id, so a header of 0x00080003 selects
            // field 3.
            switch (65535 & header) {
                case 1:
                    version = ParcelUtils.readIntField(parcel, header);
                    break;
                case 2:
                    errorState = ParcelUtils.readParcelable(parcel, header, zzm.CREATOR);
                    break;
                case 3:
                    requestService = ParcelUtils.readBinder(parcel, header);
                    break;
                case 4:
                    responseService = ParcelUtils.readBinder(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, headerStart);
        return new zzo(version, errorState, requestService, responseService);
    }
}
