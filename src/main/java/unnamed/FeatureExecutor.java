/*
 * Critical section that reads the owner's store for one TransportContext and returns the result;
 * each execute call does a fresh read.
 */
package unnamed;

public final class FeatureExecutor implements SyncGuard.CriticalSection {
    public final TaskScheduler owner;
    public final TransportContext request;

    public FeatureExecutor(TaskScheduler taskScheduler, TransportContext transportContext) {
        this.owner = taskScheduler;
        this.request = transportContext;
    }

    @Override
    public Object execute() {
        return this.owner.store.read(this.request);
    }
}
