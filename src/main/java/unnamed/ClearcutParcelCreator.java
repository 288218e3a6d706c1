/*
 * Rebuilds a zzr from a Parcel written as a header-bounded run of tagged fields.
 * ParcelUtils.readHeader gives the end position, each field starts with an int whose low 16 bits
 * name it, and the matching ParcelUtils reader consumes its value. Fields absent from the parcel
 * keep their defaults, and finishHeader runs once the loop reaches the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.clearcut.zzr;

public final class ClearcutParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String field2 = null;
        int field10 = 0;
        int field4 = 0;
        String field8 = null;
        String field6 = null;
        // The only non-zero default: if field 7 is absent, the boolean passed to zzr is true.
        boolean field7 = true;
        String field5 = null;
        boolean field9 = false;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits pick the field, while the whole int is still handed to the
            // reader. Example: a field int whose low half is 5 routes to the string field5.
            switch (65535 & readInt) {
                case 2:
                    field2 = ParcelUtils.readString(parcel, readInt);
                    continue;
                case 3:
                    field3 = ParcelUtils.readInt(parcel, readInt);
                    continue;
                case 4:
                    field4 = ParcelUtils.readInt(parcel, readInt);
                    continue;
                case 5:
                    field5 = ParcelUtils.readString(parcel, readInt);
                    continue;
                case 6:
                    field6 = ParcelUtils.readString(parcel, readInt);
                    continue;
                case 7:
                    field7 = ParcelUtils.readBoolean(parcel, readInt);
                    continue;
                case 8:
                    field8 = ParcelUtils.readString(parcel, readInt);
                    continue;
                case 9:
                    field9 = ParcelUtils.readBoolean(parcel, readInt);
                    continue;
                case 10:
                    field10 = ParcelUtils.readInt(parcel, readInt);
                    continue;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    continue;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        // Constructor arguments follow field-id order, 2 through 10.
        return new zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The Creator contract needs an array of the parcelable's own type with the requested
        // length.
        return new zzr[i];
    }
}
