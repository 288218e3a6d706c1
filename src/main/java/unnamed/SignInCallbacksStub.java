/*
 * Binder stub for the sign-in callbacks interface named in its constructor. dispatchTransaction
 * unparcels the arguments for codes 3, 4, 6, 7 and 8 and writes a no-exception reply for them,
 * while any other code returns false. Code 8 passes its unparcelled result to onSignInResult,
 * which is left for subclasses.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zaj;

public abstract class SignInCallbacksStub extends RemoteInterfaceStub implements SignInResultCallback {
    public SignInCallbacksStub() {
        // This descriptor string names the interface the stub answers for.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override // unnamed.RemoteInterfaceStub
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 3) {
            if (code != 4) {
                if (code != 6) {
                    if (code != 7) {
                        if (code != 8) {
                            // Returning false reports the code as not handled by this stub.
                            return false;
                        }
                        onSignInResult(ParcelUtils2.createFromParcel(data, zaj.CREATOR));
                    } else {
                        Status status = (Status) ParcelUtils2.createFromParcel(data, Status.CREATOR);
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils2.createFromParcel(data, GoogleSignInAccount.CREATOR);
                    }
                } else {
                    Status status2 = (Status) ParcelUtils2.createFromParcel(data, Status.CREATOR);
                }
            } else {
                Status status3 = (Status) ParcelUtils2.createFromParcel(data, Status.CREATOR);
            }
        } else {
            ConnectionResult connectionResult = (ConnectionResult) ParcelUtils2.createFromParcel(data, ConnectionResult.CREATOR);
            zaa zaaVar = (zaa) ParcelUtils2.createFromParcel(data, zaa.CREATOR);
        }
        // Each handled code is answered with a no-exception reply so the calling side sees
        // success.
        reply.writeNoException();
        return true;
    }
}
