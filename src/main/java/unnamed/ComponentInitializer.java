/*
 * Builds the upload components of a MeasurementService2 owner in a fixed order, then opens its
 * database and starts it. Each component is created, has initialize called and only then is stored
 * on the owner. The owner's config goes into the module store's client cache between the session
 * and state components. After a count check, owner.initialized is set, the database is opened, the
 * first-launch time is recorded if still zero, and owner.start() runs last.
 */
package unnamed;

import java.util.Objects;

public final class ComponentInitializer implements Runnable {
    public final MeasurementService2 owner;
    public final MeasurementParams params;

    public ComponentInitializer(MeasurementService2 owner, MeasurementParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void run() {
        MeasurementService2 owner = this.owner;
        owner.module.getLogger().checkThread();
        UploadSessionComponent sessionComponent = new UploadSessionComponent(owner);
        sessionComponent.initialize();
        owner.sessionComponent = sessionComponent;
        owner.module.store.clientCache = owner.config;
        UploadStateComponent component = new UploadStateComponent(owner);
        component.initialize();
        owner.stateComponent = component;
        DisabledComponent disabledComponent = new DisabledComponent(owner);
        disabledComponent.initialize();
        owner.disabledComponent = disabledComponent;
        UploadRetryComponent retryComponent = new UploadRetryComponent(owner);
        retryComponent.initialize();
        owner.retryComponent = retryComponent;
        owner.workerComponent = new UploadWorker(owner);
        // A mismatch between initialized and expected component counts only logs a warning; setup
        // still continues and the owner is still marked initialized.
        if (owner.initializedCount != owner.expectedCount) {
            owner.module.getEventBus().logger.warn("Not all upload components initialized", owner.initializedCount, owner.expectedCount);
        }
        owner.initialized = true;
        owner.module.getLogger().checkThread();
        owner.getDatabase().open();
        // Zero means no first-launch time has been stored yet, so the current wall-clock
        // milliseconds are written only while the setting reads zero.
        if (owner.module.getSettings().firstLaunchTime.getValue() == 0L) {
            IPersistedValue firstLaunchTime = owner.module.getSettings().firstLaunchTime;
            // The clock's time lookup is inlined; only its null check remains
            Objects.requireNonNull((ISystemClock) owner.module.clock);
            firstLaunchTime.setValue(System.currentTimeMillis());
        }
        owner.start();
    }
}
