package unnamed;

/**
 * The virtual background's trace: logs the steps of the frame pipeline (each frame, each preview
 * rotation) under one tag, so a stall shows where it stopped.
 */
public final class SidekickLifecycle {
    public static final String TAG = "SidekickLifecycle";
    private static final SidekickLifecycle INSTANCE = new SidekickLifecycle();
    public String lastEvent;

    public static SidekickLifecycle getInstance() {
        return INSTANCE;
    }

    public void logEvent(String event) {
        lastEvent = event;
        Logger3.debug(TAG, event);
    }

    /** Records a step that must run on the pipeline's worker, naming the thread it ran on. */
    public void verifyState(String step) {
        logEvent(step + " on " + Thread.currentThread().getName());
    }
}
