/*
 * Rebuilds a zzae event from a parcel laid out as an object header followed by tagged fields.
 * readObjectHeader returns the end position, and field headers are read until the data position
 * reaches it. The low 16 bits of each header select which of seven fields to fill, and unknown ids
 * are skipped. Fields that are absent keep their initial zero, false or null. finishObjectHeader
 * is called once after the loop with that end position.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzae;

public final class ParcelableEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelUtils.readObjectHeader(parcel);
        // Defaults used for any field the parcel does not contain.
        long mtsUsec = 0L;
        long serverTimeUsec = 0L;
        boolean realtime = false;
        String kjResId = null;
        String kjSessionId = null;
        String type = null;
        Bundle params = null;
        while (parcel.dataPosition() < objectHeader) {
            int value = parcel.readInt();
            // Only the low 16 bits choose the field; for example, a header value of 0x00100002
            // selects id 2 and fills serverTimeUsec.
            switch (0xffff & value) {
                case 1: {
                    mtsUsec = ParcelUtils.readLong(parcel, value);
                    break;
                }
                case 2: {
                    serverTimeUsec = ParcelUtils.readLong(parcel, value);
                    break;
                }
                case 3: {
                    realtime = ParcelUtils.readBoolean(parcel, value);
                    break;
                }
                case 4: {
                    kjResId = ParcelUtils.readString(parcel, value);
                    break;
                }
                case 5: {
                    kjSessionId = ParcelUtils.readString(parcel, value);
                    break;
                }
                case 6: {
                    type = ParcelUtils.readString(parcel, value);
                    break;
                }
                case 7: {
                    params = ParcelUtils.readBundle(parcel, value);
                    break;
                }
                default: {
                    // Unknown ids are passed to skipUnknownField instead of failing, so extra
                    // fields do not stop parsing.
                    ParcelUtils.skipUnknownField(parcel, value);
                    break;
                }
            }
        }
        ParcelUtils.finishObjectHeader(parcel, objectHeader);
        return new zzae(mtsUsec, serverTimeUsec, realtime, kjResId, kjSessionId, type, params);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for Parcelable.Creator callers that need an array of events.
        return new zzae[size];
    }
}
