package unnamed;

import android.view.View;

/**
 * Views of the facemail camera preview.
 */
public final class FacemailPreviewViews {
    public final View overlay;

    public FacemailPreviewViews(View overlay) {
        this.overlay = overlay;
    }
}
