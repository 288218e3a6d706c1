/*
 * Rebuilds a zzbh geofence from a Parcel laid out as a header followed by tagged fields.
 * createFromParcel reads the end offset from the header, then reads one field header at a time and
 * dispatches on its id until the position reaches end. Fields may therefore arrive in any order,
 * and ids outside 1 to 9 are skipped. A field that never appears keeps its default: loiteringDelay
 * starts at -1, and every other field starts at zero or null. newArray supplies the typed zzbh
 * array that Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbh;

public final class ParcelableGeofenceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel offset where this object's data stops, and the loop below reads only
        // up to it.
        int end = ParcelUtils.readHeader(parcel);
        double latitude = 0.0;
        double longitude = 0.0;
        String requestId = null;
        long expirationTime = 0L;
        int transitionTypes = 0;
        short type = 0;
        float radius = 0.0F;
        int responsiveness = 0;
        int loiteringDelay = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    requestId = ParcelUtils.readString(parcel, header);
                    continue;
                case 2:
                    expirationTime = ParcelUtils.readLong(parcel, header);
                    continue;
                case 3:
                    // Field 3 must be a 4-byte int, which is narrowed to short, so a stored 70000
                    // would become 4464.
                    ParcelUtils.checkFieldSize(parcel, header, 4);
                    type = (short) parcel.readInt();
                    continue;
                case 4:
                    // Latitude and longitude are read as raw doubles only after their declared
                    // size is checked against 8.
                    ParcelUtils.checkFieldSize(parcel, header, 8);
                    latitude = parcel.readDouble();
                    continue;
                case 5:
                    ParcelUtils.checkFieldSize(parcel, header, 8);
                    longitude = parcel.readDouble();
                    continue;
                case 6:
                    radius = ParcelUtils.readFloat(parcel, header);
                    continue;
                case 7:
                    transitionTypes = ParcelUtils.readInt(parcel, header);
                    continue;
                case 8:
                    responsiveness = ParcelUtils.readInt(parcel, header);
                    continue;
                case 9:
                    loiteringDelay = ParcelUtils.readInt(parcel, header);
                    continue;
                default:
                    // Skipping by the header keeps the loop aligned on the next field when an id
                    // is not recognised.
                    ParcelUtils.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Runs after the loop so the final position is checked against end before the geofence is
        // built.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new zzbh(requestId, transitionTypes, type, latitude, longitude, radius, expirationTime, responsiveness, loiteringDelay);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbh[size];
    }
}
