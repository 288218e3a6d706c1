/*
 * Static fields for a sensor tracker shared across callers: the tracker, sensor manager and
 * callback, the chosen sensor's name, availability and activity flags, and a first-call flag that
 * starts true.
 */
package unnamed;

import android.hardware.SensorManager;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class SensorState {
    @Nullable
    public static String sensorName;
    public static final ShakeDetector2 sensorTracker = new ShakeDetector2();
    public static final AtomicBoolean firstCall = new AtomicBoolean(true);
    public static Boolean sensorAvailable;
    // The chained assignment sets sensorAvailable to false while sensorActive initializes, so both
    // start false rather than null.
    public static volatile Boolean sensorActive = SensorState.sensorAvailable = false;
    @Nullable
    public static SensorCallback sensorCallback;
    @Nullable
    public static SensorManager sensorManager;

}
