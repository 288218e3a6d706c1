/*
 * Binder-style interface that receives one result as a Bundle; a call may fail with
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {

    void onResult(Bundle bundle) throws RemoteException;
}
