/*
 * Shared setup for the tax list screens. Search, the toolbar's right icon and the empty-view
 * button are turned off, the empty-view icon stays on, and the recycler view gets the opt-in
 * divider decoration.
 */
package com.dradarex.base.ui.mtd.lists

import androidx.recyclerview.widget.RecyclerView

import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxesScreenViewItem

abstract class BaseMTDTaxesFragment : SimpleListFragment<MTDTaxesScreenViewItem, TaxesData>() {

    override fun getBindingVariable(): Int = 3

    override fun toolbarRightIcon(): Nothing? = null

    override fun setupItemDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(ElasticItemDividerDecorator(requireContext()))
    }

    override fun emptyViewButtonText(): String = ""

    /**
     * Open so a subclass can turn swiping on; neither tax fragment here overrides it, so both keep
     * false.
     */
    open fun allowSwipe(): Boolean = false
    override fun showEmptyViewButton(): Boolean = false

    override fun showEmptyViewIcon(): Boolean = true

    override fun showSearch(): Boolean = false
}
