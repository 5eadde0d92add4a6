/*
 * Bundles an email and password with device and application details into one immutable value,
 * compared by content.
 */
package com.app.data.entity.user

data class Login(
    val email: String,
    val password: String,
    val applicationType: String? = null,
    val source: String,
    val deviceId: String,
    val deviceName: String,
    val applicationName: String,
    val applicationVersion: String,
    val deviceModel: String,
    val osVersion: String,
)
