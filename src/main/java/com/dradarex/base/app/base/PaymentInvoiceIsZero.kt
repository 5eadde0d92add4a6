/*
 * A singleton action with no payload, raised when the invoice payment case is zero.
 */
package com.dradarex.base.app.base

object PaymentInvoiceIsZero : Actions()
