/*
 * Wraps mapped MTD view items as BaseSimpleListData for both data managers here.
 */
package com.dradarex.base.ui.mtd.lists

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem

data class TaxesData(override var items: List<MTDTaxesScreenViewItem>) :
    BaseSimpleListData<MTDTaxesScreenViewItem>()
