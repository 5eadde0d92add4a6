package com.dradarex.base.app.base

/**
 * An action to open the inactive estimate moved dialog
 */
object OpenInactiveEstimateMovedDialog : Actions()
