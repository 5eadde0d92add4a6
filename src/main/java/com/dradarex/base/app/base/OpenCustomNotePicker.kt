package com.dradarex.base.app.base

/**
 * Opens the custom note picker dialog.
 */
object OpenCustomNotePicker : Actions()
