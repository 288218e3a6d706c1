/*
 * Rebuilds a zaa from a Parcel whose fields are written as tagged entries inside an object header,
 * and creates zaa arrays on request.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zaa;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        Intent intent = null;
        int secondValue = 0;
        int firstValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id: 1 and 2 are ints, 3 is an Intent,
            // and any other id is skipped. Fields absent from the parcel keep 0, 0 and null.
            int fieldId = header & 65535;
            if (fieldId == 1) {
                firstValue = ParcelUtils.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondValue = ParcelUtils.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelUtils.skipUnknownField(parcel, header);
            } else {
                intent = ParcelUtils.readParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelUtils.finishObjectHeader(parcel, end);
        return new zaa(firstValue, secondValue, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
