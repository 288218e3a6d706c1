/*
 * Rebuilds a ResolveAccountRequest from a Parcel. It reads fields by header until the end position
 * returned by readHeader, then checks that reading stopped exactly there.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public final class ResolveAccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        int versionCode = 0, sessionId = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        final int index = ParcelUtils.readHeader(in);
        while (in.dataPosition() < index) {
            final int internalField = in.readInt();
            // The char cast keeps the low 16 bits as the field id, so a header of 0x00100002 gives
            // id 2, an Account; the full header still goes to the reader.
            final int fieldId = (char) internalField;
            // Ids 1 and 3 are ints (versionCode and sessionId), 2 and 4 are parcelables, and any
            // other id is skipped. A missing field stays 0 or null, and a repeated id keeps its
            // last value.
            if (fieldId != 1) {
                if (fieldId == 2) {
                    account = (Account) ParcelUtils.readParcelable(in, internalField, Account.CREATOR);
                } else if (fieldId != 3) {
                    if (fieldId != 4) {
                        ParcelUtils.skipField(in, internalField);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(in, internalField, GoogleSignInAccount.CREATOR);
                    }
                } else {
                    sessionId = ParcelUtils.readInt(in, internalField);
                }
            } else {
                versionCode = ParcelUtils.readInt(in, internalField);
            }
        }
        ParcelUtils.ensureAtEnd(in, index);
        return new ResolveAccountRequest(versionCode, account, sessionId, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ResolveAccountRequest[size];
    }
}
