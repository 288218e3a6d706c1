/*
 * Runs one queued task and then tells its write queue to start the next one.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public final class DataStoreRunnable implements Runnable {
    public final Runnable task;

    public final DataStore.WriteQueue store;

    public DataStoreRunnable(DataStore.WriteQueue writeQueue, Runnable runnable) {
        this.store = writeQueue;
        this.task = runnable;
    }

    @Override
    public final void run() {
        DataStore.WriteQueue store = this.store;
        this.task.run();
        // Reached only after task.run() returns normally; if the task throws, the queue is not
        // advanced.
        store.runNext();
    }
}
