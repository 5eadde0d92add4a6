/*
 * Carries a path with a customer's name and id as a data-class Actions value.
 */
package com.dradarex.base.app.base

data class OpenStatementSavePreview(
    val path: String,
    val customerName: String,
    val customerId: String
) : Actions()
