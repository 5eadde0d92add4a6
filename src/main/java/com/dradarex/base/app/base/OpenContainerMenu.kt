package com.dradarex.base.app.base

/**
 * Shows Open Container Menu Pop up.
 */
object OpenContainerMenu : Actions()
