/*
 * An Actions event that carries one bill identifier as billId.
 */
package com.dradarex.base.ui.main.expenses.newexpense.viewmodel

import com.dradarex.base.app.base.Actions

data class BillAdded(val billId: String) : Actions()
