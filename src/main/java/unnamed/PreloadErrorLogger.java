/*
 * Failure listener that logs an error preloading a model resource with the exception; one shared
 * instance is exposed as INSTANCE.
 */
package unnamed;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadErrorLogger implements FailureListener {
    public static final /* synthetic */ FailureListener INSTANCE = new PreloadErrorLogger();

    @Override // unnamed.FailureListener
    public final void onFailure(Exception exc) {
        MobileVisionBase.i.d("MobileVisionBase", "Error preloading model resource", exc);
    }
}
