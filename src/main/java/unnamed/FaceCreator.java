/*
 * Rebuilds a zza from a parcel written as tagged fields. Field 2 is a PointF array and field 3 is
 * an int tracking id. Any other tag is skipped, so unknown fields don't stop the read.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.zza;

public final class FaceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // If a field is absent, its default stays: 0 for the id, null for the array.
        int trackingId = 0;
        PointF[] contour = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            // The low 16 bits of each header are the field id.
            switch (0xffff & field) {
                case 2:
                    contour =
                            ParcelUtils.readTypedArray(parcel, field, PointF.CREATOR);
                    break;
                case 3:
                    trackingId =
                            ParcelUtils.readIntField(parcel, field);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        return new zza(contour, trackingId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
