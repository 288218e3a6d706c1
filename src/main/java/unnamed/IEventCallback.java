/*
 * Remote interface that receives events, each as a path, a type, a property Bundle and a
 * timestamp, and reports its version. Both calls may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback interface for events.
 */
public interface IEventCallback extends IInterface
{
    int getVersion() throws RemoteException;

    void notifyEvent(String path, String eventType, Bundle properties, long timestamp) throws RemoteException;
}
