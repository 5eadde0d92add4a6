/*
 * Connects the shared list layout to the base list fragment, where each accessor hands over one
 * view from the inflated layout for loading, empty state, search and swipe-refresh. Once the view
 * exists, it wires the action button click, a scroll listener that shows the button only at the
 * top, and tap-to-focus search. Subclasses handle clicks in onActionButtonClicked.
 */
package com.dradarex.base.ui.list_screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R
import com.dradarex.base.databinding.FragmentSimpleListBinding
import com.dradarex.base.utils.extensions.showKeyboard
import com.dradarex.base.utils.ui.CustomSwipeToRefresh
import com.dradarex.base.utils.ui.EmptyView
import com.dradarex.base.utils.ui.SearchField
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.github.clans.fab.FloatingActionButton
import kotlinx.android.synthetic.main.fragment_simple_list.*

abstract class SimpleListFragment<
        T : ViewItem,
        DATA : SimpleListData<T>
        > :
    BaseSimpleListFragment<T, DATA, FragmentSimpleListBinding>(), ItemTouchHelperListener {
    // Shows the action button only while the list is scrolled to the top
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // Position 0 and -1 (no visible item, as in an empty list) both count as the top, so
            // the button shows.
            if (manager.findFirstVisibleItemPosition() <= 0) actionButton.show(true)
            else actionButton.hide(true)
        }
    }

    override fun simpleListRecycler(): RecyclerView = simpleListRecycler

    override fun emptyView(): EmptyView = emptyView

    override fun emptyViewWrapper(): NestedScrollView = emptyViewWrapper

    override fun searchField(): SearchField = ivSearchField

    override fun searchFieldContainer(): LinearLayout = ivSearchFieldContainer

    override fun contentLoading(): ContentLoadingProgressBar = contentLoading

    override fun contentLoadingWrapper(): FrameLayout = contentLoadingWrapper

    override fun swipeRefresh(): CustomSwipeToRefresh = swipeRefresh

    protected fun actionButton(): FloatingActionButton = actionButton

    override fun getBindingVariable() = 3

    override fun getLayoutId() = R.layout.fragment_simple_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionButton.setOnClickListener { onActionButtonClicked() }
        simpleListRecycler.addOnScrollListener(scrollListener)
        // Clips the list's container to its outline so children stay inside its shape.
        recyclerViewParent.clipToOutline = true
        ivSearchField.setOnClickListener {
            // The field becomes focusable only on tap, then takes focus and opens the keyboard.
            it.isFocusable = true
            it.requestFocus()
            it.showKeyboard()
        }
    }

    open fun onActionButtonClicked() {}

    fun showActionButton(show: Boolean) {
        (viewModels as SimpleListVM?)?.showActionButton?.set(show)
        if (!show) {
            // Hiding removes every scroll listener on the recycler, scrollListener included, so
            // scrolling can no longer show the button, and passing true later does not add it
            // back.
            simpleListRecycler.clearOnScrollListeners()
        }
    }
}
