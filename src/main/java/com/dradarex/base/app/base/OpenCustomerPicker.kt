package com.dradarex.base.app.base

/**
 * Opens The Customer picker dialog.
 */
object OpenCustomerPicker : Actions()
