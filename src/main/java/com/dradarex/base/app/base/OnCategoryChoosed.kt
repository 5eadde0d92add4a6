/*
 * The same mutable category-name payload, but as a ChannelsActions subtype.
 */
package com.dradarex.base.app.base

data class OnCategoryChoosed(var choosedCategoryName: String) : ChannelsActions()
