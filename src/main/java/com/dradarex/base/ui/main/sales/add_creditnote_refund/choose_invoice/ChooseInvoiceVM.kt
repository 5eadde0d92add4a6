/*
 * Loads paged invoices for a chooser screen, filtered by customer, active state and a view type
 * that picks refund or credit note rules. A non-null change to searchQuery stores or removes the
 * INVOICES_FOR_CHOICE search and then fetches page 1. Each fetch rebuilds its query and field list
 * from customerIdToFilter and viewType, so set both before calling getInvoicesList. Results go out
 * through sendInvoiceList, and errors reset the progress and ready flags.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund.choose_invoice

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.SearchRepository
import com.app.data.elastic.ElasticSearchQuery
import com.app.data.elastic.ElasticShowFieldsQuery
import com.app.data.elastic.PROPERTY
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.SalesFilterType
import com.app.data.entity.invoice.SalesSearchDataEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ChooseInvoiceVM :
    BaseViewModel() {

    private val searchRepository: SearchRepository by inject()

    val invoicesRepository: InvoicesRepository by inject()

    /**
     * Receives each successful page through postValue.
     */
    val sendInvoiceList: MutableLiveData<List<InvoiceEntity>> = MutableLiveData()
    var customerIdToFilter: String = ""
    var isLoading: Boolean = false
        private set

    /**
     * Set to true on every non-null query change and never reset in this class.
     */
    var searchQueryHasChanged: Boolean = false

    /**
     * Compared with the REFUND and CREDIT_NOTE argument strings; any other value adds no payment
     * filter and uses the default empty text.
     */
    var viewType: String = ""

    var isReadyToShow = ObservableField(false)
    var showProgressBar = ObservableField(false)

    init {
        isReadyToShow.set(false)
        showProgressBar.set(false)
    }


    /**
     * Throws if the current business has no id, because of the non-null assertion.
     */
    val currentBusinessId
        get() = session.currentBusiness.id!!


    val searchQuery = ObservableFieldWithCallback<String?>()

    /**
     * An empty query removes the stored search instead of saving an empty one.
     */
    private fun onSearchQueryChanged(newQuery: String) {
        if (newQuery.isNotEmpty()) {
            searchRepository.setSearch(
                SalesSearchDataEntity(
                    newQuery,
                    SalesFilterType.INVOICES_FOR_CHOICE
                )
            )
        } else {
            searchRepository.removeSearch(SalesFilterType.INVOICES_FOR_CHOICE)
        }
    }


    /**
     * Null values are skipped, while an empty string still stores nothing and reloads page 1; the
     * search is updated before the fetch starts.
     */
    override fun initPropertyChangedCallbacks() {
        searchQuery.addOnPropertyChanged { field ->
            field.get()?.let { query ->
                searchQueryHasChanged = true
                onSearchQueryChanged(query)
                getInvoicesList(page = 1)
            }
        }
    }


    /**
     * Built during construction while viewType is still "", so it starts with the non-refund text;
     * getInvoicesList resets it from the current viewType.
     */
    val emptyListDescription = ObservableField<String>(
        if (viewType == "com.dradarex.base.arguments.REFUND") getString(R.string.invoice_list_for_refund_empty)
        else getString(R.string.invoice_list_is_empty)
    )

    fun getInvoicesList(page: Int) {
        // isLoading stays true from here until a result arrives. The success branch leaves
        // showProgressBar and isReadyToShow unchanged.
        uiScope.launch {
            emptyListDescription.set(emptyFetchDescription())
            showProgressBar.set(true)
            isLoading = true
            val result = invoicesRepository.fetchInvoicesForChoice(
                businessId = session.currentBusiness.id!!,
                forceRefresh = false,
                page = page,
                showFields = showFields(),
                elasticSearchQueryExternal = elasticSearchQuery()
            )
            when (result) {
                is Result.Ok -> {
                    isLoading = false
                    sendInvoiceList.postValue(result.value)
                }
                is Result.ErrorResult -> {
                    isLoading = false
                    showProgressBar.set(false)
                    isReadyToShow.set(true)
                    defaultOnError(
                        result = result,
                        defaultErrorMessage = getString(R.string.error_invoice_list_download_failed)
                    )
                }
            }
        }
    }


    /**
     * For REFUND this sends CustomerId, IsActive=true and HasPayments=true. For CREDIT_NOTE it
     * sends IsPaid=false in place of HasPayments.
     */
    private fun elasticSearchQuery(): ElasticSearchQuery {
        val elasticSearchQuery = ElasticSearchQuery()
            .add(PROPERTY.CustomerId(), customerIdToFilter)
            .add(PROPERTY.IsActive(), "true")

        if (viewType == "com.dradarex.base.arguments.REFUND") elasticSearchQuery
            .add(PROPERTY.HasPayments(), "true")
        else if (viewType == "com.dradarex.base.arguments.CREDIT_NOTE") elasticSearchQuery
            .add(PROPERTY.IsPaid(), "false")

        return elasticSearchQuery
    }


    private fun emptyFetchDescription(): String {
        return if (viewType == "com.dradarex.base.arguments.REFUND") getString(R.string.invoice_list_for_refund_empty)
        else getString(R.string.invoice_list_is_empty)
    }


    /**
     * Always requests six fields. paymentBalance is added only for REFUND, then build turns the
     * list into one string.
     */
    private fun showFields(): String {
        val showFields = ElasticShowFieldsQuery()

        showFields.add("id")
        showFields.add("isPaid")
        showFields.add("issueDate")
        showFields.add("number")
        showFields.add("customer")
        showFields.add("total")
        if (viewType == "com.dradarex.base.arguments.REFUND") showFields.add("paymentBalance")

        return showFields.build()
    }

    /**
     * Clears the search repository before the base cleanup runs.
     */
    override fun onCleared() {
        searchRepository.clear()
        super.onCleared()
    }
}
