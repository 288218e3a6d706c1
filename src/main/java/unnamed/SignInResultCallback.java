/*
 * Binder interface with one callback that receives a sign-in result and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zaj;

public interface SignInResultCallback extends IInterface
{
    void onSignInResult(final zaj result) throws RemoteException;
}
