package com.dradarex.base.app.base

/**
 * Shows Business Type Dialog.
 */
object OpenBusinessTypeDialog : Actions()
