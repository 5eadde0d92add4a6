/*
 * Holds a list screen's items and whether they came from the network.
 */
package com.dradarex.base.ui.list_screen

import com.dradarex.base.utils.ui.adapter.ViewItem

interface SimpleListData<T : ViewItem> {
    var items: List<T>
    var fromNetwork: Boolean
}
