/*
 * A stateless Actions singleton with no data attached.
 */
package com.dradarex.base.app.base

object OpenPaymentDatePicker : Actions()
