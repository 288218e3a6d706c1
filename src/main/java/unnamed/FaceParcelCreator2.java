/*
 * Rebuilds a zzf from a parcel written as id-tagged fields. createFromParcel reads the object
 * header to learn where the fields end, then reads one tag int per field and dispatches on it to
 * fill x, y, id, two flags and a float. Fields that are absent keep their defaults of 0, false and
 * -1.0f. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.zzf;

public final class FaceParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        float floatValue = -1.0f;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int x = 0;
        int y = 0;
        int id = 0;
        int end = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field, so a tag whose low bits are 7 fills floatValue,
            // but each reader still gets the full tag.
            switch (0xffff & readInt) {
                case 2:
                    x = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 3:
                    y = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 4:
                    id = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 5:
                    firstFlag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 6:
                    secondFlag = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                case 7:
                    floatValue = ParcelUtils.readFloat(parcel, readInt);
                    break;
                default:
                    // Unrecognised ids are passed over instead of being read into a field.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new zzf(x, y, id, firstFlag, secondFlag, floatValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzf[size];
    }
}
