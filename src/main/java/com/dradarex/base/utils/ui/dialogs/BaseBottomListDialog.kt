/*
 * Builds the list, empty-state text and optional search of a bottom sheet from its arguments
 * bundle, which getInstance writes. Item and empty-text taps go through listener fields that hold
 * no-op lambdas until set. The adapter reads them at tap time, so a listener set after the view
 * exists still takes effect. Searching refilters the options from the arguments on every text
 * change.
 */
package com.dradarex.base.utils.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.databinding.ListDialogBinding
import com.dradarex.base.utils.ui.SearchField
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.UniversalListAdapter
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.mobile.suppot.databind.ext.getViewModel

/**
 * Bottom sheet that lists options to pick one. The title, the empty-list text, the search switch
 * and the options travel in the arguments; the listeners are set on the instance.
 */
class BaseBottomListDialog : BaseBottomDialog<Boolean, ListDialogBinding, BaseBottomListVM>() {

    /**
     * These are not kept in the arguments, so a dialog recreated by the system runs the no-op
     * defaults until they are set again.
     */
    private var onItemClick: (UniversalListOption) -> Unit = {}
    private var onEmptyClick: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.list_dialog

    override fun getBindingVariable(): Int = 3

    override val viewModels: BaseBottomListVM? get() = getViewModel(BaseBottomListVM::class)

    fun setOnItemClick(listener: (UniversalListOption) -> Unit) {
        onItemClick = listener
    }

    /**
     * Runs when the empty-list text is tapped.
     */
    fun setEmptyClickListener(listener: () -> Unit) {
        onEmptyClick = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the sheet shows an empty title, no options and no search.
        val args = arguments ?: Bundle()
        viewModels?.init(args.getString(TITLE, ""))
        val options = args.getParcelableArrayList<UniversalListOption>(OPTIONS) ?: arrayListOf()

        val adapter = UniversalListAdapter(EqualsDiffUtil()) { onItemClick(it) }
        view.findViewById<RecyclerView>(R.id.rvDialogList).adapter = adapter
        adapter.submitList(options.toMutableList())

        view.findViewById<AppCompatTextView>(R.id.tvEmptyText).apply {
            text = args.getString(EMPTY_TEXT)
            // Decided once from the full option list. With no options and a non-empty text it
            // shows, but a search that filters every option out does not bring it up.
            visibility = if (options.isEmpty() && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
            setOnClickListener { onEmptyClick() }
        }

        if (args.getBoolean(SHOW_SEARCH)) {
            view.findViewById<View>(R.id.ivSearchFieldContainer).visibility = View.VISIBLE
            view.findViewById<SearchField>(R.id.ivSearchField).doAfterTextChanged { query ->
                val text = query?.toString()?.trim().orEmpty()
                // Each change filters the full option list, not the last result, so deleting
                // letters widens the list again. A blank query matches every option, because every
                // name contains the empty string.
                adapter.submitList(options.filter { it.name().contains(text, ignoreCase = true) }.toMutableList())
            }
        }
    }

    companion object {
        private const val TITLE = "com.dradarex.base.arguments.TITLE"
        private const val EMPTY_TEXT = "com.dradarex.base.arguments.EMPTY_TEXT"
        private const val SHOW_SEARCH = "com.dradarex.base.arguments.SHOW_SEARCH"
        private const val OPTIONS = "com.dradarex.base.arguments.ARG_LIST"

        fun getInstance(
            title: String,
            emptyText: String? = null,
            showSearch: Boolean = false,
            options: List<UniversalListOption>,
        ): BaseBottomListDialog = BaseBottomListDialog().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(EMPTY_TEXT, emptyText)
                putBoolean(SHOW_SEARCH, showSearch)
                // Copied into an ArrayList because the bundle method takes that type.
                putParcelableArrayList(OPTIONS, ArrayList(options))
            }
        }
    }
}
