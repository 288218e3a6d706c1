/*
 * Refreshes a table snapshot, runs a repository query on its table and stores the answer in a
 * shared AtomicReference. It then notifies a thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
  public final MeasurementComponent owner;
  public final AtomicReference result;

  public BlockingResultTask(MeasurementComponent measurementComponent, AtomicReference atomicReference) {
    this.owner = measurementComponent;
    this.result = atomicReference;
  }

  @Override
  public final void run() {
    // notify needs the reference's monitor held. The finally block fires even if the query throws,
    // leaving the reference unset.
    synchronized (this.result) {
      try {
        AtomicReference atomicReference = this.result;
        MeasurementComponent measurementComponent = this.owner;
        Repository repository = measurementComponent.components.repository;
        TableSnapshot snapshot = measurementComponent.getSnapshot();
        // The table is passed to the query only after this refresh.
        snapshot.refresh();
        atomicReference.set(repository.query(snapshot.table, ConfigHolder.QUERY_CONFIG));
      } finally {
        // wakes the thread waiting for the result
        this.result.notify();
      }
    }
  }
}
