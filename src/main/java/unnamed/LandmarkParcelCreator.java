/*
 * Rebuilds LandmarkParcel objects from a Parcel written as a run of tagged fields.
 * createFromParcel reads the header to find where the object ends, then reads one header int per
 * field. It dispatches on the header's low 16 bits: 1 is the id, 2 the x coordinate, 3 the y
 * coordinate and 4 the type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class LandmarkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.validateObjectHeader(parcel);
        int type = 0;
        float y = 0;
        float x = 0;
        int id = 0;
        // Fields may arrive in any order; unknown ids are skipped, and any field that never
        // appears stays 0.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelUtils.skipUnknownField(parcel, readInt);
                        } else {
                            type = ParcelUtils.readInt(parcel, readInt);
                        }
                    } else {
                        y = ParcelUtils.readFloat(parcel, readInt);
                    }
                } else {
                    x = ParcelUtils.readFloat(parcel, readInt);
                }
            } else {
                id = ParcelUtils.readInt(parcel, readInt);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // The constructor takes id, x, y, type in that order, which differs from the field-id
        // order of x and y only in name.
        return new LandmarkParcel(id, x, y, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LandmarkParcel[size];
    }
}
