/*
 * Marker action with no data that the supplier chooser dispatches to start adding a new supplier.
 */
package com.dradarex.base.ui.main.expenses.newexpense.choose_supplier

import com.dradarex.base.app.base.Actions

class AddSupplierAction : Actions()
