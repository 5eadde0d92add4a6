package com.dradarex.base.app.base

/**
 * Opens the custom product dialog.
 */
object OpenCustomProduct : Actions()
