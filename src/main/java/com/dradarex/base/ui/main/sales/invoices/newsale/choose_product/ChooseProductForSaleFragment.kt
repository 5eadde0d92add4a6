/*
 * Hosts the tabbed picker that lets the user choose a stock item or a service for a sale, with one
 * ChooseProductTab per list. Its ChooseProductVM is obtained through the hosting MainActivity, not
 * the fragment itself. When the toolbar's right action fires, ChooseProductVM dispatches an add
 * event for the active tab. onActions turns that event into navigation to the new product or new
 * service screen, passing along the InvoiceViewMode read from this fragment's arguments.
 * onViewCreated shows the action button and reports the screen to Firebase Analytics.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_product

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddServiceItemEvent
import com.dradarex.base.app.base.AddStockItemEvent
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.InvoiceViewMode
import com.dradarex.base.ui.main.setup.new_product.newProductBundle
import com.dradarex.base.ui.main.setup.new_service.newServiceBundle
import com.dradarex.base.utils.extensions.drawableCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel

class ChooseProductForSaleFragment :
		TabbedScreenFragment<ChooseProductTab, ChooseProductVM>() {

//.............................................................................
	override val viewModels: ChooseProductVM? get() {
		// Yields null whenever the host activity is not a MainActivity.
		return (activity as? MainActivity)?.getViewModel(ChooseProductVM::class)
	}

//.............................................................................
	override fun title(): String = getString(R.string.products)

//.............................................................................
	override fun toolbarLeftIcon(): Drawable? =
			requireContext().drawableCompat(R.drawable.ic_arrow_back)

//.............................................................................
	private val invoiceViewMode: InvoiceViewMode
		get() = arguments!!.getSerializable(
				"com.dradarex.base.arguments.ARG_MODE") as InvoiceViewMode

//.............................................................................
	override fun onViewCreated(
			view: View, savedInstanceState: Bundle?) {
		// The base class runs first so the tabbed layout exists before the action button is
		// switched on.
		super.onViewCreated(view, savedInstanceState)

		showActionButton(true)

		val firebaseAnalytics =
				FirebaseAnalytics.getInstance(requireContext())
		// Passing null as the class override leaves Firebase to record the activity's own class
		// name next to the "SalesChooseProduct" screen name.
		firebaseAnalytics.setCurrentScreen(requireActivity(),
				"SalesChooseProduct", /* class override */ null)
	}

//.............................................................................
	override fun onActions(action: Actions) {
		// Every action is logged at warning level, including ones handled by the base class.
		timber.log.Timber.w(action.toString())
		 when (action) {
			 is AddStockItemEvent -> {
				 // Reached when the STOCK tab's right action fires. invoiceViewMode is read from
				 // the arguments on each access, so ARG_MODE must hold an InvoiceViewMode by the
				 // time this runs.
				 navigate(R.id.action_setup_dest_to_productFragment,
						 newProductBundle(mode = invoiceViewMode))
			 }
			 is AddServiceItemEvent -> {
				// Same as the stock branch, but for the SERVICE tab, opening the service screen in
				// the same invoice mode.
				navigate(R.id.action_setup_dest_to_serviceFragment,
						newServiceBundle(invoiceViewMode))
			}
			 else -> super.onActions(action)
		}
	}

//.............................................................................
	override fun iconLeftTag() = R.drawable.ic_arrow_back

//.............................................................................
	override fun toolbarRightIconVisible() = false
}
