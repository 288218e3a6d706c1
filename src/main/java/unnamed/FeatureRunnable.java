package unnamed;

/**
 * Work a feature list queues on the feature thread: it runs there unless the list has been
 * released in the meantime.
 */
public final class FeatureRunnable implements Runnable {
    public final ObservableList<?> list;
    public final Runnable task;

    public FeatureRunnable(ObservableList<?> list, Runnable task) {
        this.list = list;
        this.task = task;
    }

    @Override
    public void run() {
        if (!list.released) {
            task.run();
        }
    }
}
