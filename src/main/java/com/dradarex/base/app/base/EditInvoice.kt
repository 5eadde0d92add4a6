/*
 * An Actions value that carries one invoice id, so two instances are equal exactly when their ids
 * match.
 */
package com.dradarex.base.app.base

data class EditInvoice(val invoiceId: String) : Actions()
