package com.dradarex.base.app.base

/**
 * Launches Supplier picker dialog
 */
object OpenExpenseSupplierPicker : Actions()
