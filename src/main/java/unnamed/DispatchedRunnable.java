package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

/**
 * Runs a task on the feature thread while that thread is alive; a task that arrives after the
 * thread has quit is dropped.
 */
public final class DispatchedRunnable implements Runnable {
    public final FeatureDispatcher dispatcher;
    public final Runnable task;

    public DispatchedRunnable(FeatureDispatcher dispatcher, Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.dispatcher.featureThread.isAlive()) {
            this.task.run();
        }
    }
}
