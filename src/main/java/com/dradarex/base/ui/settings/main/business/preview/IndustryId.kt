/*
 * Wraps a String so it is a distinct type at compile time, while usually being stored as the bare
 * String.
 */
package com.dradarex.base.ui.settings.main.business.preview

@JvmInline
value class IndustryId(
    val value: String
)
