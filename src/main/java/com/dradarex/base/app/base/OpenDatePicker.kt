package com.dradarex.base.app.base

/**
 * Opens The Custom Date Picker Dialog.
 */
object OpenDatePicker : Actions()
