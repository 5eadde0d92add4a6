/*
 * Base screen for listing groups, built on the shared list fragment and filled with group-specific
 * toolbar, empty view and delete prompt texts. Tapping an active group sends a GroupOption through
 * the main activity's channel and goes back. Tapping the main group row sends ClearGroupOption and
 * goes back instead. The add flow always goes through onAddGroup, reached from the empty view
 * button or from an OpenGroupScreen action, which BaseGroupsListVM dispatches from its right
 * toolbar action. Subclasses supply onAddGroup and listSize; by default the first does nothing and
 * the second returns 0.
 */
package com.dradarex.base.ui.main.setup.group

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.dradarex.base.R
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.ui.adapter.UpdateEdgesDiffUtil
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.app.base.Actions
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseGroupsFragment : SimpleListFragment<GroupsScreenViewItem, GroupsData>() {
    /**
     * Shared hook for both add entry points, the empty view button and OpenGroupScreen; it does
     * nothing unless overridden.
     */
    open fun onAddGroup() {}

    /**
     * Handed to the adapter's diff util as the new list size; it stays 0 unless a subclass
     * overrides it.
     */
    open fun listSize(): Int = 0

    override fun attachToolbar() = true

    override fun emptyViewButtonText(): String = getString(R.string.empty_view_groups_button)

    override fun emptyViewTitleText(): String = getString(R.string.empty_view_groups_title)

    /**
     * The cast assumes only GroupViewItem rows reach the delete confirmation; any other row type
     * would throw ClassCastException here.
     */
    override fun deleteConfirmationText(viewItem: ViewItem): String = getString(R.string.delete_confirmation, (viewItem as GroupViewItem).name)

    override fun title(): String = getString(R.string.groups)

    override fun toolbarRightIcon() = requireContext().drawableCompat(R.drawable.ic_icon_add)
    override fun toolbarRightDescription(): String = getString(R.string.sales_add)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the screen to Firebase Analytics under the fixed name shown, each time the view
        // is created.
        FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), "SetupCustomersRoot", null)
    }

    override fun onEmptyViewClick() {
        onAddGroup()
    }

    override fun createAdapter() = GroupsScreenAdapter(object : UpdateEdgesDiffUtil<GroupsScreenViewItem>() {
        override fun newListSize(): Int = listSize()

        // Requires viewModels to be set by the time the diff asks, since the !! throws otherwise.
        override fun searchQueryChanged(): Boolean = viewModels!!.searchQueryHasChanged
    }, ::onGroupClick, ::onMainGroupClick)

    override fun onEditItem(viewItem: ViewItem) {}

    open fun onGroupClick(group: GroupViewItem) {
        // Inactive groups cannot be selected: the user only sees a short toast and stays on this
        // screen.
        if (group.isActive) {
            // The choice is passed back as an id and name pair through the main activity's
            // channel, then the screen is popped; when the host is not a MainActivity, both calls
            // are skipped.
            val selectGroupOption = GroupOption(group.id, group.name)
            (activity as? MainActivity)?.viewModels?.dispatchChannelAction(selectGroupOption)
            (activity as? MainActivity)?.onBackPressed()
        } else {
            Toast.makeText(requireContext(), getString(R.string.error_inactive_group), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The main group row clears any chosen group rather than selecting one, then pops the screen
     * the same way.
     */
    open fun onMainGroupClick(group: MainGroupViewItem) {
        (activity as? MainActivity)?.viewModels?.dispatchChannelAction(ClearGroupOption())
        (activity as? MainActivity)?.onBackPressed()
    }

    override fun onActions(action: Actions) {
        // Only OpenGroupScreen is handled here; every other action falls through to the base
        // fragment.
        if (action is OpenGroupScreen) onAddGroup() else super.onActions(action)
    }
}
