/*
 * A component factory that builds a FaceDetectorImpl.a from three components resolved through the
 * locator: a Context, a DataLoader and the FaceDetectorSettings.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

public final class FaceDetectorFactory implements ComponentFactory3 {
    public static final ComponentFactory3 INSTANCE = new FaceDetectorFactory();

    @Override
    public final Object create(ComponentLocator componentLocator) {
        return new FaceDetectorImpl.a(componentLocator.get(Context.class), componentLocator.get(DataLoader.class), componentLocator.get(FaceDetectorSettings.class));
    }
}
