/*
 * Binder interface that exposes a remote context object and an integer version.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteSource extends IInterface {
    RemoteObject getContext() throws RemoteException;

    int getVersion() throws RemoteException;
}
