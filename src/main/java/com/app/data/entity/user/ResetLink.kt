package com.app.data.entity.user

/**
 * Body of the resend-confirmation-link call.
 */
data class ResetLink(val email: String, val password: String)
