/*
 * A customer activity filter, where each constant holds a display string.
 */
package com.dradarex.base.ui.main.setup.customer.entities

enum class CustomerStateFilter(val value: String) {
    ALL("All"),
    ACTIVE("Active"),
    INACTIVE("Inactive")
}
