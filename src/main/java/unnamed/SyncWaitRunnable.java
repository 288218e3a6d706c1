/*
 * Looks up the sync flag for the snapshot's app id from the owner's config source. It stores the
 * result in the shared AtomicReference and holds that reference's monitor throughout.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SyncWaitRunnable implements Runnable {
    public final AtomicReference result;
    public final sU owner;

    public SyncWaitRunnable(sU state, AtomicReference atomicReference) {
        this.owner = state;
        this.result = atomicReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                sU state = this.owner;
                ConfigSource configSource = state.scope.config;
                ConfigSnapshot snapshot = state.getSnapshot();
                snapshot.ensureInitialized();
                String appId = snapshot.appId;
                Objects.requireNonNull(configSource);
                atomicReference.set(configSource.lookup(appId, ConfigHolder.SYNC_FLAG));
            } finally {
                // Notifying in finally wakes a thread waiting on the same reference even when the
                // lookup throws; notify wakes only one waiter.
                this.result.notify();
            }
        }
    }
}
