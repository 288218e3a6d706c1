package unnamed;

/**
 * Stamps the list's update time and clears its dirty flag before running the task.
 */
public final class TimestampedRunnable implements Runnable {
    public final ObservableList state;
    public final Runnable task;

    public TimestampedRunnable(ObservableList state, Runnable task) {
        this.state = state;
        this.task = task;
    }

    @Override public final void run() {
        state.lastUpdated = System.currentTimeMillis();
        state.dirty = false;
        task.run();
    }
}
