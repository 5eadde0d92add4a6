package com.dradarex.base.app.base

/**
 * Opens Date Picker dialog for Expenses.
 */
object OpenExpenseDatePicker : Actions()
