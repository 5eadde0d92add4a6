/*
 * Extends the generic list view model with a Koin-injected customers repository and two mutable
 * fields, starting as null and 0.
 */
package com.dradarex.base.ui.main.setup.customer

import com.app.data.CustomersRepository
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomersScreenViewItem

import org.koin.core.component.inject

open class BaseCustomersListVM : SimpleListVM<CustomersScreenViewItem, CustomersData>() {
    var updatedCustomerId: String? = null
    var newListSize = 0
    val customersRepository: CustomersRepository by inject()
}
