/*
 * Groups device identity and model details with a notification installation id.
 */
package com.app.data.entity.user

data class NotificationDetails(
    val deviceId: String,
    val deviceName: String,
    val deviceModel: String,
    val osVersion: String,
    val notificationInstallationId: String = ""
)
