/*
 * Declares an Android binder interface whose calls all take an int first. Every call can fail with
 * RemoteException when the remote side is unreachable.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteBundleService extends IInterface {
    /**
     * This is the only call that returns a bare int instead of a Bundle.
     */
    int getStatusCode(int i, String str, String str2) throws RemoteException;

    Bundle query(int i, String str, String str2, String str3) throws RemoteException;

    Bundle requestInfo(int i, String str, String str2, String str3, String str4) throws RemoteException;

    Bundle invokeWithBundles(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException;

    Bundle dispatch(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException;

    Bundle sendBundle(int i, String str, String str2, Bundle bundle) throws RemoteException;

    Bundle callWithBundle(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException;

    Bundle callWithList(int i, String str, List<String> list, String str2, String str3, String str4) throws RemoteException;
}
