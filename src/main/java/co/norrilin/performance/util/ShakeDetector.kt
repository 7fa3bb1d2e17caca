/*
 * Each accelerometer reading is stored with its timestamp and an over-threshold flag, entries
 * older than half a second are pruned, and the window is judged after every reading. A detection
 * clears the window, so counting starts over. The samples list is shared by onSensorChanged and
 * stop, and readings only arrive between start and stop.
 */
package co.norrilin.performance.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Calls the listener when the device is shaken: most accelerometer samples within the last
 * half second are above the acceleration threshold. start registers for the accelerometer and
 * returns false when the device has none; stop unregisters.
 */
class ShakeDetector(private val listener: Listener) : SensorEventListener {

    interface Listener {
        fun hearShake()
    }

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Pairs of event timestamp in nanoseconds and whether that reading was over the threshold.
     */
    private val samples = ArrayList<Pair<Long, Boolean>>()

    fun start(sensorManager: SensorManager): Boolean {
        if (accelerometer != null) return true
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return false
        this.sensorManager = sensorManager
        accelerometer = sensor
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
        return true
    }

    fun stop() {
        accelerometer?.let { sensorManager?.unregisterListener(this, it) }
        sensorManager = null
        accelerometer = null
        samples.clear()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // Comparing squared magnitudes avoids a square root; resting gravity, about 9.8, stays
        // under 13.
        val accelerating = x * x + y * y + z * z > ACCELERATION_THRESHOLD * ACCELERATION_THRESHOLD
        val now = event.timestamp
        samples.add(Pair(now, accelerating))
        // The reading just added is never removed, so first() below always has an element.
        samples.removeAll { now - it.first > WINDOW_NANOS }
        val oldest = samples.first().first
        // Example: 8 readings spanning 0.3 s with 6 over the threshold give 6*4=24 >= 8*3=24, so
        // the listener fires.
        if (now - oldest >= MIN_WINDOW_NANOS && samples.size >= MIN_SAMPLES
                && samples.count { it.second } * 4 >= samples.size * 3) {
            samples.clear()
            listener.hearShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    companion object {
        /** m/s², about 1.35 g. */
        private const val ACCELERATION_THRESHOLD = 13f
        private const val WINDOW_NANOS = 500_000_000L
        private const val MIN_WINDOW_NANOS = 250_000_000L
        private const val MIN_SAMPLES = 4
    }
}
