/*
 * Declares an Android Binder interface with three callbacks, for sign-in completion, account
 * access and sign-out status, each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zah;

public interface RemoteSignInCallbacks extends IInterface {

  void onSignInComplete(zah response, LW callbacks) throws RemoteException;

  void onAccountAccess(fo account, int reason, boolean saveDefaultAccount) throws RemoteException;

  void onSignOut(int status) throws RemoteException;
}
