/*
 * Marshals calls over a Binder to a remote service. Each method gets a request parcel from
 * BillingServiceProxy and writes its arguments in a fixed order. It then sends the parcel with a
 * transaction code specific to that method. The reply is read back as a Bundle, or as an int for
 * getStatusCode, and then recycled. Several methods write fixed values in place of some of their
 * parameters, so the remote side sees those constants rather than what the caller passed.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class SubscriptionServiceProxy extends BillingServiceProxy implements RemoteBundleService {
    public SubscriptionServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final Bundle callWithList(int i, String str, List<String> list, String str2, String str3, String str4) throws RemoteException {
        // Writes 5 in place of i, then str, the list and str2, then the literal "subs" and a null
        // where str3 and str4 would go; the remote side reads in this exact order.
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeInt(5);
        createRequestParcel.writeString(str);
        createRequestParcel.writeStringList(list);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString("subs");
        createRequestParcel.writeString(null);
        // Code 7 selects the remote method; the reply is recycled only after its Bundle has been
        // read out.
        Parcel transactRemote = transactRemote(7, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }

    @Override
    public final Bundle callWithBundle(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // One of only two methods here that send the caller's i as given; str4 is replaced by a
        // null.
        createRequestParcel.writeInt(i);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString(str3);
        createRequestParcel.writeString(null);
        int i2 = ParcelUtils.parcelFlags;
        // A 1 written before the Bundle's contents marks a non-null typed object, the usual AIDL
        // parcel layout that the reply is read with too; a null bundle fails in writeToParcel.
        createRequestParcel.writeInt(1);
        bundle.writeToParcel(createRequestParcel, 0);
        Parcel transactRemote = transactRemote(8, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }

    @Override
    public final Bundle query(int i, String str, String str2, String str3) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Writes 3 in place of i; the three strings go through unchanged under code 4.
        createRequestParcel.writeInt(3);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString(str3);
        Parcel transactRemote = transactRemote(4, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }

    @Override
    public final Bundle requestInfo(int i, String str, String str2, String str3, String str4) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Same layout as query plus a trailing null in place of str4, but sent under code 3.
        createRequestParcel.writeInt(3);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString(str3);
        createRequestParcel.writeString(null);
        Parcel transactRemote = transactRemote(3, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }

    @Override
    public final Bundle invokeWithBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Writes 10 in place of i, then the two strings, then both Bundles, each preceded by its
        // non-null marker, under code 901.
        createRequestParcel.writeInt(10);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        int i2 = ParcelUtils.parcelFlags;
        createRequestParcel.writeInt(1);
        bundle.writeToParcel(createRequestParcel, 0);
        createRequestParcel.writeInt(1);
        bundle2.writeToParcel(createRequestParcel, 0);
        Parcel transactRemote = transactRemote(901, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }

    @Override
    public final Bundle sendBundle(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Writes 3 in place of i, then the two strings and one marked Bundle, under code 2.
        createRequestParcel.writeInt(3);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        int i2 = ParcelUtils.parcelFlags;
        createRequestParcel.writeInt(1);
        bundle.writeToParcel(createRequestParcel, 0);
        Parcel transactRemote = transactRemote(2, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }

    @Override
    public final int getStatusCode(int i, String str, String str2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // The other method that sends the caller's i; its reply is a bare int read directly rather
        // than a Bundle.
        createRequestParcel.writeInt(i);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        Parcel transactRemote = transactRemote(1, createRequestParcel);
        int readInt = transactRemote.readInt();
        transactRemote.recycle();
        return readInt;
    }

    @Override
    public final Bundle dispatch(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // Writes 9 in place of i, then three strings and one marked Bundle, under code 11.
        createRequestParcel.writeInt(9);
        createRequestParcel.writeString(str);
        createRequestParcel.writeString(str2);
        createRequestParcel.writeString(str3);
        int i2 = ParcelUtils.parcelFlags;
        createRequestParcel.writeInt(1);
        bundle.writeToParcel(createRequestParcel, 0);
        Parcel transactRemote = transactRemote(11, createRequestParcel);
        Bundle a = ParcelUtils.readTypedObject(transactRemote, Bundle.CREATOR);
        transactRemote.recycle();
        return a;
    }
}
