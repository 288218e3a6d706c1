/*
 * Parcelable creator that rebuilds a Status from a parcel of tagged fields, reading each one until
 * the end of the object.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator2 implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used as the end position of the object, and the loop stops when
        // the parcel reaches it.
        int validateObjectHeader = ParcelUtils.validateObjectHeader(parcel);
        int versionCode = 0;
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int id = parcel.readInt();
            // Each field header carries the field id in its low 16 bits. Id 1 is the status code,
            // 2 the message, 3 the pending intent and 1000 the version code. Any other id is
            // skipped, so unknown fields do not break parsing.
            int field = 0xFFFF & id;
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 1000) {
                            ParcelUtils.skipUnknownField(parcel, id);
                        } else {
                            versionCode = ParcelUtils.readInt(parcel, id);
                        }
                    } else {
                        pendingIntent = ParcelUtils.createParcelable(parcel, id, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = ParcelUtils.readString(parcel, id);
                }
            } else {
                statusCode = ParcelUtils.readInt(parcel, id);
            }
        }
        // Closes the object at the end position before building the Status. Fields that never
        // appeared keep their defaults: 0 for the numbers and null for the message and the intent.
        ParcelUtils.finishObjectHeader(parcel, validateObjectHeader);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }
}
