/*
 * Detects a shake from the accelerometer by sampling at most every 200 ms and measuring how fast
 * the summed axis values change. A fast sample only arms a pending flag; a second fast sample
 * under 500 ms after the last fast one calls onShake and clears the flag. start registers the
 * listener, and stop unregisters it.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class ShakeDetector(private val context: Context, private val listener: ShakeListener) : SensorEventListener {
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var shakePending: Boolean = false
    private var lastShakeTime: Long = 0L
    private var lastSampleTime: Long = 0L
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var lastZ: Float = 0f

    fun start() {
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Devices without an accelerometer get no registration, so onShake is never called.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        }
        // Clearing the flag means a fast sample left from before restart cannot pair with a new
        // one.
        shakePending = false
    }

    /** Stops listening for shakes (the counterpart of start()). */
    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val currentTime = System.currentTimeMillis()
        // Events closer than 200 ms to the last accepted sample are dropped completely, so the
        // previous values stay as the baseline.
        if ((currentTime - lastSampleTime) > 200) {
            val delta = x + y + z - lastX - lastY - lastZ
            // For example, a summed change of 8 over 250 ms gives 8 / 250 * 10000 = 320, above the
            // 300 threshold; the first sample after creation is divided by the whole clock value,
            // so it only records a baseline.
            val speed = Math.abs(delta) / (currentTime - lastSampleTime) * 10000

            if (speed > 300) {
                // Because samples are more than 200 ms apart, the pair must fall 200 to 500 ms
                // apart; after firing, the next fast sample starts a new pair.
                if (shakePending && (currentTime - lastShakeTime < 500)) {
                    listener.onShake()
                    shakePending = false
                } else {
                    shakePending = true
                }
                lastShakeTime = currentTime
            }

            lastSampleTime = currentTime
            lastX = x
            lastY = y
            lastZ = z
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    interface ShakeListener {
        fun onShake()
    }

    companion object
}
