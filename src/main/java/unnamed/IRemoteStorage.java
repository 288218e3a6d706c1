/*
 * Binder interface whose five methods may throw RemoteException: two resolve a named object in a
 * RemoteParcel folder, two read an int flag for a package name, and getVersion returns an int.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteStorage extends IInterface {
    RemoteParcel resolveObject(RemoteParcel folder, String name, int databaseId) throws RemoteException;

    RemoteParcel resolveObjectAt(RemoteParcel folder, String name, int version) throws RemoteException;

    int getVersion() throws RemoteException;

    int getIntFlag(RemoteParcel flag, String packageName, boolean isPublic) throws RemoteException;

    int getIntFlagOrDefault(RemoteParcel flag, String packageName, boolean isPublic) throws RemoteException;
}
