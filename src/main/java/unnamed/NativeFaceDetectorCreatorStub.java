/*
 * Turns a binder into the face-detector creator interface. A null binder gives null, a binder in
 * the same process returns its local object, and a remote binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeFaceDetectorCreatorStub extends ServiceBinder implements NativeFaceDetectorCreator {
    public static NativeFaceDetectorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
        if (localInterface instanceof NativeFaceDetectorCreator) {
            return (NativeFaceDetectorCreator) localInterface;
        }
        return new NativeFaceDetectorCreatorProxy(iBinder);
    }
}
