/*
 * Data action with a mutable category name, as an Actions subtype.
 */
package com.dradarex.base.app.base

data class OnCategoryCh(var choosedCategoryName: String) : Actions()
