/*
 * IInterface-based binder contract with one boolean call that takes a zzk and a RemoteParcel and
 * can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzk;

public interface GoogleCertificatesApi extends IInterface {
  boolean handleRequest(zzk request, RemoteParcel remoteParcel) throws RemoteException;
}
