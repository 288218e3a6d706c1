package unnamed;

import android.view.View;

/**
 * Set on a banner's overlay so taps on it are consumed and reach nothing behind it.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public static final OverlayClickListener INSTANCE = new OverlayClickListener();

    @Override
    public void onClick(View view) {
        // Consuming the tap is the whole job.
    }
}
