/*
 * Rebuilds a `Feature` from a parcel by reading tagged fields until the end position given by the
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class FeatureCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end position of this object's data in the parcel; the loop reads until it is
        // reached.
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        String name = null;
        // A field missing from the parcel keeps its default here: null name, version 0, long
        // version -1.
        int version = 0;
        long longVersion = -1;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Only the low 16 bits select the field, so header `0x00080003` selects case 3. The
            // full header is still passed to the readers.
            switch (65535 & readHeader) {
                case 1:
                    name = ParcelUtils.readString(parcel, readHeader);
                    break;
                case 2:
                    version = ParcelUtils.readInt(parcel, readHeader);
                    break;
                case 3:
                    longVersion = ParcelUtils.readLong(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped, so the loop stays aligned.
                    ParcelUtils.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, validateObjectHeader);
        return new Feature(name, version, longVersion);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Feature[i];
    }
}
