/*
 * Holds the business list items for the shared list-screen data type.
 */
package com.dradarex.base.ui.settings.main.business

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessViewItem

data class BusinessesData(
    override var items: List<BusinessViewItem>
) : BaseSimpleListData<BusinessViewItem>()
