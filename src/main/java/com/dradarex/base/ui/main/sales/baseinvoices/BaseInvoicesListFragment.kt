/*
 * Base fragment for sales invoice lists that puts a month selector header above the shared simple
 * list. onViewCreated wires the header: its title is read lazily from the view model, and its item
 * comes from monthHeaderViewItem. When the filter button is pressed, the view model dispatches
 * OpenFiltersDialog, and onActions here navigates to the filter screen.
 */
package com.dradarex.base.ui.main.sales.baseinvoices

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.OpenFiltersDialog
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.list_screen.SimpleListVM
import com.dradarex.base.ui.main.sales.filters.newSalesFilterBundle
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.MonthSelectorHeaderView

abstract class BaseInvoicesListFragment<
        ViewItem : BaseInvoicesScreenViewItem, DATA : BaseInvoicesData<ViewItem>> :
    SimpleListFragment<ViewItem, DATA>() {
    /**
     * Looks the header up on every call. It throws if the fragment view does not exist yet.
     */
    fun recyclerHeaderView(): MonthSelectorHeaderView =
        view!!.findViewById(R.id.monthSelectorHeaderView)

    /**
     * The title is fetched each time it is requested, so it follows the view model's current
     * filter state. It is empty when no view model is attached.
     */
    private val titleProvider = object : MonthSelectorHeaderView.TitleProvider {
        override val title get() = (viewModels as SimpleListVM<*, *>?)?.listHeaderTitle().orEmpty()
    }

    abstract fun salesFilterType(): SalesFilterType
    override val decorationMarginDimen get() = R.dimen.list_screen_recycler_horizontal_margin_none

    open fun openFilters() {
        navigate(
            R.id.action_setup_dest_to_filterFragment,
            newSalesFilterBundle(salesFilterType())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerHeaderView().titleProvider = titleProvider
        recyclerHeaderView().setHeaderItem((viewModels!! as SimpleListVM<*, *>).monthHeaderViewItem()!!)
    }

    override fun showEmptyState(emptyState: Boolean) {
        recyclerHeaderView().setVisible(!emptyState)
        // The base empty-state handling waits for a layout pass in which the recycler exists.
        // While the recycler is null the listener stays registered and tries again on the next
        // pass. After the first success it removes itself.
        recyclerHeaderView().viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (null != simpleListRecycler()) {
                    simpleListRecycler()!!.requestLayout()
                    showEmptyStateBase(emptyState)
                    recyclerHeaderView().viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    /**
     * Handles OpenFiltersDialog here and passes every other action up.
     */
    override fun onActions(action: Actions) {
        if (action is OpenFiltersDialog) openFilters() else super.onActions(action)
    }
}
