/*
 * Action carrying a suggestionType string; data class equality compares that string.
 */
package com.dradarex.base.app.base

data class ClearQuantityAndEach(
    val suggestionType: String
) : Actions()
