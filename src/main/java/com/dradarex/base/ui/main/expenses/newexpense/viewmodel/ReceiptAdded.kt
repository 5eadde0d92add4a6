/*
 * An Actions event that carries one receipt identifier as receiptId.
 */
package com.dradarex.base.ui.main.expenses.newexpense.viewmodel

import com.dradarex.base.app.base.Actions

data class ReceiptAdded(val receiptId: String) : Actions()
