/*
 * A Runnable that queries the repository for the component's snapshot and stores the result in a
 * shared AtomicReference. It then notifies a thread that waits on that same reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public ResultWaiter(MeasurementComponent component, AtomicReference atomicReference) {
        this.component = component;
        this.result = atomicReference;
    }

    public final void run() {
        // Holding the reference's monitor is required for notify. A waiter must wait on this same
        // object.
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                MeasurementComponent component = this.component;
                Repository repository = component.owner.repository;
                TableSnapshot snapshot = this.component.getSnapshot();
                // The snapshot is initialized before its id is read for the query.
                snapshot.ensureInitialized();
                // If the query throws, the reference keeps its old value, and the finally block
                // still wakes the waiter.
                atomicReference.set(repository.query(snapshot.id, ConfigHolder.queryFlag));
            } finally {
                // wake the thread waiting on the reference
                this.result.notify();
            }
        }
    }
    public final MeasurementComponent component;
    public final AtomicReference result;
}
