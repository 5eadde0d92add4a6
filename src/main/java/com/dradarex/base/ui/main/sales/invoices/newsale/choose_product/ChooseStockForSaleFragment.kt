/*
 * Reuses StocksFragment's list to pick a stock item for a sale. Tapping an active item sends
 * OnStockChosen through MainActivity's view model and navigates back, while an inactive item only
 * shows a toast. A search query passed in the arguments is copied into StocksChooseListVM on first
 * creation. Its initPropertyChangedCallbacks then writes it into searchQuery. Editing an item or
 * tapping the empty view opens the product screen. The toolbar title and background get their own
 * colors.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_product

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.OnStockChosen
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_product.editProductBundle
import com.dradarex.base.ui.main.setup.new_product.newProductBundle
import com.dradarex.base.ui.main.setup.stock.StocksFragment
import com.dradarex.base.ui.main.setup.stock.StocksListVM
import com.dradarex.base.ui.main.setup.stock.viewitem.StockView
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.toast

class ChooseStockForSaleFragment : StocksFragment() {

//.............................................................................
	/** This value used only on fragment created  */
	private val searchQueryArgument by lazy {
		(arguments?.get("com.dradarex.base.arguments.ARG_SEARCH_QUERY") as? String)
	}

//.............................................................................
	class StocksChooseListVM : StocksListVM() {

		/**
		 * Reports STOCKS_CHOOSE instead of the base stock list's filter type.
		 */
		override fun salesFilterType(): SalesFilterType {
			return SalesFilterType.STOCKS_CHOOSE
		}

		/** This value used only on fragment created  */
		var searchQueryArgument: String? = ""

		override fun initPropertyChangedCallbacks() {
			super.initPropertyChangedCallbacks()

			// Reads searchQueryArgument when the callbacks are set up. If onViewCreated has not
			// assigned it yet, the default "" is written.
			searchQuery.set(searchQueryArgument)
		}
	}

//.............................................................................
	override val viewModels: StocksChooseListVM? get() {
		// Null unless the host is a MainActivity; onStockClicked then returns immediately.
		return (activity as? MainActivity)?.getViewModel(StocksChooseListVM::class)
	}

//.............................................................................
	override fun titleColor(): Int? {
		// The title uses a fixed color resource, so it does not vary with the theme.
		return ContextCompat.getColor(
				requireContext(), R.color.gray_dark2x)
	}

//.............................................................................
	override fun toolbarColor(): Int? {
		// The background is resolved from the backgroundColorCard theme attribute, so it follows
		// the active theme.
		return requireContext().getColorFromAttr(
				R.attr.backgroundColorCard
		)
	}

//.............................................................................
	override fun onEditItem(viewItem: ViewItem) {
		// Every edited item is cast to StockView; any other ViewItem type throws
		// ClassCastException.
		navigate(R.id.action_setup_dest_to_productFragment,
				editProductBundle((viewItem as StockView).id))
	}

//.............................................................................
	override fun onEmptyViewClick() {
		// Opens the product screen with newProductBundle's default arguments, with no invoice
		// mode.
		navigate(R.id.action_setup_dest_to_productFragment,
				newProductBundle())
	}

//.............................................................................
	override fun onStockClicked(stock: StockView) {
		// A missing view model drops the click before any toast or dispatch.
		if (viewModels == null) return

		if (stock.isActive) {
			val activity = activity as? MainActivity
			// Dispatches on the activity-level view model's channel, not this list's view model,
			// before going back.
			activity?.viewModels?.dispatchChannelAction(OnStockChosen(stock))

			(this.activity as? MainActivity)?.onBackPressed()
		} else {
			toast(getString(R.string.inactive_product))
		}
	}

//.............................................................................
	override fun onViewCreated(
			view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A null saved state means first creation, so the argument is applied once and not again
		// after recreation.
		if (savedInstanceState == null) {
			viewModels?.searchQueryArgument = searchQueryArgument
		}
	}

//.............................................................................
	override fun allowSwipe() = true

//.............................................................................
	companion object {
		@JvmStatic
		fun name(): String {
			// Supplies ChooseProductTab.STOCK with this fragment's fully qualified class name.
			return ChooseStockForSaleFragment::class.java.name
		}
	}
}
