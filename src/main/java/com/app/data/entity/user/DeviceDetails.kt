/*
 * Describes a device and its app install; the two application fields and installationId default to
 * empty strings, while the other four are required.
 */
package com.app.data.entity.user

data class DeviceDetails(
        val deviceId: String,
        val deviceName: String,
        val applicationName: String = "",
        val applicationVersion: String = "",
        val deviceModel: String,
        val osVersion: String,
        val installationId: String = ""
)
