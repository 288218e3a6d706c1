package unnamed;

import android.content.Context;
import android.widget.MediaController;

import androidx.annotation.NonNull;

/**
 * A media controller that tells a listener about each show and hide, after the superclass has
 * already changed the controls.
 */
public class VisibilityMediaController extends MediaController {

    @NonNull
    public final OnVisibilityChangedListener visibilityListener;

    public VisibilityMediaController(Context context, @NonNull OnVisibilityChangedListener listener) {
        super(context);
        visibilityListener = listener;
    }

    @Override public void hide() {
        super.hide();
        // The listener is notified on every call, even when the controls were already hidden.
        if (visibilityListener != null) visibilityListener.isVisible(false);
    }

    @Override public void show() {
        super.show();
        if (visibilityListener != null) visibilityListener.isVisible(true);
    }

    public interface OnVisibilityChangedListener {

        void isVisible(boolean isShowing);
    }
}
