/*
 * Group shown by ContainersHeaderView, which flips isExpanded and reads isLastItem.
 */
package com.dradarex.base.utils.ui

interface ContainerHeaderViewItem {
    val name: String

    val containers: List<ContainerViewItem>
    var isExpanded: Boolean
    var isLastItem: Boolean
}
