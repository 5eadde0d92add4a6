/*
 * View type ids for the groups screen's two row kinds.
 */
package com.dradarex.base.utils.ui.adapter

object GroupsScreenAdapterConstants {
    val GROUP = 1
    val MAIN_GROUP = 2
}
