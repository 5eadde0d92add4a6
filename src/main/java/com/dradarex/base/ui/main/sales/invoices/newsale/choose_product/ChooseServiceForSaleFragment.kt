/*
 * Reuses ServicesFragment's list to pick a service for a sale. Tapping an active service hands an
 * OnServiceChosen to MainActivity's view model and goes back; an inactive one only shows a toast.
 * An optional search query in the arguments is copied into the nested view model on first
 * creation. That view model's initPropertyChangedCallbacks then moves it into searchQuery.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.choose_product

import android.os.Bundle
import android.view.View
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.OnServiceChosen
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_service.editServiceBundle
import com.dradarex.base.ui.main.setup.new_service.newServiceBundle
import com.dradarex.base.ui.main.setup.service.ServicesFragment
import com.dradarex.base.ui.main.setup.service.ServicesListVM
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.toast

class ChooseServiceForSaleFragment : ServicesFragment() {

//.............................................................................
	/** This value used only on fragment created  */
	private val searchQueryArgument by lazy {
		(arguments?.get("com.dradarex.base.arguments.ARG_SEARCH_QUERY") as? String)
	}

//.............................................................................
	class ServiceChooseListVM : ServicesListVM() {

		/**
		 * Reports SERVICES_CHOOSE instead of the base list's filter type.
		 */
		override fun salesFilterType(): SalesFilterType {
			return SalesFilterType.SERVICES_CHOOSE
		}

		/** This value used only on fragment created  */
		var searchQueryArgument: String? = ""

		override fun initPropertyChangedCallbacks() {
			super.initPropertyChangedCallbacks()

			// Copies the value held at this moment, so it only takes effect if onViewCreated set
			// it before this callback ran. Otherwise the default "" is used; a null argument sets
			// null.
			searchQuery.set(searchQueryArgument)
		}
	}

//.............................................................................
	override val viewModels: ServiceChooseListVM? get() {
		// Null when not hosted by a MainActivity, which makes onServiceClicked a no-op.
		return (activity as? MainActivity)?.getViewModel(ServiceChooseListVM::class)
	}

//.............................................................................
	override fun onEditItem(viewItem: ViewItem) {
		// Assumes every edited item is a ServiceView; any other ViewItem throws
		// ClassCastException.
		navigate(R.id.action_setup_dest_to_serviceFragment,
				editServiceBundle((viewItem as ServiceView).id))
	}

//.............................................................................
	override fun onEmptyViewClick() {
		// Uses newServiceBundle's defaults, with no invoice mode.
		navigate(R.id.action_setup_dest_to_serviceFragment,
				newServiceBundle())
	}

//.............................................................................
	override fun onServiceClicked(service: ServiceView) {
		// Without the view model, the click is ignored entirely, with no toast.
		if (viewModels == null)
			return

		if (service.isActive) {
			val activity = activity as? MainActivity
			// This is the activity's own view model, not this fragment's list view model; the
			// chosen service travels through its channel.
			activity?.viewModels?.dispatchChannelAction(OnServiceChosen(service))

			(this.activity as? MainActivity)?.onBackPressed()
		} else {
			toast(getString(R.string.inactive_service))
		}
	}

//.............................................................................
	override fun onViewCreated(
			view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only on first creation. After recreation from saved state, the argument is not pushed
		// again into the view model.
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
			// Supplies ChooseProductTab.SERVICE with this fragment's fully qualified class name.
			return ChooseServiceForSaleFragment::class.java.name
		}
	}
}
