/*
 * Builds the groups screen list adapter by registering one delegate per view type, so that plain
 * groups and main groups each get their own row layout and click callback.
 */
package com.dradarex.base.ui.main.setup.group

import androidx.recyclerview.widget.DiffUtil
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.GroupsScreenAdapterConstants

class GroupsScreenAdapter(
    callback: DiffUtil.ItemCallback<GroupsScreenViewItem>,
    onGroupClick: (GroupViewItem) -> Unit = {},
    onMainGroupClick: (MainGroupViewItem) -> Unit = {},
) : DelegatingListAdapter<GroupsScreenViewItem>(callback) {

    init {
        // Each view type key is paired with its delegate, and the click callbacks default to
        // no-ops.
        addDelegate(GroupsScreenAdapterConstants.GROUP, GroupsAdapterDelegate(onGroupClick))
        addDelegate(GroupsScreenAdapterConstants.MAIN_GROUP, MainGroupAdapterDelegate(onMainGroupClick))
    }
}
