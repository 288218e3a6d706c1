/*
 * Detects shakes from accelerometer readings and opens Instabug's report flow. onSensorChanged
 * compares readings at most once per 400 ms and estimates motion from the change in the summed
 * axes. On a shake it reads state from the listener's ProxyHolder: an active Magic Eight Ball
 * reveal suppresses the reaction. Otherwise the configuration and preferences decide between
 * dispatching a ShakeConfirmTask and calling Instabug.show. The last* fields carry the baseline
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.instabug.library.Instabug;

public class ShakeDetector3 implements SensorEventListener
{
    public interface ShakeListener {

    }

    public SensorManager sensorManager;
    public Sensor sensor;
    public ShakeListener listener;

    /**
     * Minimum gap in milliseconds between two reported shakes.
     */
    private static final int SENSOR_SHAKE = 1000;

    public long lastUpdateTime = 0;
    public float lastX, lastY, lastZ;

    // timestamp of the last detected shake
    public long lastShakeTime = 0;

    public ShakeDetector3(Context context, ShakeListener listener) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        long curTime = System.currentTimeMillis();

        // lastUpdateTime starts at 0, so the first event sees a huge interval and a speed near
        // zero; it only seeds the baseline.
        long diffTime = (curTime - lastUpdateTime);

        if(diffTime > 400) {
            // For example, a summed-axis change of 30 over 500 ms gives 30 / 500 * 10000 = 600,
            // which is not above the threshold.
            float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;

            if (speed > 600 && curTime - lastShakeTime > SENSOR_SHAKE) {
                lastShakeTime = curTime;

                boolean shouldBlockSourcesFromShowing = false;
                // The listener must be a SourceCallbackAdapter, or this cast throws.
                ProxyHolder proxy = ((SourceCallbackAdapter)listener).source;

                CurrentGame currentGame = proxy.currentGame;
                if (currentGame != null) {
                    GameState gameState = currentGame.gameState;
                    if (gameState instanceof GameState.MagicEightBall) {
                        MagicEightBallController controller = ((GameState.MagicEightBall)gameState).controller;
                        shouldBlockSourcesFromShowing = controller.reveal.currentValue().isActive();
                    }
                }

                if (!shouldBlockSourcesFromShowing) {
                    HPClientConfigurationRealmSync configuration = HPClientConfigurationRealmSync.getConfiguration();
                    // The confirmation is shown only if the config flag is on, onboarding is not
                    // in progress and shake is enabled. If any of these fails, Instabug opens
                    // directly.
                    if (configuration.showShakeConfirmation && !((AppPreferences) proxy.prefs).isOnboardingInProgress() && proxy.shakeEnabled) {
                        Logger3.i("Instabug sensor threshold reached. Showing shake to report confirmation");
                        proxy.dispatcher.dispatch(new ShakeConfirmTask(proxy.dispatcher, CloseListener.INSTANCE));
                    } else {
                        Logger3.i("Instabug sensor threshold reached. Invoking Instabug");
                        Instabug.show();
                    }
                }
            }
            // The baseline advances only after an interval over 400 ms, so readings in between are
            // dropped.
            lastUpdateTime = curTime;
            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
