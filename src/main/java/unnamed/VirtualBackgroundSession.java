package unnamed;

import android.app.Activity;
import android.renderscript.RenderScript;

import java.lang.ref.WeakReference;

/**
 * Process-wide state of the virtual background: the background chosen last, the activity and
 * RenderScript it renders with, the blur cache of its image and the segmentation classifier.
 */
public final class VirtualBackgroundSession {
    private static final VirtualBackgroundSession INSTANCE = new VirtualBackgroundSession();

    public VirtualBackground currentBackground;
    public WeakReference<Activity> activityRef;
    public WeakReference<RenderScript> renderScriptRef;
    public RotatedBitmapCache blurCache;
    public ImageClassifier classifier;

    public static VirtualBackgroundSession getInstance() {
        return INSTANCE;
    }
}
