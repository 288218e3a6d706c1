/*
 * Applies a measurement-enabled setting when run. After asserting that the service is initialized
 * and requiring a non-null measurementConfig, it resets session state and logs the new value. It
 * then saves the value under measurement_enabled and finally calls updateMeasurementState.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class SetMeasurementEnabledTask implements Runnable {
    public final AppMeasurementService appMeasurement;
    public final boolean enabled;

    public SetMeasurementEnabledTask(AppMeasurementService appMeasurementService, boolean enabled) {
        this.appMeasurement = appMeasurementService;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final AppMeasurementService appMeasurementService = this.appMeasurement;
        final boolean enabled = this.enabled;
        appMeasurementService.assertInitialized();
        Objects.requireNonNull(appMeasurementService.measurementConfig);
        appMeasurementService.resetSessionState();
        appMeasurementService.getLogger().info.logBoolean("Setting app measurement enabled (FE)", enabled);
        AppPreferences preferences = appMeasurementService.getPreferences();
        preferences.ensureInitialized();
        SharedPreferences.Editor edit = preferences.getSharedPreferences().edit();
        edit.putBoolean("measurement_enabled", enabled);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so it does not block this thread or report write failures.
        edit.apply();
        appMeasurementService.updateMeasurementState();
    }
}
