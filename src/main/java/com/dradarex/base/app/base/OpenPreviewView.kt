/*
 * An Actions data class with a path, an invoice ID that defaults to empty and a share flag that
 * defaults to false.
 */
package com.dradarex.base.app.base

data class OpenPreviewView(
    val path: String,
    val invoiceId: String? = "",
    val share : Boolean = false
) : Actions()
