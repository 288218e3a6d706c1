/*
 * Binder interface for delivering a RemoteResult; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteResultCallback extends IInterface {
    void dispatchResult(RemoteResult result) throws RemoteException;
}
