/*
 * A stateless Actions singleton that holds no fields.
 */
package com.dradarex.base.app.base

object OpenPaymentInvoice : Actions()
