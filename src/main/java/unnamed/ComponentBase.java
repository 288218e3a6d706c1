/*
 * Base for components owned by a MeasurementService2 that counts them. Construction increments the
 * owner's componentCount, and a one-time initialize() increments initializedCount. Sibling
 * components such as info, upload session and cache are reached through the owner.
 */
package unnamed;

public abstract class ComponentBase extends ModuleWrapper implements EventListener3 {
    public final MeasurementService2 owner;
    public boolean initialized;

    public ComponentBase(MeasurementService2 measurementService2) {
        super(measurementService2.host);
        this.owner = measurementService2;
        // Each constructed component is counted here, even if it is never initialized.
        measurementService2.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Intended to be called once; a second call throws before the hook or counters run.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The subclass hook runs before any state changes, so if it throws, the owner's count and
        // the flag stay untouched.
        canInitialize();
        this.owner.initializedCount++;
        this.initialized = true;
    }

    public InfoComponent getInfo() {
        return this.owner.getInfoComponent();
    }

    public abstract boolean canInitialize();

    public UploadSessionComponent getRepository() {
        return this.owner.getUploadSessionComponent();
    }

    public CacheComponent getCache() {
        return this.owner.getCacheComponent();
    }
}
