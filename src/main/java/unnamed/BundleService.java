/*
 * Remote interface that takes one Bundle and returns a Bundle, failing with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
   Bundle sendBundle(Bundle data) throws RemoteException;
}
