/*
 * An Actions data class carrying a checked count and a total count.
 */
package com.dradarex.base.app.base

data class ShowStatementsItemsCount(val checkedItems: Int, val totalItems: Int) : Actions()
