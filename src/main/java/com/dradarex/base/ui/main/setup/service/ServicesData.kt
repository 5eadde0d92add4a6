/*
 * Wraps service view items as the list data type that the shared list-screen code consumes.
 */
package com.dradarex.base.ui.main.setup.service

import com.dradarex.base.ui.list_screen.BaseSimpleListData
import com.dradarex.base.ui.main.setup.service.viewitem.ServicesScreenViewItem

data class ServicesData(override var items: List<ServicesScreenViewItem>) :
    BaseSimpleListData<ServicesScreenViewItem>()
