/*
 * A singleton that captures a screenshot of the current activity and opens a report screen, either
 * from a direct call or from an accelerometer shake. init first calls destroy, so repeated calls
 * never stack sensor listeners, then holds the activity weakly. onSensorChanged turns each reading
 * into a g-force and fires at most once per interval. The activity reference, sensor manager and
 * last shake time are shared state, so only one activity is tracked at a time.
 */
package com.dradarex.base.analytics

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import com.dradarex.base.analytics.dialogs.AnalyticsReport
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.math.sqrt

/**
 * Bug reporter: takes a screenshot of the current activity into imageDir/screen.png and opens
 * [AnalyticsReport] with the device data, on demand or when the phone is shaken.
 */
object Buggler : SensorEventListener {

    /**
     * Measured in multiples of gravity. At rest the magnitude is about 9.81 m/s², which gives 1.0,
     * so a shake needs over about 26.5 m/s².
     */
    private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
    private const val SHAKE_INTERVAL_MS = 1000L

    /**
     * Held weakly so the singleton does not keep a finished activity in memory.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var sensorManager: SensorManager? = null
    private var lastShake = 0L

    fun init(activity: Activity, shakeToReport: Boolean) {
        destroy()
        activityRef = WeakReference(activity)
        if (shakeToReport) {
            // Without the service or an accelerometer, sensorManager stays null and shake
            // reporting is silently off.
            val manager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            manager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                manager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
                sensorManager = manager
            }
        }
    }

    fun destroy() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        activityRef = null
    }

    fun showReportDialog() {
        val activity = activityRef?.get() ?: return
        val fileDirectory = ContextWrapper(activity.applicationContext).getDir("imageDir", Context.MODE_PRIVATE)
        try {
            val view = activity.window.decorView.rootView
            // createBitmap rejects zero sizes, which a view has before layout. The report still
            // opens, just without a fresh capture.
            if (view.width > 0 && view.height > 0) {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // Each capture overwrites the same file, and use closes the stream even on
                // failure.
                FileOutputStream(File(fileDirectory, "screen.png")).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        } catch (e: Exception) {
            // Any capture failure is only logged, and the report opens anyway.
            Timber.w(e)
        }
        val identity = JSONObject()
            .put("manufacturer", Build.MANUFACTURER)
            .put("model", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("sdk", Build.VERSION.SDK_INT)
            .put("screen", activity.javaClass.simpleName)
        // The device details travel as one JSON string extra.
        activity.startActivity(
            Intent(activity, AnalyticsReport::class.java)
                .putExtra("device_identity_key", identity.toString())
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Accelerometer values are the x, y and z accelerations in m/s².
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        // Example: a 30 m/s² reading gives about 3.06 g. It fires only if more than 1000 ms have
        // passed since the last accepted shake.
        if (gForce > SHAKE_THRESHOLD_GRAVITY && now - lastShake > SHAKE_INTERVAL_MS) {
            lastShake = now
            showReportDialog()
        }
    }

    /**
     * Accuracy changes do not affect shake detection.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
