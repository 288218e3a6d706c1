/*
 * Averages gyroscope readings in batches and hands each batch's x and y mean to a SampleListener.
 * onSensorChanged ignores other sensor types and stores values[0] and values[1] until five pairs
 * are held, then reports and clears. The class never registers itself, so a caller must register
 * it with sensorManager.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

internal class GyroscopeSampler(private val context: Context, private val listener: SampleListener) : SensorEventListener {
    val sensorManager: SensorManager

    private val xSamples: MutableList<Float>
    private val ySamples: MutableList<Float>

    private var sampleCount = 0

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        xSamples = ArrayList(SAMPLE_COUNT)
        ySamples = ArrayList(SAMPLE_COUNT)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensor = event.sensor
        if (sensor.type != Sensor.TYPE_GYROSCOPE) {
            return
        }
        val xVelocity = event.values[0]
        val yVelocity = event.values[1]
        // With five pairs stored, the sixth gyroscope event only triggers the report. Its own
        // values are dropped, so each report covers six events but averages only the first five.
        if (sampleCount >= SAMPLE_COUNT) {
            sampleCount = 0
            val averageX = xSamples.average().toFloat()
            val averageY = ySamples.average().toFloat()

            xSamples.clear()
            ySamples.clear()
            listener.onSamplesReady(averageX, averageY)
        } else {
            xSamples.add(xVelocity)
            ySamples.add(yVelocity)
            sampleCount += 1
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    interface SampleListener {
        fun onSamplesReady(averageX: Float, averageY: Float)
    }

    companion object {
        private const val SAMPLE_COUNT = 5
    }
}
