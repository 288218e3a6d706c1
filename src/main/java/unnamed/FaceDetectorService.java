/*
 * A remote binder contract for face detection. Two calls return detected faces as face parcels,
 * the second taking extra parcels and six integer settings, and release ends use of the detector;
 * each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zzu;
import com.google.android.gms.vision.face.internal.client.FaceParcel;

public interface FaceDetectorService extends IInterface {
    FaceParcel[] detectFaces(RemoteParcel remoteParcel, zzu metadata) throws RemoteException;

    FaceParcel[] detectFacesTracked(RemoteParcel remoteParcel, RemoteParcel remoteParcel2, RemoteParcel remoteParcel3, int i, int i2, int i3, int i4, int i5, int i6, zzu metadata) throws RemoteException;

    void release() throws RemoteException;
}
