package com.dradarex.base.app.base

/**
 * Opens the filters dialog.
 */
object OpenFiltersDialog : Actions()
