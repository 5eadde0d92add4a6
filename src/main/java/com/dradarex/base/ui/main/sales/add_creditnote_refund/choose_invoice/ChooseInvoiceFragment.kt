/*
 * Screen that shows a paged list of invoices and hands the tapped one back to the main activity.
 * The optional client id and type arguments are copied into ChooseInvoiceVM before the first page
 * is requested. Each list emitted by sendInvoiceList rebuilds the recycler with a new adapter and
 * a fresh endless-scroll listener, which asks the view model for further pages. Choosing an
 * invoice dispatches OnInvoiceChoosed through MainActivity's view model and then navigates back.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.data.entity.invoice.InvoiceEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.OnInvoiceChoosed
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentChooseInvoiceBinding
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.utils.extensions.displayBackStack
import com.dradarex.base.utils.ui.DividerItem
import com.dradarex.base.utils.ui.LinearLayoutManagerWrapper
import com.dradarex.base.utils.ui.adapter.EndlessScrollListener

class ChooseInvoiceFragment : ToolbarFragment<FragmentChooseInvoiceBinding, ChooseInvoiceVM>() {

    /**
     * A missing argument or a value that is not a String leaves this null, and the view model's
     * filter is then left untouched.
     */
    private val clientIdFilter: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.CLIENT_ID_FOR_INVOICE_FILTER") as? String
    }
    private val viewType: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_TYPE") as? String
    }

    // Data binding variable id of the view model
    override fun getBindingVariable() = 3
    override fun getLayoutId() = R.layout.fragment_choose_invoice
    /**
     * ViewModelProviders returns the same fragment-scoped instance on every access, so the many
     * reads below share one view model.
     */
    override val viewModels get() = ViewModelProviders.of(this).get(ChooseInvoiceVM::class.java)
    override fun title(): String = getString(R.string.choose_invoice)

    override fun onResume() {
        super.onResume()
        fragmentManager.displayBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filters are set before observing and before page 1 is requested, so the first
        // request already uses them.
        clientIdFilter?.let { it ->
            viewModels?.customerIdToFilter = it
        }


        viewType?.let {
            viewModels?.viewType = it
        }

        // Every emission rebuilds the list views from scratch through rvContactsIni.
        viewModels?.sendInvoiceList?.observe(this.viewLifecycleOwner) { it ->
            rvContactsIni(it)
        }

        viewModels?.getInvoicesList(1)
    }

    private fun rvContactsIni(invoicesList: List<InvoiceEntity>) {

        if (invoicesList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tvEmptyInvoiceInfo).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvEmptyInvoiceInfo).visibility = View.GONE
        }

        val recycler = requireView().findViewById<RecyclerView>(R.id.rvChooseInvoice)

        recycler.layoutManager = LinearLayoutManagerWrapper(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The invoice is dispatched before going back so the previous screen can receive it. If
        // the host is not MainActivity, neither step runs.
        val adapter = ChooseInvoiceAdapter(invoicesList) {
            val main = activity as? MainActivity
            main?.viewModels?.dispatchChannelAction(OnInvoiceChoosed(it))
            main?.onBackPressed()
        }

        ContextCompat.getDrawable(App.appCtx(), R.drawable.item_divider_medium)?.let { drawable ->
            val decoration = DividerItem(drawable)
            // This method runs on every emission, so the divider is added only the first time
            // instead of stacking.
            if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(decoration)
        }


        recycler.adapter = adapter

        // Requests the next page of invoices while scrolling
        recycler.clearOnScrollListeners()
        recycler.addOnScrollListener(
            object : EndlessScrollListener((recycler.layoutManager as LinearLayoutManager), 20) {
                override fun loadMoreItems(page: Int) {
                    viewModels?.getInvoicesList(page)
                }

                override fun isLoading(): Boolean {
                    // Throws if the view model is unavailable when the listener checks it.
                    return viewModels?.isLoading!!
                }

                override fun totalPages(): Int {
                    return viewModels?.invoicesRepository?.pagesForChoiceInvoices()!!
                }
            }
        )

        viewModels?.isReadyToShow?.set(true)
        viewModels?.showProgressBar?.set(false)
    }


}
