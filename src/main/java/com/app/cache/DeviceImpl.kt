package com.app.cache

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.app.data.cache.Device
import com.app.data.cache.WindowSize
import java.net.NetworkInterface
import java.util.TimeZone

/**
 * What the device tells about itself: used for the MTD fraud-prevention headers and as the device
 * id of the token refresh. [vendorVersion] is the app name and version given at construction.
 */
class DeviceImpl(private val context: Context, private val vendorVersion: String) : Device {

    /**
     * Non-loopback addresses of all network interfaces, empty when there is none.
     */
    override fun localIPAddresses(): List<String> =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .filter { !it.isLoopbackAddress }
            .mapNotNull { it.hostAddress?.substringBefore('%') }

    /**
     * The default time zone's current offset, e.g. "UTC+01:00".
     */
    override fun timezone(): String {
        val offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        val sign = if (offsetMinutes < 0) "-" else "+"
        val abs = Math.abs(offsetMinutes)
        return "UTC%s%02d:%02d".format(sign, abs / 60, abs % 60)
    }

    override fun userAgent(): String =
        "os-family=Android&os-version=${Build.VERSION.RELEASE}&device-manufacturer=${Build.MANUFACTURER}&device-model=${Build.MODEL}"

    override fun windowSize(): WindowSize {
        val metrics = context.resources.displayMetrics
        return WindowSize(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * The first hardware address of a network interface, as "aa:bb:cc:dd:ee:ff"; "" when none is
     * readable.
     */
    override fun macAddress(): String =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .mapNotNull { it.hardwareAddress }
            .firstOrNull { it.isNotEmpty() }
            ?.joinToString(":") { "%02x".format(it) }
            ?: ""

    /**
     * The Android id, "" when the system has none.
     */
    @SuppressLint("HardwareIds")
    override fun deviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    override fun vendorVersion(): String = vendorVersion
}
