/*
 * An Actions data class that holds a path together with an InvoiceEntity.
 */
package com.dradarex.base.app.base

import com.app.data.entity.invoice.InvoiceEntity

data class OpenPreviewViewAfterConvert(
    val path: String,
    val invoice: InvoiceEntity
) : Actions()
