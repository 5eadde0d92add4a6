/*
 * Actions subtype that carries a path string together with an Owes value.
 */
package com.dradarex.base.app.base

import com.app.data.entity.customer.Owes

data class OpenInvoicePreview(val path: String, val owes: Owes) : Actions()
