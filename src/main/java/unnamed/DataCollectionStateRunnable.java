/*
 * Applies a new default data-collection setting to the measurement app. It logs when the default
 * already had that value and warns when the effective state looks inconsistent, then refreshes
 * data collection through the controller.
 */
package unnamed;

public final class DataCollectionStateRunnable implements Runnable {
    public final MeasurementController owner;
    public final boolean enabled;

    public DataCollectionStateRunnable(MeasurementController owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Both states are read before the write so the later checks can compare old and new.
        boolean wasEnabled = this.owner.app.isDataCollectionEnabled();
        boolean previousDefault = this.owner.app.isDataCollectionEnabledByDefault();
        this.owner.app.defaultDataCollection = this.enabled;
        if (previousDefault == this.enabled) {
            this.owner.app.logger().debug.log("Default data collection state already set to", this.enabled);
        }

        // Warns when the effective state didn't change, or when it now differs from the default.
        if (this.owner.app.isDataCollectionEnabled() == wasEnabled || this.owner.app.isDataCollectionEnabled() != this.owner.app.isDataCollectionEnabledByDefault()) {
            this.owner.app.logger().warning.log("Default data collection is different than actual status", this.enabled, wasEnabled);
        }
        this.owner.refreshDataCollection();
    }
}
