package com.app.data.entity.user

/**
 * Body of the e-mail check call.
 */
data class VerifyEmail(val email: String)
