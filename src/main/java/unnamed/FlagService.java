/*
 * Binder interface for reading named boolean, int, long or String flags, each lookup taking a
 * fallback value and an int source; init receives a RemoteParcel configuration.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface FlagService extends IInterface {
    boolean getBooleanFlagValue(String name, boolean defaultValue, int source) throws RemoteException;

    int getIntFlagValue(String name, int defaultValue, int source) throws RemoteException;

    long getLongFlagValue(String name, long defaultValue, int source) throws RemoteException;

    String getStringFlagValue(String name, String defaultValue, int source) throws RemoteException;

    void init(RemoteParcel config) throws RemoteException;
}
