/*
 * Client-side Binder proxy for a remote face detector. Each call writes its arguments into the
 * parcel from newTokenParcel, sends it under a fixed transaction code and unpacks the reply.
 * detectFaces uses code 1, detectFacesTracked code 4 and release code 3. Parcels are read in the
 * order they were written, so reordering the writes here changes what the remote side receives.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.vision.zzu;
import com.google.android.gms.vision.face.internal.client.FaceParcel;

public final class FaceDetectorProxy extends RemoteBinderProxy implements FaceDetectorService {
    public FaceDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
    }

    @Override
    public final FaceParcel[] detectFaces(RemoteParcel remoteParcel, zzu parcelable) throws RemoteException {
        Parcel newTokenParcel = newTokenParcel();
        ParcelUtil.writeRemoteParcel(newTokenParcel, remoteParcel);
        ParcelUtil.writeParcelable(newTokenParcel, parcelable);
        Parcel transactParcel = transactParcel(1, newTokenParcel);
        // The reply is read as a typed FaceParcel array before the reply parcel is recycled;
        // reading after recycle would not be valid.
        FaceParcel[] faceParcelArr = transactParcel.createTypedArray(FaceParcel.CREATOR);
        transactParcel.recycle();
        return faceParcelArr;
    }

    @Override
    public final FaceParcel[] detectFacesTracked(RemoteParcel remoteParcel, RemoteParcel remoteParcel2, RemoteParcel remoteParcel3, int i, int i2, int i3, int i4, int i5, int i6, zzu parcelable) throws RemoteException {
        Parcel newTokenParcel = newTokenParcel();
        ParcelUtil.writeRemoteParcel(newTokenParcel, remoteParcel);
        ParcelUtil.writeRemoteParcel(newTokenParcel, remoteParcel2);
        ParcelUtil.writeRemoteParcel(newTokenParcel, remoteParcel3);
        newTokenParcel.writeInt(i);
        newTokenParcel.writeInt(i2);
        newTokenParcel.writeInt(i3);
        newTokenParcel.writeInt(i4);
        newTokenParcel.writeInt(i5);
        newTokenParcel.writeInt(i6);
        ParcelUtil.writeParcelable(newTokenParcel, parcelable);
        Parcel transactParcel = transactParcel(4, newTokenParcel);
        FaceParcel[] faceParcelArr = transactParcel.createTypedArray(FaceParcel.CREATOR);
        transactParcel.recycle();
        return faceParcelArr;
    }

    @Override
    public final void release() throws RemoteException {
        Parcel newTokenParcel = newTokenParcel();
        // release sends no payload but still needs its own reply parcel so that readException can
        // rethrow a remote failure; finally recycles both parcels even when transact throws.
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(3, newTokenParcel, obtain, 0);
            obtain.readException();
        } finally {
            newTokenParcel.recycle();
            obtain.recycle();
        }
    }
}
