package unnamed;

/**
 * Runs first on the tracker's thread: records whether headphones are plugged in, the super
 * property that every event sent afterwards carries.
 */
public final class TrackerInitRunnable implements Runnable {
    public final AnalyticsTracker tracker;

    public TrackerInitRunnable(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (tracker.audioManager != null) {
            tracker.superProperties.put("headphones",
                    tracker.audioManager.isWiredHeadsetOn() || tracker.audioManager.isBluetoothA2dpOn());
        }
    }
}
