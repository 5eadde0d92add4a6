/*
 * Shows the services list on a month-selector header and hands all list behaviour to
 * SimpleListFragment, which gets its data from the ServicesListVM owned by the host MainActivity.
 * Tapping a row or swiping it right opens the service editor with that service's id. The
 * empty-state button opens the same screen for a new service. Swiping left asks for confirmation
 * before the view model removes the item. Each navigation or dialog is passed as a lambda inside
 * an action object given to dispatchAction, together with an analytics click log.
 */
package com.dradarex.base.ui.main.setup.service

import android.os.Bundle
import android.view.View

import com.dradarex.base.R
import com.dradarex.base.app.base.AddServiceItemEvent
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.EditService
import com.dradarex.base.app.base.RemoveService
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.setup.new_service.editServiceBundle
import com.dradarex.base.ui.main.setup.new_service.newServiceBundle
import com.dradarex.base.ui.main.setup.service.adapter.ServicesAdapterDelegate
import com.dradarex.base.ui.main.setup.service.adapter.ServicesScreenAdapter
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.service.viewitem.ServicesScreenViewItem
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.Analytics.AnalyticsActions
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.MonthSelectorHeaderView
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.suppot.databind.ext.getViewModel

open class ServicesFragment : SimpleListFragment<ServicesScreenViewItem, ServicesData>() {

    override val dataManager = ServicesDataManager()

    /**
     * Forwards row taps to the open onServiceClicked, so a subclass can change what a tap does
     * without replacing the adapter listener.
     */
    private val serviceViewListener = object : ServicesAdapterDelegate.OnServiceClickListener {
        override fun onClicked(item: ServiceView) {
            onServiceClicked(item)
        }
    }

    private val titleProvider = object : MonthSelectorHeaderView.TitleProvider {
        // Read each time the header asks for it, and empty when no view model can be found.
        override val title: String get() = viewModels?.listHeaderTitle().orEmpty()
    }

    companion object {
        fun name() = ServicesFragment::class.java.name
    }

    /**
     * Looked up again on every access and null when the host is not a MainActivity; onViewCreated
     * and createAdapter use !! on it, so they need that host.
     */
    override val viewModels: ServicesListVM?
        get() = (activity as? MainActivity)?.getViewModel(ServicesListVM::class)

    override fun emptyViewButtonText(): String = getString(R.string.empty_view_services_button)
    override fun emptyViewTitleText(): String = getString(R.string.empty_view_services_title)

    /**
     * Uses view!!, so it may only be called while the fragment's view exists.
     */
    private fun recyclerHeaderView() = view!!.findViewById<MonthSelectorHeaderView>(R.id.monthSelectorHeaderView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title provider is attached before the header item is set.
        recyclerHeaderView().titleProvider = titleProvider
        recyclerHeaderView().setHeaderItem(viewModels!!.monthHeaderViewItem())
    }

    override fun showEmptyState(emptyState: Boolean) {
        super.showEmptyState(emptyState)
        // The month header is hidden while the empty state is shown and shown again once items
        // exist.
        view!!.findViewById<MonthSelectorHeaderView>(R.id.monthSelectorHeaderView).setVisible(!emptyState)
    }

    open fun onServiceClicked(service: ServiceView) = onEditItem(service)

    override fun onEditItem(viewItem: ViewItem) {
        dispatchAction(EditService {
            // The item must be a ServiceView, otherwise the cast throws; only its id goes into the
            // editor bundle.
            navigate(R.id.action_setup_dest_to_serviceFragment, editServiceBundle((viewItem as ServiceView).id))
            Analytics.logClick(AnalyticsActions.SET_UP_SERVICE_LIST_EDIT_SERVICE)
        })
    }

    override fun createAdapter(): ServicesScreenAdapter = ServicesScreenAdapter(
        object : UpdateEdgesDiffUtil<ServicesScreenViewItem>() {
            // Both values are read from the view model each time the diff runs, so they reflect
            // the latest prepareData call and search state.
            override fun newListSize() = viewModels!!.newListSize
            override fun searchQueryChanged() = viewModels!!.searchQueryHasChanged
        },
        allowSwipe(),
        serviceViewListener
    )


    override fun onEmptyViewClick() {
        dispatchAction(AddServiceItemEvent {
            navigate(R.id.action_setup_dest_to_serviceFragment, newServiceBundle())
            Analytics.logClick(AnalyticsActions.SET_UP_SERVICE_LIST_ADD_NEW_SERVICE)
        })
    }


    /**
     * A right swipe always means edit; the swipe callback is not cleared here.
     */
    override fun onSwipeToRight(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        onEditItem(viewItem)
    }

    // Swiping a service to the left asks for confirmation before removing it
    override fun onSwipeToLeft(viewItem: ViewItem, position: Int, clearCallback: () -> Unit) {
        if (viewItem is ServiceView) {
            // Clears the swipe and redraws the list before the dialog opens, so the row is back in
            // place whether the user accepts or cancels.
            clearCallback()
            adapter.notifyDataSetChanged()
            dispatchAction(RemoveService {
                (activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
                    getString(
                        R.string.delete_confirmation,
                        (viewItem as ServiceView).name
                    ),
                    onAccept = {
                        viewModels?.removeItem(viewItem, position)
                        Analytics.logClick(AnalyticsActions.SET_UP_SERVICE_LIST_DELETE_SERVICE)
                    }
                )
            })
        }
    }

    /**
     * Subclasses return false to build the adapter without swipe actions.
     */
    open fun allowSwipe(): Boolean = true
}
