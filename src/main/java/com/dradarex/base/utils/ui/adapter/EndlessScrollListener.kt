package com.dradarex.base.utils.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A reusable scroll listener for handling "load more" functionality (pagination).
 *
 * It determines when to load the next page of items
 * by checking the total number of items against the page size.
 *
 * Subclasses must implement [loadMoreItems] to define the data loading logic
 * and [isLoading] to prevent multiple load requests from being triggered simultaneously.
 *
 * @param layoutManager The LinearLayoutManager of the RecyclerView.
 * @param pageSize The number of items per page.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Called by the RecyclerView when it scrolls.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Only check for more items when scrolling down
        if (dy > 0) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // If we have reached the end of the list, trigger the load more logic
            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out;
                // no load then.
                if (firstVisibleItem >= 0) {
                    validateLoadMoreItems()
                }
            }
        }
    }

    /**
     * This function checks the conditions before loading the next page.
     * 1. We are not already loading.
     * 2. There are more pages to load.
     */
    fun validateLoadMoreItems() {
        if (!isLoading()) {
            val itemCount = layoutManager.itemCount
            val nextPage = getPage(itemCount)
            // With currentPage() at its default 0, the next page is derived from the item count.
            if (currentPage() == 0) {
                // We must check if the list was a full page. If not, it's the last page.
                if (itemCount % pageSize == 0 && nextPage <= totalPages()) {
                    // Trigger the load for the calculated next page.
                    loadMoreItems(nextPage)
                }
            }else{
                // Requests currentPage() itself; it is requested again unless the subclass
                // advances it.
                if (currentPage() <= totalPages()){
                    loadMoreItems(currentPage())
                }
            }
        }
    }

    /**
     * Calculates the next page number based on the current item count.
     */
    private fun getPage(totalItemCount: Int): Int {
        // Example: 40 items, pageSize 20 gives 3. A pageSize of 0 throws ArithmeticException.
        return (totalItemCount / pageSize) + 1
    }

    // --- Abstract methods to be implemented by subclasses ---

    /**
     * This function should be implemented by the subclass to trigger the
     * data loading process.
     */
    protected abstract fun loadMoreItems(page: Int)

    /**
     * Subclasses must provide a way to check if a data loading operation
     * is currently in progress to prevent duplicate calls.
     * @return true if data is currently being loaded, false otherwise.
     */
    abstract fun isLoading(): Boolean

    // --- Methods for subclasses to provide additional info ---

    /**
     * Subclasses override this to return the total number of pages available.
     * @return The total number of pages.
     */
    open fun totalPages(): Int {
        // With this default 0, no next page (always at least 1) passes the check, so nothing
        // loads.
        return 0 // Default implementation, should be overridden
    }

    open fun currentPage(): Int {
        return 0 // Default implementation, should be overridden
    }
}
