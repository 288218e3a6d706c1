/*
 * Rebuilds a zzw object from a Parcel written as a sequence of tagged fields. createFromParcel
 * reads the object header to get the end position, then loops over fields, each starting with an
 * int header whose low 16 bits are the field id, and sends ids 2 through 12 to typed ParcelUtils
 * readers. Fields missing from the parcel keep their defaults of null, false or 0 when they are
 * passed to the zzw constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzw;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is a data position compared against dataPosition, so the loop stops at this object's
        // last field.
        int end = ParcelUtils.validateObjectHeader(parcel);
        String origin = null;
        String setName = null;
        zzkq value = null;
        String triggerEventName = null;
        zzao timedOutEventParams = null;
        zzao triggerEventParams = null;
        zzao timeToLiveParams = null;
        boolean active = false;
        long timestamp = 0;
        long setTimestamp = 0;
        long triggerTimestamp = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the case; the full header is still passed on to each
            // reader. For example, a header whose low 16 bits are 5 is read as timestamp, whatever
            // its upper bits hold.
            switch (0xffff & header) {
                case 2:
                    origin = ParcelUtils.createString(parcel, header);
                    break;
                case 3:
                    setName = ParcelUtils.createString(parcel, header);
                    break;
                case 4:
                    value = ParcelUtils.createParcelable(parcel, header, zzkq.CREATOR);
                    break;
                case 5:
                    timestamp = ParcelUtils.readLong(parcel, header);
                    break;
                case 6:
                    active = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 7:
                    triggerEventName = ParcelUtils.createString(parcel, header);
                    break;
                case 8:
                    timedOutEventParams = ParcelUtils.createParcelable(parcel, header, zzao.CREATOR);
                    break;
                case 9:
                    triggerTimestamp = ParcelUtils.readLong(parcel, header);
                    break;
                case 10:
                    triggerEventParams = ParcelUtils.createParcelable(parcel, header, zzao.CREATOR);
                    break;
                case 11:
                    setTimestamp = ParcelUtils.readLong(parcel, header);
                    break;
                case 12:
                    timeToLiveParams = ParcelUtils.createParcelable(parcel, header, zzao.CREATOR);
                    break;
                // Unknown ids are skipped, so the loop can still advance to end.
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Once the loop exits, end is passed back to ParcelUtils so the final position is checked
        // against it.
        ParcelUtils.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2 through 12, so a new field has to be added both as a
        // switch case and at the matching position here.
        return new zzw(origin, setName, value, timestamp, active, triggerEventName, timedOutEventParams, triggerTimestamp, triggerEventParams, setTimestamp, timeToLiveParams);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator; its elements start as null.
        return new zzw[size];
    }
}
