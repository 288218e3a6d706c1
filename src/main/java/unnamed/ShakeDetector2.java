/*
 * Detects shakes from accelerometer events and, on a shake, may start one codeless session check
 * in the background. Readings are converted to g. When the total exceeds 2.3 g, both the
 * listener's app settings and the user's codeless setup setting must be enabled before a check
 * starts.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.HashSet;

public class ShakeDetector2 implements SensorEventListener {
    /**
     * Must be a CodelessShakeHandler when set; while it is null, events are ignored.
     */
    public ShakeListener listener;

    public interface ShakeListener {
    }

    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public void onSensorChanged(SensorEvent event) {
        if (this.listener != null) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Dividing by standard gravity gives g. For a reading of (0, 0, 25) the magnitude is
            // about 2.55 g, which is above the threshold, while a device at rest reads about 1 g.
            double x2 = (double) (x / 9.80665f);
            double y2 = (double) (y / 9.80665f);
            double z2 = (double) (z / 9.80665f);
            // Total acceleration above 2.3 g counts as a shake
            if (Math.sqrt(x2 * x2 + y2 * y2 + z2 * z2) > 2.3f) {
                CodelessShakeHandler callback = (CodelessShakeHandler) this.listener;
                AppSettings settings = callback.appSettings;
                boolean codelessEnabled = settings != null && settings.codelessEventsEnabled;
                HashSet<LogCategory> loggingBehaviors = SdkConfig.loggingBehaviors;
                // Initialization runs before the setting is read.
                UserSettings.ensureInitialized();
                boolean setupEnabled = UserSettings.codelessSetupEnabled.getValue();
                if (codelessEnabled && setupEnabled) {
                    String appId = callback.appId;
                    // The flag is set before queuing, so further shakes start no second check
                    // until it is cleared.
                    if (!CodelessSession.isCheckingSession) {
                        CodelessSession.isCheckingSession = true;
                        SdkConfig.getExecutor().execute(new CodelessSessionCheck(appId));
                    }
                }
            }
        }
    }
}
