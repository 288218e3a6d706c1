/*
 * Rebuilds a WakeLockEvent from a Parcel laid out as a header followed by tagged fields.
 * createFromParcel reads the header to find where the object's data ends. It then loops over the
 * fields, choosing a typed reader from each field's id. Unknown ids are skipped, so extra fields
 * from a writer do not stop parsing. Fields that are absent keep their defaults of 0, null, 0.0f
 * or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of this object's data and bounds the loop below.
        int readHeader = ParcelUtils.readHeader(parcel);
        long field2 = 0;
        long field8 = 0;
        long field16 = 0;
        String field4 = null;
        ArrayList<String> field6 = null;
        String field12 = null;
        String field10 = null;
        String field13 = null;
        String field17 = null;
        int field1 = 0;
        int field11 = 0;
        int field5 = 0;
        int field14 = 0;
        float field15 = 0.0f;
        boolean field18 = false;
        while (parcel.dataPosition() < readHeader) {
            // The same header int is passed to whichever reader is chosen. For example, 0x00040005
            // has low bits 5 and so fills field5.
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    field1 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 4:
                    field4 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 5:
                    field5 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 6:
                    field6 = ParcelUtils.readStringList(parcel, readInt);
                    break;
                case 8:
                    field8 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 10:
                    field10 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 11:
                    field11 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 12:
                    field12 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 13:
                    field13 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 14:
                    field14 = ParcelUtils.readInt(parcel, readInt);
                    break;
                case 15:
                    field15 = ParcelUtils.readFloat(parcel, readInt);
                    break;
                case 16:
                    field16 = ParcelUtils.readLong(parcel, readInt);
                    break;
                case 17:
                    field17 = ParcelUtils.readString(parcel, readInt);
                    break;
                case 18:
                    field18 = ParcelUtils.readBoolean(parcel, readInt);
                    break;
                // Ids 3, 7 and 9 have no case and are skipped here, like any other id not listed.
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs after the loop has consumed every field up to the end position.
        ParcelUtils.finishHeader(parcel, readHeader);
        // The constructor's argument order is not the field-id order: field11 comes third and
        // field4 fourth. A new field must be placed to match the WakeLockEvent constructor, not
        // its id.
        return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the given size with every element null, ready to be filled by the
        // caller.
        return new WakeLockEvent[size];
    }
}
