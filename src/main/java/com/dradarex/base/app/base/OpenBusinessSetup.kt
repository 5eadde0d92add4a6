package com.dradarex.base.app.base

/**
 * Opens the business setup screen.
 */
object OpenBusinessSetup : Actions()
