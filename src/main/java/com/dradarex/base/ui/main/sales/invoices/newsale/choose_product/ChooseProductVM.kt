/*
 * Holds the picker's two tabs in STOCK, SERVICE order. It turns the right toolbar action into an
 * add event for the tab it was invoked with.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_product

import com.dradarex.base.app.base.AddServiceItemEvent
import com.dradarex.base.app.base.AddStockItemEvent
import com.dradarex.base.ui.main.TabbedScreenVM
import kotlin.collections.first

class ChooseProductVM : TabbedScreenVM<ChooseProductTab>() {

	init {
		screenTabs.add(ChooseProductTab.STOCK)
		screenTabs.add(ChooseProductTab.SERVICE)

		// Selection starts on STOCK because it was added first.
		selectedScreenTab.set(screenTabs.first())
	}

	override fun onActionRight(screenTab: ChooseProductTab) {
		super.onActionRight(screenTab)

		when(screenTab) {
			// The when covers both enum values, so each tab dispatches exactly one event.
			ChooseProductTab.STOCK -> dispatchAction(AddStockItemEvent())
			ChooseProductTab.SERVICE -> dispatchAction(AddServiceItemEvent())
		}
	}
}
