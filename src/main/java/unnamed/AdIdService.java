package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface for advertising id info.
 */
public interface AdIdService extends IInterface {

    /**
     * @return ads tracking status
     * @throws RemoteException exception calling service
     */
    boolean isTrackingLimited() throws RemoteException;

    /**
     * Get users ads id
     * @return the users ads id
     * @throws RemoteException exception calling service
     */
    String getId() throws RemoteException;

    /**
     * @param trackingLimited tracking flag passed to the service
     * @return the result reported by the service
     * @throws RemoteException exception calling service
     */
    boolean setTrackingLimited(boolean trackingLimited) throws RemoteException;
}
