package unnamed;

/**
 * Told how the sidekick casting sheet was closed: left (dismissed) or enabled (confirmed), with
 * the analytics method, the resulting action, the camera state and whether sidekick mode is set
 * to start by itself.
 */
public interface SidekickCastingNotificationListener {
    void onDismissed(String analyticsMethod, String result, String videoResult, boolean hasVideo);

    void onConfirmed(boolean enabled, String analyticsMethod, String result, String videoResult, boolean hasVideo);
}
