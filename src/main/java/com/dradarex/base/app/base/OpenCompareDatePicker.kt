package com.dradarex.base.app.base

/**
 * Opens 'custom' date picker dialog.
 * @param dateType specifies date type
 */
data class OpenCompareDatePicker(val dateType: String) : Actions()
