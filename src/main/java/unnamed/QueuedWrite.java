package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

/**
 * One write of DataStore's queue: runs it on the database thread, then posts the next one.
 */
public final class QueuedWrite implements Runnable {
    public final DataStore.WriteQueue queue;
    public final Runnable write;

    public QueuedWrite(DataStore.WriteQueue queue, Runnable write) {
        this.queue = queue;
        this.write = write;
    }

    @Override
    public final void run() {
        try {
            this.write.run();
        } finally {
            this.queue.runNext();
        }
    }
}
