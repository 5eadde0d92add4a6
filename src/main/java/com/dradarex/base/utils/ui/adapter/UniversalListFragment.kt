/*
 * newUniversalList packs a title and an options array into a Bundle, and UniversalListFragment
 * reads them back under the same keys. The title goes to the toolbar and the options to the
 * RecyclerView through UniversalListAdapter. A tap sends the option to MainActivity's view model
 * as a UniversalList action and then navigates up.
 */
package com.dradarex.base.utils.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.databinding.FragmentUniversalListBinding
import com.dradarex.base.ui.main.MainActivity
import com.mobile.suppot.databind.ext.getViewModel

/**
 * The keys here must match the ones read in title() and onViewCreated, or the screen shows no
 * title and an empty list.
 */
fun newUniversalList(title: String, options: Array<UniversalListOption>): Bundle =
    Bundle().apply {
        putString("com.dradarex.base.arguments.TITLE", title)
        putParcelableArray("com.dradarex.base.arguments.ARG_LIST", options)
    }

/**
 * Picks one option from the list that newUniversalList put in the arguments. The choice goes to
 * the screen below as a UniversalList channel action, then the list closes.
 */
class UniversalListFragment : ToolbarFragment<FragmentUniversalListBinding, UniversalListVM>() {

    override val viewModels: UniversalListVM? get() = getViewModel(UniversalListVM::class)
    override fun getLayoutId() = R.layout.fragment_universal_list
    override fun getBindingVariable() = 3

    /**
     * Null when there are no arguments or no title was stored.
     */
    override fun title(): String? = arguments?.getString("com.dradarex.base.arguments.TITLE")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list, and filterIsInstance drops any entry that is not a
        // UniversalListOption.
        val options = arguments?.getParcelableArray("com.dradarex.base.arguments.ARG_LIST")
            ?.filterIsInstance<UniversalListOption>() ?: emptyList()
        // Both steps need the host to be a MainActivity; under any other activity a tap neither
        // dispatches nor navigates. Dispatching comes first, so the action is sent before this
        // screen is left.
        val adapter = UniversalListAdapter(EqualsDiffUtil()) { item ->
            (activity as? MainActivity)?.viewModels?.dispatchChannelAction(UniversalList(item))
            (activity as? MainActivity)?.navigationController()?.navigateUp()
        }
        view.findViewById<RecyclerView>(R.id.rvUniversalList).adapter = adapter
        adapter.submitList(options.toMutableList())
    }
}
