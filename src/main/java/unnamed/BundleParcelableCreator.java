/*
 * Rebuilds a zzan from a parcel by walking its fields up to the end position given by the header.
 * It keeps the bundle found in field 2 and skips every other field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzan;

public final class BundleParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header read gives the absolute parcel position where this object's fields end.
        int end = ParcelUtils.readObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Field id 2 holds the bundle; every other field is skipped.
            if ((0xffff & header) != 2) {
                ParcelUtils.skipField(parcel, header);
                continue;
            }
            bundle = ParcelUtils.readBundle(parcel, header);
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new zzan(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzan[size];
    }
}
