/*
 * Rebuilds a GetServiceRequest from a Parcel laid out as tagged fields. An object header first
 * gives the position where the object ends. Each field after it is a header int whose low 16 bits
 * name the field, followed by a value read through a CollectionFactory helper. Fields may come in
 * any order or be missing, and any missing field keeps the default declared at the top of
 * createFromParcel. newArray supplies the typed array Parcelable needs for arrays of requests.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectEnd = CollectionFactory.validateObjectHeader(parcel);
        // These are the values a field keeps when the parcel does not contain it: null for
        // objects, false and 0 for primitives.
        Feature[] apiFeatures = null;
        Feature[] defaultFeatures = null;
        Account account = null;
        Bundle extraArgs = null;
        Scope[] scopes = null;
        IBinder accountAccessor = null;
        String callingPackage = null;
        boolean supportsConnectionInfo = false;
        int serviceId = 0;
        int clientVersion = 0;
        int version = 0;
        while (parcel.dataPosition() < objectEnd) {
            int readInt = parcel.readInt();
            // The mask keeps the low 16 bits of the header as the field id, while each reader
            // still receives the whole header.
            switch (65535 & readInt) {
                case 1:
                    version = CollectionFactory.readInt(parcel, readInt);
                    break;
                case 2:
                    serviceId = CollectionFactory.readInt(parcel, readInt);
                    break;
                case 3:
                    clientVersion = CollectionFactory.readInt(parcel, readInt);
                    break;
                case 4:
                    callingPackage = CollectionFactory.createString(parcel, readInt);
                    break;
                case 5:
                    accountAccessor = CollectionFactory.readIBinder(parcel, readInt);
                    break;
                case 6:
                    scopes = CollectionFactory.createTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    extraArgs = CollectionFactory.createBundle(parcel, readInt);
                    break;
                case 8:
                    account = CollectionFactory.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 10:
                    defaultFeatures = CollectionFactory.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 11:
                    apiFeatures = CollectionFactory.createTypedArray(parcel, readInt, Feature.CREATOR);
                    break;
                case 12:
                    supportsConnectionInfo = CollectionFactory.readBoolean(parcel, readInt);
                    break;
                default:
                    // Ids with no case above, including 9, go to skipUnknownField instead of being
                    // read into any field.
                    CollectionFactory.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checked once the loop has stopped, that is when the position has reached or passed
        // objectEnd.
        CollectionFactory.ensureAtEnd(parcel, objectEnd);
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, accountAccessor, scopes, extraArgs, account, defaultFeatures, apiFeatures, supportsConnectionInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
