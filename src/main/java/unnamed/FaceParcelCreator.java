/*
 * Rebuilds a FaceParcel from a Parcel. It reads tagged fields until it reaches the end offset
 * given by ParcelUtils.beginReading, and any field the parcel leaves out keeps its default. The
 * read is then closed with finishReading. newArray supplies typed FaceParcel arrays for the
 * Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zza;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends, and the loop below stops once
        // dataPosition reaches it.
        int beginReading = ParcelUtils.beginReading(parcel);
        LandmarkParcel[] landmarks = null;
        zza[] field13 = null;
        int field1 = 0;
        int field2 = 0;
        float field3 = 0.0f;
        float field4 = 0.0f;
        float field5 = 0.0f;
        float field6 = 0.0f;
        // Fields 7, 8 and 14 default to Float.MAX_VALUE and field 15 defaults to -1 when their
        // tags never appear. The other numbers default to zero and both arrays default to null.
        float field7 = Float.MAX_VALUE;
        float field8 = Float.MAX_VALUE;
        float field14 = Float.MAX_VALUE;
        float field10 = 0.0f;
        float field11 = 0.0f;
        float field12 = 0.0f;
        float field15 = -1.0f;
        while (parcel.dataPosition() < beginReading) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header pick the field. For a header of 0x00040003, the mask
            // gives 3, so the float is stored in field3. The whole header, not just the masked
            // tag, is passed on to the reader.
            switch (65535 & readInt) {
                case 1:
                    field1 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 3:
                    field3 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 7:
                    field7 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 8:
                    field8 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 9:
                    landmarks = ParcelUtils.readTypedArrayField(parcel, readInt, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    field10 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 11:
                    field11 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 12:
                    field12 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 13:
                    field13 = ParcelUtils.readTypedArrayField(parcel, readInt, zza.CREATOR);
                    break;
                case 14:
                    field14 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelUtils.readFloatField(parcel, readInt);
                    break;
                default:
                    // Unknown tags are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    ParcelUtils.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.finishReading(parcel, beginReading);
        // The arguments are not in tag order: field14 sits right after field8 and ahead of the
        // landmarks. Many neighbouring parameters are floats, so reordering them would silently
        // move values between parameters.
        return new FaceParcel(field1, field2, field3, field4, field5, field6, field7, field8, field14, landmarks, field10, field11, field12, field13, field15);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FaceParcel[size];
    }
}
