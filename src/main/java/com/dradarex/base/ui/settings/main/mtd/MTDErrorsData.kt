/*
 * Holds the MTD errors screen rows as list data for the shared list screen.
 */
package com.dradarex.base.ui.settings.main.mtd

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem

data class MTDErrorsData(
    override var items: List<DeveloperOptionsScreenViewItem>
) : BaseSimpleListData<DeveloperOptionsScreenViewItem>()
