/*
 * Payload pairing a refresh token with the application type and device ID.
 */
package com.app.data.entity.user

data class RefreshToken(
    val refreshToken: String,
    val applicationType: String,
    val deviceId: String
)
