/*
 * Declares a Binder interface with two calls. Each sends a RemoteParcel with a string, an int and
 * a second parcel, returns a RemoteParcel, and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallInterface extends IInterface
{
    RemoteParcel sendRequest(RemoteParcel jTransportParcelable, String gsonName, int packageVersion, RemoteParcel deviceConnector) throws RemoteException;
    RemoteParcel sendReply(RemoteParcel jTransportParcelable, String type, int requestId, RemoteParcel remoteCallInterface) throws RemoteException;
}
