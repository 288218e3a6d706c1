/*
 * Drains a reference queue, running each cleanup's task after its referent has been collected,
 * until the tracked set is empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {
    public final Set references;
    public final ReferenceQueue queue;

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        this.queue = referenceQueue;
        this.references = set;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ReferenceQueue referenceQueue = this.queue;
        Set set = this.references;
        while (!set.isEmpty()) {
            try {
                ReferenceHolder.Cleanup cleanup = (ReferenceHolder.Cleanup) referenceQueue.remove();
                // A task runs only if its cleanup is still in the owner's set, so removing it
                // first makes each task run at most once; an interrupt is swallowed, and the loop
                // waits again.
                if (cleanup.owner.remove(cleanup)) {
                    cleanup.clear();
                    cleanup.task.run();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
