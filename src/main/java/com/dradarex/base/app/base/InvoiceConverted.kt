/*
 * Action subclass whose only payload is one InvoiceEntity.
 */
package com.dradarex.base.app.base

import com.app.data.entity.invoice.InvoiceEntity

data class InvoiceConverted(val invoice: InvoiceEntity) : Actions()
