/*
 * Shows the permissions list screen on top of the generic simple-list fragment, plugging in its
 * own view model, data manager and adapter. Rows are split by a grey vertical divider. Search is
 * turned off, a tap on the empty view does nothing, and the title is fixed text.
 */
package com.dradarex.base.ui.settings.main.permissions.external

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.PermissionsData
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel

class ExternalPermissionsFragment : SimpleListFragment<DeveloperOptionsScreenViewItem, PermissionsData>() {

    companion object {
        fun name(): String = ExternalPermissionsFragment::class.java.name
    }

    /**
     * This is a custom getter, so the view model is looked up on every access rather than stored
     * in the fragment.
     */
    override val viewModels: ExternalPermissionsListVM? get() {
        return getViewModel(ExternalPermissionsListVM::class)
    }

    /**
     * This is created along with the fragment instance, so each fragment has its own data manager.
     */
    override val dataManager = ExternalPermissionsDataManager()


    override fun createAdapter(): ExternalPermissionsAdapter {
        return ExternalPermissionsAdapter()
    }

    override fun setupItemDecoration(recyclerView: RecyclerView) {
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The grey drawable replaces the default divider. requireContext throws when the fragment
        // is detached, so this setup must run while it is attached.
        dividerItemDecoration.setDrawable(requireContext().drawableCompat(R.drawable.recycler_divider_grey))
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onEmptyViewClick() {}

    override fun showSearch(): Boolean = false

    override fun title(): String {
        return "Permissions"
    }

}
