/*
 * Client-side binder proxy for the sign-in service named in the constructor. Each method packs its
 * arguments into a request parcel in a fixed order and sends it with transactAndCheck under its
 * own transaction code. The order and the codes must match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

public final class SignInServiceProxy extends BinderProxy2 implements RemoteSignInCallbacks {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    public final void onSignInComplete(zah zah, SignInResultCallback signInResultCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        int i = ParcelUtils2.initFlag;
        // The 1 marks the following parcelable as present before it is written, so zah must not be
        // null.
        obtainRequestParcel.writeInt(1);
        zah.writeToParcel(obtainRequestParcel, 0);
        ParcelUtils2.writeBinder(obtainRequestParcel, signInResultCallback);
        transactAndCheck(12, obtainRequestParcel);
    }

    @Override
    public final void onSignOut(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        transactAndCheck(7, obtainRequestParcel);
    }

    @Override
    public final void onAccountAccess(ResolvedAccount resolvedAccount, int i, boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils2.writeBinder(obtainRequestParcel, resolvedAccount);
        obtainRequestParcel.writeInt(i);
        // The boolean travels as an int, 1 for true and 0 for false.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        transactAndCheck(9, obtainRequestParcel);
    }
}
