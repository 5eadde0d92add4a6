/*
 * Carries a refund's id, path, customer email, name and number as a data-class Actions value.
 */
package com.dradarex.base.app.base

data class OpenRefundPreview(
    val refundId: String,
    val path: String,
    val customerEmail: String,
    val name: String,
    val number: String
) : Actions()
