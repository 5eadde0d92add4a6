/*
 * Pages a customer's statement transactions for a date range from the accounting repository and
 * lets the user tick which ones go into a statement. Loaded pages are appended to one private
 * list, which is published to the UI through transactionsLiveData. Every tick or select-all change
 * replaces that list's contents and recomputes the balance shown for the ticked items. Save and
 * preview both send the ticked ids to createStatement, which writes a PDF to a cache file, and
 * then dispatch an action that opens that file. The customer fields, the dates and the currency
 * must be set before fetching or building a request.
 */
package com.dradarex.base.ui.main.accounting.statements.statementsTransactions

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.data.AccountingRepository
import com.app.data.Result
import com.app.data.entity.invoice.StatementTransactionsEntity
import com.app.data.entity.invoice.TransactionType
import com.app.data.entity.statement.StatementEntityRequest
import com.dradarex.base.app.App
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.OpenStatementSavePreview
import com.dradarex.base.app.base.ShowStatementsItemsCount
import com.dradarex.base.ui.main.setup.new_customer.OpenNotesDialog
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toValidateDouble
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StatementsTransactionsVM : LoggedInViewModel(), KoinComponent {

    private val accountingRepository: AccountingRepository by inject()

    val transactionsLiveData = MutableLiveData<List<StatementTransactionsEntity>>(listOf())

    var isInitialPageLoaded = false
    var allPagesLoaded = false
    /**
     * Single backing store for all loaded items; the same instance is posted to
     * transactionsLiveData each time, so observers receive this list object rather than a
     * snapshot.
     */
    private val transactions = mutableListOf<StatementTransactionsEntity>()
    /**
     * Holds only the job started by fetchStatementInvoices, so fetchAllStatementInvoices can
     * cancel an in-flight page before it restarts from page one.
     */
    private var loadJob: Job? = null
    /**
     * Sum of the ticked amounts, rounded to two decimals by calculateTotalBalance.
     */
    private var statementBalanceValue: Double = 0.0
    val statementBalanceToShow: ObservableField<String> = ObservableField("")
    private var customerCurrency = ""

    var totalBalanceToShow: ObservableField<String> = ObservableField("")
    var totalBalanceCurrency: ObservableField<String> = ObservableField("")

    var showProgressBar: ObservableField<Boolean> = ObservableField(false)
    var showEmptyListInfo: ObservableField<Boolean> = ObservableField(false)

    val isSaveClicked: ObservableField<Boolean> = ObservableField(false)
    val isPreviewClicked: ObservableField<Boolean> = ObservableField(false)

    /**
     * Formatted once, when the view model is created, and sent as the statement date in every
     * request.
     */
    val currentDate = SimpleDateFormat(currentBusinessDatePattern, Locale.getDefault()).format(Date())
    /**
     * Save and preview both write to this same cache file, so each request overwrites the previous
     * PDF.
     */
    val statementPath = App.appCtx().getCacheDir().path + "/statement.pdf"

    /**
     * These must be assigned before any fetch or request; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endDate: String
    lateinit var startDate: String
    lateinit var customerId: String
    lateinit var customerName: String

    /**
     * Stays at 1 until a response reports totalPage; a null totalPage keeps the previous value.
     */
    var totalPages = DEFAULT_TOTAL_PAGES
    var currentPage = 1 // Pagination start with first page
    var note = ObservableField("")

    companion object {
        const val DEFAULT_TOTAL_PAGES = 1
    }

    init {
        // Formats with an empty currency because setCustomerCurrency has not run yet.
        statementBalanceToShow.set(0.0.formatMoney(customerCurrency))
    }

    fun setCustomerCurrency(currency: String) {
        customerCurrency = currency
        statementBalanceToShow.set(0.0.formatMoney(customerCurrency))
        totalBalanceCurrency.set(customerCurrency)
    }

    override fun toolbarActionRight() {
        dispatchAction(OpenNotesDialog(note))
    }

    fun fetchStatementInvoices() {
        if (allPagesLoaded) {
            return
        }
        showProgressBar.set(true)
        loadJob = uiScope.launch {
            val result =
                accountingRepository.fetchStatementInvoices(
                    currentBusinessId,
                    customerId,
                    startDate,
                    endDate,
                    currentPage
                )
            // Throws CancellationException if fetchAllStatementInvoices cancelled this job during
            // the request, so a stale page is never appended to the reset list.
            ensureActive()
            result.whenOk { ok ->
                if (ok.value.transactions.isNotEmpty()) {
                    isInitialPageLoaded = true
                    totalPages = ok.value.totalPage ?: totalPages
                    transactions.addAll(ok.value.transactions)
                    transactionsLiveData.postValue(transactions)

                    calculateTotalBalance()

                    // Example: with totalPages 3, loading page 3 sets allPagesLoaded, and
                    // currentPage then becomes 4.
                    if (totalPages <= 1 || currentPage >= totalPages) {
                        allPagesLoaded = true
                    }
                }
                // An empty page does not set allPagesLoaded, but currentPage still advances below.
                showEmptyListInfo.set(transactions.isEmpty())
                currentPage++
            }
            // On error currentPage is not incremented, so the next call asks for the same page.
            if (result is Result.ErrorResult) {
                showEmptyListInfo.set(true)
                defaultOnError(result, getString(com.dradarex.base.R.string.error_transactions_list_download_failed))
            }
            showProgressBar.set(false)
        }
    }

    /**
     * Select-all path. If every page is already loaded it only ticks everything; otherwise it
     * clears the list and balance and reloads every page from page one.
     */
    fun fetchAllStatementInvoices() {
        if (allPagesLoaded) {
            addAllTransactionsAmountToStatementBalance()
            return
        }
        loadJob?.cancel()
        showProgressBar.set(true)
        totalPages = DEFAULT_TOTAL_PAGES
        currentPage = 1
        transactions.clear()
        transactionsLiveData.postValue(transactions)
        statementBalanceToShow.set(0.0.formatMoney(customerCurrency))
        uiScope.launch {
            ensureActive()
            var failed = false
            while (true) {
                val result =
                    accountingRepository.fetchStatementInvoices(
                        currentBusinessId,
                        customerId,
                        startDate,
                        endDate,
                        currentPage
                    )
                result.whenOk { ok ->
                    totalPages = ok.value.totalPage ?: totalPages
                    // Example: with totalPages 3, after page 3 succeeds currentPage is 4, which is
                    // greater than 3, so the loop ends.
                    currentPage += 1
                    if (ok.value.transactions.isNotEmpty()) {
                        transactions.addAll(ok.value.transactions)
                    }
                }
                if (result is Result.ErrorResult) {
                    // Ends the loop and keeps currentPage on the failed page, so a later load
                    // asks for it again.
                    failed = true
                    showEmptyListInfo.set(true)
                    defaultOnError(result, getString(com.dradarex.base.R.string.error_transactions_list_download_failed))
                    break
                }
                // totalPages of 1 or less ends the loop after the first page.
                if (currentPage > totalPages || totalPages <= 1) {
                    break
                } else {
                    // Stops between pages if the coroutine's scope has been cancelled.
                    ensureActive()
                }
            }
            // After a failure the pages loaded so far are shown unticked; only a full load ticks
            // everything and marks all pages loaded.
            if (failed) {
                transactionsLiveData.postValue(transactions)
                calculateTotalBalance()
            } else {
                addAllTransactionsAmountToStatementBalance()
                allPagesLoaded = true
            }
            showProgressBar.set(false)
        }
    }

    fun onItemChecked(item: StatementTransactionsEntity, isChecked: Boolean) {
        // Matches by id, so every entry sharing the id changes; all other items are copied too, so
        // the posted list holds new instances.
        val newList = transactions.toList().map {
            if (item.id == it.id) {
                it.copy(isChecked = isChecked)
            } else {
                it.copy()
            }
        }

        updateTransactionsList(newList)
        calculateTotalBalance()
        showItemsSelectedMessage()
    }

    /**
     * Sums amount.amount of ticked items, then rounds by formatting to two decimals and parsing
     * back. Example: 10.1 + 20.2 gives 30.300000000000001, formatted as "30.30" and stored as
     * 30.3.
     */
    fun calculateTotalBalance() {
        statementBalanceValue = 0.0

        transactions.forEach {
            if (it.isChecked == true) {
                statementBalanceValue += it.amount.amount
            }
        }
        val value = String.format("%.2f", statementBalanceValue)
        statementBalanceValue = value.toValidateDouble() ?: 0.0
        statementBalanceToShow.set(
            statementBalanceValue.formatMoney(customerCurrency)
        )
    }

    /**
     * Ticks every loaded item, then refreshes the balance and the selected-count message.
     */
    fun addAllTransactionsAmountToStatementBalance() {
        val newList = transactions.map {
            it.copy(isChecked = true)
        }
        updateTransactionsList(newList)
        calculateTotalBalance()
        showItemsSelectedMessage()
    }

    /**
     * Unticks every loaded item, then refreshes the balance and the selected-count message.
     */
    fun removeAllTransactionsAmountFromStatementBalance() {
        val newList = transactions.map {
            it.copy(isChecked = false)
        }
        updateTransactionsList(newList)
        calculateTotalBalance()
        showItemsSelectedMessage()
    }

    /**
     * Replaces contents in place, so the instance already posted to transactionsLiveData keeps
     * being the one in use.
     */
    private fun updateTransactionsList(newList: List<StatementTransactionsEntity>) {
        transactions.clear()
        transactions.addAll(newList)
        transactionsLiveData.postValue(transactions)
    }

    fun onApplyClicked() {
        // Ignores the click while a page load is running, so the request is not built from a
        // partly loaded list.
        if (showProgressBar.get() == true) return
        val request = statementRequest() ?: return
        // Stays true until createStatement returns, whether it succeeds or fails.
        isSaveClicked.set(true)
        uiScope.launch {
            accountingRepository.createStatement(currentBusinessId, statementPath, request)
                .whenOk {
                    dispatchAction(
                        OpenStatementSavePreview(
                            statementPath,
                            customerName,
                            customerId
                        )
                    )
                }
                .whenError {
                    logError(it)
                    toast(getString(com.dradarex.base.R.string.error_statement_download_failed))
                }
            isSaveClicked.set(false)
        }
    }

    fun onPreviewClicked() {
        // Same guard and flag handling as onApplyClicked, but opens the preview instead of the
        // save screen.
        if (showProgressBar.get() == true) return
        val request = statementRequest() ?: return
        isPreviewClicked.set(true)
        uiScope.launch {
            accountingRepository.createStatement(currentBusinessId, statementPath, request)
                .whenOk {
                    dispatchAction(OpenPreviewView(statementPath))
                }
                .whenError {
                    logError(it)
                    toast(getString(com.dradarex.base.R.string.error_statement_download_failed))
                }
            isPreviewClicked.set(false)
        }
    }

    fun showItemsSelectedMessage() {
        // Reports ticked items against all loaded items, for example 3 of 20.
        val selectedItemsCount = transactions.count { it.isChecked == true }
        dispatchAction(ShowStatementsItemsCount(selectedItemsCount, transactions.size))
    }

    private fun statementRequest(): StatementEntityRequest? {
        val checkedItems = transactions.filter { it.isChecked == true }
        // Ticked ids are split by type; a ticked item of any other type is left out of both lists.
        val transactionsIds = checkedItems.filter { it.type == TransactionType.TRANSACTION }.map { it.id }
        val notTransactionsIds = checkedItems.filter { it.type == TransactionType.NOT_TRANSACTION }.map { it.id }

        // With nothing ticked it shows a toast and returns null, and both click handlers stop
        // before setting their flags.
        if (transactionsIds.isEmpty() && notTransactionsIds.isEmpty()) {
            toast(getString(com.dradarex.base.R.string.error_empty_transactions))
            return null
        }
        // A note that was never set is sent as an empty string.
        return StatementEntityRequest(customerId, currentDate, transactionsIds, notTransactionsIds, note.get().orEmpty())
    }
}
