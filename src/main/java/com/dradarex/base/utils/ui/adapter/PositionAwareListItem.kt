/*
 * Contract for list items compared by identity first, then by content.
 */
package com.dradarex.base.utils.ui.adapter

interface PositionAwareListItem {
    val position: Int?
    fun isTheSameAs(other: PositionAwareListItem): Boolean
    /**
     * Defaults to equals, which is structural when the implementer is a data class.
     */
    fun isSameContent(other: PositionAwareListItem): Boolean {
        return this == other
    }
}
