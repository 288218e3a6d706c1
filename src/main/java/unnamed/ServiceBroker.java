/*
 * Binder interface for requesting a service by GetServiceRequest, passing ServiceCallbacks; the
 * call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceBroker extends IInterface {
    void getService(ServiceCallbacks callback, GetServiceRequest request) throws RemoteException;
}
