/*
 * An Actions subtype that carries the invoiceId string.
 */
package com.dradarex.base.app.base

/**
 * As a data class, instances with equal invoiceId are equal.
 */
data class InvoiceAdded(val invoiceId : String) : Actions()
