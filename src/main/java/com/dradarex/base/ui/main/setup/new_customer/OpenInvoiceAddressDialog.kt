/*
 * Action that carries the live invoice-address field, dispatched by onAddInvoiceAddrClicked.
 */
package com.dradarex.base.ui.main.setup.new_customer

import androidx.databinding.ObservableField
import com.dradarex.base.app.base.Actions

data class OpenInvoiceAddressDialog(val address: ObservableField<String>) : Actions()
