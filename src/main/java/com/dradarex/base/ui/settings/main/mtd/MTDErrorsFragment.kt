/*
 * Shows the MTD errors developer screen as a simple list without search. Rows come from the data
 * manager, and every setting change goes to the view model. Each adapter callback forwards to the
 * view model, which writes the value to developer options. When the view model is null, the
 * callback does nothing.
 */
package com.dradarex.base.ui.settings.main.mtd

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel

class MTDErrorsFragment : SimpleListFragment<DeveloperOptionsScreenViewItem, MTDErrorsData>() {

    override val dataManager = MTDErrorsDataManager()

    override fun createAdapter() = MTDErrorsAdapter(
        { errorMessage: String, isActive: Boolean -> viewModels?.selectError(errorMessage,isActive) },
        { enabled: Boolean -> viewModels?.setMockMTDResponses(enabled) },
        { enabled: Boolean -> viewModels?.setOverrideMTDErrors(enabled) }
    )

    /**
     * Draws a grey divider between vertical rows.
     */
    override fun setupItemDecoration(recyclerView: RecyclerView) {
        val dividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(requireContext().drawableCompat(R.drawable.recycler_divider_grey))
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onEmptyViewClick() {}

    override fun showSearch(): Boolean = false

    override fun title(): String = "MTD errors"

    override val viewModels: MTDErrorsListVM? get() = getViewModel(MTDErrorsListVM::class)

    /**
     * The adapter is built without the saved override flag, so this syncs the error rows with it.
     * The cast relies on createAdapter returning an MTDErrorsAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModels?.let { (adapter as MTDErrorsAdapter).setOverrideEnabled(it.overrideMTDErrors()) }
    }

    override fun getToolbarWrapperLayoutId(): Int = R.layout.settings_fragment_with_toolbar

    override fun attachToolbar(): Boolean = true

    companion object {
        fun name() = MTDErrorsFragment::class.java.name
    }
}
