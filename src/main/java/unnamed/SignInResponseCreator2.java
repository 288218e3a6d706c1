/*
 * Rebuilds a zaj from a parcel of tagged fields. Field 1 is the version code, field 2 a
 * ConnectionResult and field 3 a ResolveAccountResponse. Other tags are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

public final class SignInResponseCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zaj[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // A field that is absent keeps its default: 0 for the version, null for the two objects.
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse resolveAccountResponse = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the field. The whole header is passed on so the
            // reader can use the rest of it.
            switch (0xFFFF & header) {
                case 1:
                    versionCode = ParcelUtils.readIntField(parcel, header);
                    break;
                case 2:
                    connectionResult = ParcelUtils.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    resolveAccountResponse = ParcelUtils.readParcelable(parcel, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }

        // Called after the loop has consumed every field up to end.
        ParcelUtils.finishHeader(parcel, end);
        return new zaj(versionCode, connectionResult, resolveAccountResponse);
    }
}
