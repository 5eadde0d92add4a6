/*
 * Immutable value wrapping a single showDelimiter flag, compared by value.
 */
package com.dradarex.base.ui.mtd.lists.adapter

data class ShowDelimiterUnderView(val showDelimiter: Boolean)
