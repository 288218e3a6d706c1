package unnamed;

import androidx.annotation.UiThread;

/**
 * Subclasses supply the check; no state or default is kept here.
 */
public abstract class ReadinessCheck {
    /**
     * Returns whether this instance is ready; called on the UI thread.
     */
    @UiThread
    public abstract boolean isReady();

}
