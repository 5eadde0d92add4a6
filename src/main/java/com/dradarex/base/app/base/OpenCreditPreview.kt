package com.dradarex.base.app.base

/**
 * Shows a Credit preview with customer details.
 * @param path Credit PDF Path.
 * @param name customer name
 * @param number customer phone number
 * @param customerEmail customer email
 */
data class OpenCreditPreview(
    val path: String,
    val customerEmail: String,
    val name: String,
    val number: String
) : Actions()
