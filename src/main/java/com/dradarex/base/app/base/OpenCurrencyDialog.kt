package com.dradarex.base.app.base

/**
 * Opens the currency dialog.
 */
object OpenCurrencyDialog : Actions()
