/*
 * Gives SimpleListData implementations a mutable fromNetwork flag that starts false.
 */
package com.dradarex.base.ui.list_screen

import com.dradarex.base.utils.ui.adapter.ViewItem

abstract class BaseSimpleListData<T : ViewItem> : SimpleListData<T> {

    override var fromNetwork: Boolean = false
}
