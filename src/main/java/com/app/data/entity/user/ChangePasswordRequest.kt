/*
 * Carries the new password alongside the old one for a password change.
 */
package com.app.data.entity.user

open class ChangePasswordRequest(
    val newPassword: String,
    val oldPassword: String
)
