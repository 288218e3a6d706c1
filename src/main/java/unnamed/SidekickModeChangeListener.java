package unnamed;

/**
 * Sidekick mode changes asked for by a sidekick control (the streams menu, the TV launcher, the
 * sidekick mode control view's buttons).
 */
public interface SidekickModeChangeListener {
    /** Sidekick mode was switched on or off. */
    void onStateChanged(boolean enabled);

    /** Sidekick is to start over (link or reconnect). */
    void onReset();

    /** Sidekick was ended or dismissed. */
    void onEnd();

    /** The control's primary button switches sidekick mode on. */
    default void onPrimaryButtonClicked() {
        onStateChanged(true);
    }

    /** The control's secondary button dismisses sidekick. */
    default void onSecondaryButtonClicked() {
        onEnd();
    }
}
