/*
 * Turns shake detection on and off: start registers the shake detector as a listener for its
 * sensor, and stop unregisters it. A volatile flag records which of the two ran last, so other
 * threads can read it through isListening.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.instabug.library.util.InstabugSDKLogger;

public class ShakeInvoker implements ScreenshotMonitor<Void>, ShakeDetector.Callback {

    public volatile boolean listening;
    public ScreenshotDependencies screenshotDependencies;

    public ShakeDetector shakeSensor;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public ShakeInvoker(Context context, ScreenshotDependencies screenshotDependencies) {
        this.screenshotDependencies = screenshotDependencies;
        shakeSensor = new ShakeDetector(context, this);
    }

    @Override
    public void start() {
        // The rate argument 3 is SensorManager.SENSOR_DELAY_NORMAL.
        shakeSensor.sensorManager.registerListener(shakeSensor, shakeSensor.sensor, 3);
        listening = true;
        InstabugSDKLogger.d("ShakeInvoker", "listen");
    }

    @Override
    public boolean isListening() {
        return listening;
    }

    @Override
    public void stop() {
        shakeSensor.sensorManager.unregisterListener(shakeSensor);
        listening = false;
        InstabugSDKLogger.d("ShakeInvoker", "sleep");
    }
}
