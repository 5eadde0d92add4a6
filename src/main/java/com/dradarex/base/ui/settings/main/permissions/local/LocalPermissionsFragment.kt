/*
 * Shows the local permissions list, with LocalPermissionsDataManager as its data source and
 * LocalPermissionsListVM handling each row action. The adapter's four callbacks pass toggles on to
 * the view model. Once the view exists, the adapter is enabled or disabled from the view model's
 * override flag.
 */
package com.dradarex.base.ui.settings.main.permissions.local

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.settings.main.permission.DeveloperOptionsScreenViewItem
import com.dradarex.base.ui.settings.main.permissions.PermissionsData
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel

class LocalPermissionsFragment : SimpleListFragment<DeveloperOptionsScreenViewItem, PermissionsData>() {
    companion object {
        fun name(): String = LocalPermissionsFragment::class.java.name
    }

    override val dataManager = LocalPermissionsDataManager()

    /**
     * The getter calls getViewModel on every access instead of keeping the result, so each
     * callback looks the view model up anew.
     */
    override val viewModels: LocalPermissionsListVM? get() {
        return getViewModel(LocalPermissionsListVM::class)
    }

    override fun createAdapter(): LocalPermissionsAdapter {
        // The adapter callbacks are, in order: item toggle, override switch, select all, clear
        // all. Each one is dropped when viewModels returns null.
        return LocalPermissionsAdapter({ selectedPermissionItem, isChecked ->
            viewModels?.selectPermission(selectedPermissionItem, isChecked)
        }, { isEnabled ->
            viewModels?.setOverridePermissions(isEnabled)
        }, {
            viewModels?.selectAllPermissions()
        }, {
            viewModels?.clearAllPermissions()
        })
    }

    override fun setupItemDecoration(recyclerView: RecyclerView){
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The grey divider drawable replaces the default one between vertical rows.
        dividerItemDecoration.setDrawable(requireContext().drawableCompat(R.drawable.recycler_divider_grey))
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun title() = "Permissions"

    override fun onEmptyViewClick() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated. The cast holds because createAdapter returns a
        // LocalPermissionsAdapter, and with no view model the adapter's enabled state is left as
        // it was.
        viewModels?.let {
            (adapter as LocalPermissionsAdapter).setEnabled(it.overridePermissions())
        }
    }

    override fun showSearch() = false
}
