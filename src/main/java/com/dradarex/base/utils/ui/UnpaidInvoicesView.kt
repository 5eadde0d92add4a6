/*
 * Shows a titled, vertical list of unpaid invoices with an empty-state message, and asks the host
 * for more pages as the user scrolls. The first init block inflates the layout and installs the
 * layout manager. The second init block runs after the property initialisers. It builds an
 * EndlessScrollListener on that manager and forwards page requests and total-page queries to
 * LoadMoreListener. It reads the loading state from isLoadingValue, which the host updates around
 * each load.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradarex.base.R
import com.dradarex.base.ui.main.home.owe.OweAdapter
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.adapter.EndlessScrollListener
import kotlinx.android.synthetic.main.view_unpaid_invoices.view.*

class UnpaidInvoicesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_unpaid_invoices, this, true)
        this.rvInvoices.layoutManager = LinearLayoutManagerWrapper(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

    }

    var isLoadingValue: Boolean = false
    var loadMoreListener: LoadMoreListener? = null

    lateinit var endlessScrollListener: EndlessScrollListener

    // A null value leaves the list's current adapter in place but clears this property.
    var adapter: OweAdapter? = null
        set(value) {
            value?.also {
                rvInvoices.adapter = value
            }

            field = value
        }

    var title: String? = null
        set(value) {
            value?.also {
                tvTitle.text = value
            }

            field = value
        }

    fun refresh() {
        // With no adapter, null == 0 is false, so the empty message is hidden rather than shown.
        tvEmptyMessage.setVisible(adapter?.itemCount == 0)
    }

    init {
        // The cast requires the manager installed by the first init block to be a
        // LinearLayoutManager.
        endlessScrollListener = object : EndlessScrollListener(this.rvInvoices.layoutManager as LinearLayoutManager, 20) {
            override fun totalPages(): Int {
                // Requires loadMoreListener to be set before scrolling asks for the page count.
                return this@UnpaidInvoicesView.loadMoreListener?.totalPages()!!
            }

            override fun isLoading(): Boolean {
                return this@UnpaidInvoicesView.isLoadingValue
            }


            override fun loadMoreItems(page: Int) {
                loadMoreListener?.onLoadMore(page)
            }

        }
        rvInvoices.addOnScrollListener(endlessScrollListener)
    }

    interface LoadMoreListener {
        fun onLoadMore(page: Int)
        fun totalPages(): Int
    }
}
