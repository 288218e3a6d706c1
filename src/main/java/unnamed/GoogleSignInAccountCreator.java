/*
 * Rebuilds a GoogleSignInAccount from a Parcel laid out as a sequence of tagged fields. It first
 * reads the object header's end position, then loops while the parcel position is before that end.
 * Each field starts with an int header whose low 16 bits give the field id, which picks the typed
 * reader. Unknown ids are skipped, so a parcel with extra fields still loads, and absent fields
 * keep their defaults of null or 0. The final position is checked against the end before the
 * account is constructed.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeaderEnd(parcel);
        int i = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        long expirationTimeSecs = 0;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header of 0x00080004 masks to 4 and is read as the email; the full header
            // value is still passed to the reader.
            switch (65535 & readInt) {
                case 1:
                    i = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 2:
                    id = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 3:
                    idToken = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 4:
                    email = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 5:
                    displayName = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 6:
                    photoUrl = ParcelUtils.readParcelableField(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 8:
                    expirationTimeSecs = ParcelUtils.readLongField(parcel, readInt);
                    break;
                case 9:
                    obfuscatedIdentifier = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 10:
                    grantedScopes = ParcelUtils.readTypedListField(parcel, readInt, Scope.CREATOR);
                    break;
                // Id 11 fills familyName and id 12 fills givenName. The constructor call lists
                // familyName before givenName, so changing either mapping alone would swap the
                // names.
                case 11:
                    familyName = ParcelUtils.readStringField(parcel, readInt);
                    break;
                case 12:
                    givenName = ParcelUtils.readStringField(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.assertFinishedObject(parcel, end);
        return new GoogleSignInAccount(i, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, familyName, givenName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed GoogleSignInAccount[] rather than Object[], so array reads produce the
        // concrete element type.
        return new GoogleSignInAccount[size];
    }
}
