/*
 * Child row: name is its map key, inactive rows are greyed, displayName is shown.
 */
package com.dradarex.base.utils.ui

interface ContainerViewItem {
    val name: String
    val isActive: Boolean
    val displayName: String
}
