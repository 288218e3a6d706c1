/*
 * Rebuilds a zzkq from a Parcel in the field-header format that ParcelUtils reads. The object's
 * end position is read first. The loop then reads one int header per field until the data position
 * reaches that end, and the header's low 16 bits choose the field. Ids 4, 5 and 8 are nullable
 * numbers, where a size of zero means null. Unknown ids are skipped, so extra fields do not stop
 * reading. Fields that never appear keep their defaults of 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzkq;

public final class EventParcelCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the position where the loop below stops reading fields.
        int validateObjectHeader = ParcelUtils.readObjectEnd(parcel);
        Long longValue = null;
        String name = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        long timestamp = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = parcel.readInt();
            // Only the low 16 bits hold the field id. The full header is passed on so that
            // ParcelUtils can work out the field's size from it.
            switch (65535 & readObjectHeader) {
                case 1:
                    versionCode = ParcelUtils.readIntField(parcel, readObjectHeader);
                    break;
                case 2:
                    name = ParcelUtils.readStringField(parcel, readObjectHeader);
                    break;
                case 3:
                    timestamp = ParcelUtils.readLongField(parcel, readObjectHeader);
                    break;
                case 4:
                    int longSize = ParcelUtils.readFieldSize(parcel, readObjectHeader);
                    if (longSize != 0) {
                        // A non-zero size is checked against the 8 bytes a long takes before
                        // readLong is called.
                        ParcelUtils.checkFieldSize(parcel, longSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        longValue = null;
                        break;
                    }
                case 5:
                    int floatSize = ParcelUtils.readFieldSize(parcel, readObjectHeader);
                    if (floatSize != 0) {
                        // A float field is checked against 4 bytes.
                        ParcelUtils.checkFieldSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        floatValue = null;
                        break;
                    }
                case 6:
                    stringValue = ParcelUtils.readStringField(parcel, readObjectHeader);
                    break;
                case 7:
                    origin = ParcelUtils.readStringField(parcel, readObjectHeader);
                    break;
                case 8:
                    int doubleSize = ParcelUtils.readFieldSize(parcel, readObjectHeader);
                    if (doubleSize != 0) {
                        ParcelUtils.checkFieldSize(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        doubleValue = null;
                        break;
                    }
                default:
                    // Unknown ids are passed over using the size in their header, which keeps the
                    // parcel position aligned for the next field.
                    ParcelUtils.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        // Receives the same end position that bounded the loop.
        ParcelUtils.finishObject(parcel, validateObjectHeader);
        // Constructor arguments follow field ids 1 through 8 in order.
        return new zzkq(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; the entries of the new array start as null.
        return new zzkq[i];
    }
}
