/*
 * Title and button label that EmptyViewAdapterDelegate sets on its EmptyView.
 */
package com.dradarex.base.utils.ui.adapter

interface EmptyViewItem {
    val title: String
    val buttonText: String
}
