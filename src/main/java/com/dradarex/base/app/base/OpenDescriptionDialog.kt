package com.dradarex.base.app.base

/**
 * Launches the description dialog.
 */
object OpenDescriptionDialog : Actions()
