/*
 * An action that carries one customer ID string, as a data-class subclass of Actions.
 */
package com.dradarex.base.app.base

data class OpenInvoicePickerWithId(val customerId: String) : Actions()
