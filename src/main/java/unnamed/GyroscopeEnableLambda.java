/*
 * Zero-argument Kotlin lambda that, while its fragment is visible, registers the fragment's
 * gyroscope sampler for sensor events, then updates the grab text whether or not the fragment is
 * visible.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.hardware.Sensor;

public final class GyroscopeEnableLambda extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        if (owner.isVisible()) {
            GyroscopeSampler sampler = owner.gyroscopeSensor;
            // An unset lateinit sampler throws Kotlin's uninitialized-property exception, so the
            // throw after it is never reached.
            if (sampler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gyroscopeSensor");
                throw null;
            }
            // 4 is Sensor.TYPE_GYROSCOPE
            Sensor sensor = sampler.sensorManager.getDefaultSensor(4);
            if(sensor != null) {
                // Rate 0 is SensorManager.SENSOR_DELAY_FASTEST; a device with no such sensor
                // simply skips registration.
                sampler.sensorManager.registerListener(sampler, sensor, 0);
            }
        }

        MagicEightBallGameFragment.updateGrabText(this.owner, true);
        return Unit.INSTANCE;
    }

    public GyroscopeEnableLambda(MagicEightBallGameFragment owner) {
        super(0);
        this.owner = owner;
    }

    public final MagicEightBallGameFragment owner;
}
