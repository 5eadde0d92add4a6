/*
 * Password-reset payload: the account email, a token and the application type.
 */
package com.app.data.entity.user

data class ResetPassword(
    val email: String,
    val token: String,
    val applicationType: String
)
