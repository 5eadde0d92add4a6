/*
 * ChannelsActions event wrapping one InvoiceEntity under the property named it.
 */
package com.dradarex.base.app.base

import com.app.data.entity.invoice.InvoiceEntity

data class OnInvoiceChoosed(val it: InvoiceEntity) : ChannelsActions()
