/*
 * Wraps the customer screen view items as reassignable list data for BaseSimpleListData.
 */
package com.dradarex.base.ui.main.setup.customer

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomersScreenViewItem

data class CustomersData(
    override var items: List<CustomersScreenViewItem>
) : BaseSimpleListData<CustomersScreenViewItem>()
