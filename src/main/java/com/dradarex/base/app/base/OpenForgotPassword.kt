package com.dradarex.base.app.base

/**
 * Opens the Reset Password Dialog
 */
data class OpenForgotPassword(val email: String?) : Actions()
