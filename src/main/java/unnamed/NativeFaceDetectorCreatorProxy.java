/*
 * Client-side binder proxy that asks a remote creator to build a face detector. newFaceDetector
 * writes the interface token, the remote parcel and the options into a parcel, then runs
 * transaction code 1. It turns the binder it gets back into a detector service.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.vision.face.internal.client.zzf;

public final class NativeFaceDetectorCreatorProxy extends RemoteBinderProxy implements NativeFaceDetectorCreator {
    public NativeFaceDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
    }

    @Override
    public final FaceDetectorService newFaceDetector(RemoteParcel remoteParcel, zzf detectorOptions) throws RemoteException {
        Parcel pa = newTokenParcel();
        ParcelUtils.writeRemoteParcel(pa, remoteParcel);
        ParcelUtils.writeParcelable(pa, detectorOptions);
        Parcel pb = transactParcel(1, pa);
        FaceDetectorService faceDetectorService;
        IBinder strongBinder = pb.readStrongBinder();
        if (strongBinder == null) {
            faceDetectorService = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            // A binder in the same process yields its local interface directly; otherwise calls go
            // through a new NativeFaceDetectorProxy. A null binder yields null.
            faceDetectorService = queryLocalInterface instanceof FaceDetectorService ? (FaceDetectorService) queryLocalInterface : new NativeFaceDetectorProxy(strongBinder);
        }
        pb.recycle();
        return faceDetectorService;
    }
}
