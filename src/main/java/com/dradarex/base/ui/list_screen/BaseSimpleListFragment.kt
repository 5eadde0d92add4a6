package com.dradarex.base.ui.list_screen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.Resource
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.utils.extensions.getColorFromAttr
import com.dradarex.base.utils.extensions.getDrawableWithMargin
import com.dradarex.base.utils.extensions.isVisible
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.EmptyView
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.SkipLastItemDecorator
import com.dradarex.base.utils.ui.adapter.DelegatingListAdapter
import com.dradarex.base.utils.ui.adapter.EndlessScrollListener
import com.dradarex.base.utils.ui.adapter.ItemTouchHelperListener
import com.dradarex.base.utils.ui.adapter.SwipeViewItemTouchHelper
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.mobile.support.core.experimental.ui
import kotlinx.coroutines.delay

/**
 * [T] data type associated with item
 * [DATA] class holding the list of items
 */
abstract class BaseSimpleListFragment<T : ViewItem, DATA : SimpleListData<T>, ViewBinding : ViewDataBinding> :
    ToolbarFragment<ViewBinding, SimpleListVM<T, DATA>>(),
    ItemTouchHelperListener {

    var parentFragmentAnimator: ParentFragmentAnimator? = null
    abstract val dataManager: DataManager<T, DATA>
    abstract fun simpleListRecycler(): RecyclerView

    lateinit var adapter: DelegatingListAdapter<T>

    abstract fun swipeRefresh(): SwipeRefreshLayout
    abstract fun contentLoadingWrapper(): View

    abstract fun contentLoading(): ContentLoadingProgressBar

    abstract fun emptyViewWrapper(): View
    abstract fun emptyView(): EmptyView

    abstract fun searchField(): View
    abstract fun searchFieldContainer(): View

    open fun showEmptyViewButton(): Boolean = true
    open fun showEmptyViewIcon(): Boolean = true
    /**
     * Override the property to provide the search filter text empty view
     * text. The text will be displayed in the empty view if a filter is applied.
     */
    open fun emptyViewTitleTextFilters(): String = ""

    /**
     * Override the property to provide the empty view text. The text will
     * be displayed in the empty view if a filter is not applied
     */
    open fun emptyViewTitleText(): String = ""
    open fun emptyViewButtonText(): String = ""

    open fun showSearch(): Boolean = true

    /**
     * Swipe directions. Override the property to provide the direction to
     * support swipe item. The simple list view offers swipe left, swipe right
     * actions by default, read more details at [onSwipeToRight], [onSwipeToLeft]
     *
     * Valid values :
     * [ItemTouchHelper.LEFT], [ItemTouchHelper.START]
     * [ItemTouchHelper.RIGHT], [ItemTouchHelper.END], [ItemTouchHelper.UP]
     * [ItemTouchHelper.DOWN]
     *
     * Multiple values can be combined using the bitwise or operator.
     */
    open fun swipeDirs(): Int = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

    val itemRemoved: Boolean = false

    val animationHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Set the decoration margin between items replacing the list screen
     * default one. By default [R.dimen.list_screen_recycler_horizontal_margin]
     * is used, a different margin can be provided by overriding this property
     */
    open val decorationMarginDimen: Int
        get() = R.dimen.list_screen_recycler_horizontal_margin

    open fun attachRecyclerScrollListener() = true

    open fun endlessScrollListener() = object : EndlessScrollListener(
        simpleListRecycler().layoutManager as LinearLayoutManager,
        20
    ) {
        override fun loadMoreItems(page: Int) {
            viewModels?.fetchItems(false, page = page)
        }

        // Throws if there is no view model.
        override fun isLoading() = viewModels?.isLoadingItems!!

        override fun totalPages(): Int = dataManager.totalPages()
    }

    /**
     * Returns the last search query submitted
     */
    fun lastQuery(): String? = viewModels?.searchQuery?.get()

    /**
     * Override the property to avoid fetching items on the view creation. To
     * fetch items manually this can be useful else items are fetched by
     * default on view creation.
     */
    open fun fetchItemsOnViewCreated() = true

    /**
     * Override the property if the list screen does not use a toolbar.
     */
    override fun attachToolbar(): Boolean = false

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before any observer is registered, because the observers submit
        // into it.
        adapter = createAdapter()
        simpleListRecycler().adapter = adapter

        simpleListRecycler().layoutManager = LinearLayoutManagerWrapper(requireContext())
        swipeRefresh().setColorSchemeColors(requireContext().getColorFromAttr(R.attr.progressPrimaryColor))
        setupItemDecoration(simpleListRecycler())
        itemTouchHelper = ItemTouchHelper(
            SwipeViewItemTouchHelper.newInstance(
                this,
                swipeDirs()
            )
        ).also {
            it.attachToRecyclerView(simpleListRecycler())
        }
        // The title is chosen from the filter state at this moment. Call again after the filter
        // changes.
        updateEmptyView()

        viewModels?.run {
            animateDataChanges.observe(viewLifecycleOwner) {
                simpleListRecycler().itemAnimator =
                    if (it) DefaultItemAnimator() else null
            }
            lifecycle.addObserver(this)
            // The view model gets the data manager before the data observer is attached.
            dataManager = this@BaseSimpleListFragment.dataManager
            observeDataResource(this)
        }
        swipeRefresh().setOnRefreshListener {
            // Set before fetching, so the Loading state from this refresh uses the swipe spinner.
            isPullToRefresh = true
            viewModels?.fetchItems(true)
        }

        // Must stay after the layout manager is set above, because the listener casts it to
        // LinearLayoutManager when it is created.
        simpleListRecycler().addOnScrollListener(endlessScrollListener())

        // Runs last, after the observers and listeners are in place, so the first Loading state is
        // handled.
        if (fetchItemsOnViewCreated()) {
            viewModels?.fetchItems(false)
        }
        searchFieldContainer().setVisible(showSearch())
    }

    /**
     * Override this method to apply custom decorations on the recycler view
     * items. By default divider decoration is applied.
     */
    open fun setupItemDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(
            SkipLastItemDecorator(
                requireContext().getDrawableWithMargin(
                    R.drawable.item_divider_medium,
                    decorationMarginDimen
                ),
                requireContext()
            )
        )
    }

    abstract fun createAdapter(): DelegatingListAdapter<T>

    private var isPullToRefresh = false
    private fun observeDataResource(viewModel: SimpleListVM<T, DATA>) {
        viewModel.dataResource.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    setRefreshing(true)
                }
                is Resource.Error -> {
                    setRefreshing(false)
                    // When the empty view is showing, data carried by an error is not submitted,
                    // so the list stays hidden.
                    if (!emptyViewWrapper().isVisible()) {
                        it.data?.let {
                            submitList(it)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                is Resource.Success -> {
                    setRefreshing(false)
                    // A Success state must carry data; a null value throws here.
                    val simpleListData: DATA = it.data!!
                    if (!dataManager.isEmpty(simpleListData)) {
                        if (viewModel.searchQueryHasChanged) {
                            simpleListRecycler().run {
                                // Waits for a layout pass with a non-zero measured size before
                                // turning animations off and clearing the search flag. The
                                // listener removes itself, so this happens once per changed query.
                                viewTreeObserver.addOnGlobalLayoutListener(object :
                                    ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        if (measuredWidth > 0 && measuredHeight > 0) {
                                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            viewModel.animateDataChanges.value = false
                                            viewModel.searchQueryHasChanged = false
                                        }
                                    }
                                })
                            }
                        }
                        submitList(simpleListData)
                    } else {
                        // Empty data only switches to the empty view. The adapter keeps its
                        // previous items hidden behind it.
                        showEmptyState(true)
                    }
                    // Called after every Success, including empty results.
                    onDataLoaded()
                }
            }
        }
    }

    open fun onDataLoaded() {}

    /**
     * Override the method to change the empty state custom data. call
     * [showEmptyStateBase] to show the defaults, more details can be
     * provided by overriding [emptyViewTitleTextFilters], [emptyViewTitleText],
     * [onEmptyViewClick]
     */
    open fun showEmptyState(emptyState: Boolean) {
        showEmptyStateBase(emptyState)
    }

    /**
     * Override the method to change the callback for empty state
     * button click event
     */
    open fun onEmptyViewClick() {}

    fun updateEmptyView() {
        emptyView().run {
            setTitle(
                if (viewModels?.isFilterApplied() == true) emptyViewTitleTextFilters()
                else emptyViewTitleText()
            )
            setButtonText(emptyViewButtonText())
            showButton(showEmptyViewButton())
            showIcon(showEmptyViewIcon())
        }
    }

    protected fun showEmptyStateBase(emptyState: Boolean) {
        // The click listener is set again on every call, so it always routes to the current
        // onEmptyViewClick.
        emptyView().setButtonClickListener { onEmptyViewClick() }
        emptyViewWrapper().setVisible(emptyState)
        simpleListRecycler().setVisible(!emptyState)
    }

    private fun setRefreshing(refresh: Boolean) {
        // A pull-to-refresh load relies on the swipe spinner alone, so the content loading bar is
        // shown only for other loads. Hiding always happens.
        if (refresh && !isPullToRefresh) {
            contentLoadingWrapper().visibility = View.VISIBLE
            contentLoading().show()
        } else if (!refresh) {
            contentLoadingWrapper().visibility = View.GONE
            contentLoading().hide()
        }
        postSwipeRefreshRefreshing(isPullToRefresh)
        // The flag covers only the next state change. After a pull, the Loading state starts the
        // swipe spinner, and the following Success or Error passes false and stops it.
        isPullToRefresh = false

        if (refresh)
            // While loading, the touch helper is detached so rows cannot be swiped; it is attached
            // again once loading ends, whether it succeeded or failed.
            itemTouchHelper.attachToRecyclerView(null)
        else itemTouchHelper.attachToRecyclerView(simpleListRecycler())
    }

    private fun postSwipeRefreshRefreshing(refresh: Boolean) {
        // The change is posted to the view's queue and only when the state differs, so repeated
        // states queue nothing.
        if (swipeRefresh().isRefreshing != refresh) {
            swipeRefresh().post {
                if (swipeRefresh() != null) {
                    swipeRefresh().isRefreshing = refresh
                }
            }
        }
    }

    private fun postSwipeRefreshEnabled(enabled: Boolean) {
        if (swipeRefresh().isEnabled != enabled) {
            swipeRefresh().post {
                if (swipeRefresh() != null) {
                    swipeRefresh().isEnabled = enabled
                }
            }
        }
    }

    protected open fun submitList(simpleListData: DATA) {
        // Any successful submit hides the empty view, even one coming from an error state.
        showEmptyState(false)
        // Always passes a new list, so the adapter never holds the DATA instance's own list.
        adapter.submitList(simpleListData.items.toMutableList())
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Drops every pending callback on the handler so none run after the fragment is paused.
        animationHandler.removeCallbacksAndMessages(null)
    }

    interface ParentFragmentAnimator {
        fun hideTabs(endAction: (dy: Int) -> Unit)
    }
    override fun onSwipeToLeft(
        viewItem: ViewItem,
        position: Int,
        clearCallback: () -> Unit
    ) {
        ((activity as? BaseActivity<*, *>)?.showDeleteConfirmation(
            deleteConfirmationText(viewItem),
            onAccept = { removeItem(viewItem as T, position) }
        ))
        // Runs whether or not the deletion is confirmed. After a short delay the swiped row is
        // cleared and redrawn, and the item is removed only by the dialog's positive action.
        ui {
            delay(300)
            clearCallback.invoke()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Override to provide delete confirmation text for the given item.
     * To change the entire confirmation dialog details override [onSwipeToLeft]
     */
    open fun deleteConfirmationText(viewItem: ViewItem) =
        "Are you sure want to delete?"

    /**
     * Called only from the delete confirmation's positive action.
     */
    open fun removeItem(viewItem: T, position: Int) {
        viewModels?.removeItem(viewItem, position)
    }

    override fun onSwipeToRight(
        viewItem: ViewItem,
        position: Int,
        clearCallback: () -> Unit
    ) {
        onEditItem(viewItem)
        // The swiped row is restored after a short delay, once the edit has been triggered.
        ui {
            delay(300)
            clearCallback.invoke()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Override this method to handle behavior when edit action is
     * performed. To disable the edition support override [swipeDirs]
     * without the [ItemTouchHelper.RIGHT] and [ItemTouchHelper.END]
     * dirs.
     */
    open fun onEditItem(viewItem: ViewItem) {
    }

}
