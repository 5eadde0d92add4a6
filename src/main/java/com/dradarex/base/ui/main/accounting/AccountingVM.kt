/*
 * Backs the accounting screen. Most click handlers fetch a PDF report for the current business
 * through ReportController and then dispatch an action that carries that report's cache path. The
 * others dispatch a navigation action at once, with no fetch. Every fetching handler follows the
 * same order: set showProgress to true, build the path, await fetchReport inside uiScope, dispatch
 * only on Result.Ok, then set showProgress back to false. The only state the handlers share is
 * showProgress, and every fetch uses currentBusinessId from LoggedInViewModel.
 */
package com.dradarex.base.ui.main.accounting

import androidx.lifecycle.MutableLiveData
import com.app.data.Result
import com.dradarex.base.app.App
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenAccountstReport
import com.dradarex.base.app.base.OpenAllTransactionsReport
import com.dradarex.base.app.base.OpenAuditReport
import com.dradarex.base.app.base.OpenBalanceSheetReport
import com.dradarex.base.app.base.OpenBestCustomersReport
import com.dradarex.base.app.base.OpenBestSellerReportFiltred
import com.dradarex.base.app.base.OpenCashFlowReport
import com.dradarex.base.app.base.OpenCustomerListReport
import com.dradarex.base.app.base.OpenCustomersAgedDebtReport
import com.dradarex.base.app.base.OpenMTD
import com.dradarex.base.app.base.OpenMonthlyBreakdownReport
import com.dradarex.base.app.base.OpenProfitAndLossReport
import com.dradarex.base.app.base.OpenStatements
import com.dradarex.base.app.base.OpenStockReport
import com.dradarex.base.app.base.OpenSuppliersAgedDebtReport
import com.dradarex.base.app.base.OpenTopSuppliersReport
import com.dradarex.base.app.base.OpenTransactionByAccountReport
import com.dradarex.base.app.base.OpenTransactionByCategoryReport
import com.dradarex.base.app.base.OpenTrialBalanceReport
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportController
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.getDataForReport
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountingVM : LoggedInViewModel() {

    val loading = MutableLiveData<Boolean>()

    /**
     * A single flag shared by all fetching handlers. It starts false so no spinner shows before
     * the first click. Because it is shared, if two reports are requested together, whichever
     * fetch returns first sets it to false while the other is still running.
     */
    var showProgress = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Evaluated once when the view model is built, from the version check and the session's VAT
     * flag. It does not update if either of them changes later.
     */
    val showMtdButton = MutableLiveData<Boolean>().apply {
        value = versionController.isDradaRex() && session.isVatRegistered()
    }

    fun onStockReportClick() {

        // Only the stock and profit-and-loss handlers log the report model before fetching.
        Timber.i("ReportModel: ${getDataForReport(ReportTypes.STOCK, isDradaRex())}")
        showProgress.value = true

        // The coroutine writes showProgress.value, and LiveData.setValue must run on the main
        // thread, so these handlers rely on uiScope dispatching there.
        uiScope.launch {
            // The path comes from the cache directory and the enum constant's name, not from the
            // fetch result. For a cache dir of /cache this gives /cache/STOCK.pdf.
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.STOCK.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.STOCK)
            // Any result other than Result.Ok dispatches nothing, so the user only sees the
            // progress indicator disappear.
            if (res is Result.Ok) {
                dispatchAction(OpenStockReport(path))
            }
            // Runs after fetchReport returns, whatever the result. It is skipped if fetchReport
            // throws.
            showProgress.value = false
        }

    }

    fun onStatementsClick(){
        // Opens statements directly; no report is fetched and showProgress is left unchanged.
        dispatchAction(OpenStatements())
    }

    fun onMtdLoginClicked() {
        // OpenMTD is dispatched without a constructor call, as a single shared instance.
        dispatchAction( OpenMTD)
    }

    fun onProfitAndLossClick() {
        Timber.i("ReportModel: ${getDataForReport(ReportTypes.PROFIT_LOSS, isDradaRex())}")
        showProgress.value = true

        // Same sequence as the stock report, with PROFIT_LOSS used for both the fetch and the file
        // name.
        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.PROFIT_LOSS.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.PROFIT_LOSS)
            if (res is Result.Ok) {
                dispatchAction(OpenProfitAndLossReport(path))
        }
            showProgress.value = false
        }
    }

    fun onBalanceSheetClick() {
        showProgress.value = true

        uiScope.launch {
            // The file name is BALANCE.pdf, built from the same enum constant passed to
            // fetchReport, so the two always match.
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.BALANCE.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.BALANCE)
            if (res is Result.Ok) {
                dispatchAction(OpenBalanceSheetReport(path))
            }

            showProgress.value = false
        }
    }

    fun onTrialBalanceClick() {

        showProgress.value = true

        uiScope.launch {
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.TRIAL_BALANCE.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.TRIAL_BALANCE)
            if (res is Result.Ok) {
                dispatchAction(OpenTrialBalanceReport(path))
            }

            showProgress.value = false
        }
    }

    fun onMonthBreakdownClick() {

        showProgress.value = true

        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.MONTHLY_BREAKDOWN.name + ".pdf"

            // The enum constant names the cache file, so the path ends in MONTHLY_BREAKDOWN.pdf.
            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.MONTHLY_BREAKDOWN)
            if (res is Result.Ok) {
                dispatchAction(OpenMonthlyBreakdownReport(path))
            }

            showProgress.value = false
        }

    }

    fun onCashFlowClick() {

        showProgress.value = true

        uiScope.launch {
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.CASH_FLOW.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.CASH_FLOW)
            if (res is Result.Ok) {
                dispatchAction(OpenCashFlowReport(path))
        }

            showProgress.value = false
        }
    }

    fun onAccountsByCategoryClick() {
        showProgress.value = true

        uiScope.launch {
            // ACCOUNTS is both fetched and used for the file name, and the result opens through
            // OpenAccountstReport.
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.ACCOUNTS.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.ACCOUNTS)
            if (res is Result.Ok) {
                dispatchAction(OpenAccountstReport(path))
        }

            showProgress.value = false
        }
    }

    fun onTransactionByAccountClick() {
        // Nothing is fetched here. The action carries true and an empty string where the other
        // report actions carry a cache path.
        dispatchAction(OpenTransactionByAccountReport(true, ""))
    }

    fun onAllTransactionClick() {
        showProgress.value = true

        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.ALL_TRANS.name + ".pdf"

            // ALL_TRANS gives the file ALL_TRANS.pdf, and the result is opened with
            // OpenAllTransactionsReport.
            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.ALL_TRANS)
            if (res is Result.Ok) {
                dispatchAction(OpenAllTransactionsReport(path))
        }

            showProgress.value = false
        }
    }

    fun onTransactionByCategoryClick() {
        showProgress.value = true

        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.TRANS_CATEGORY.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.TRANS_CATEGORY)
            if (res is Result.Ok) {
                dispatchAction(OpenTransactionByCategoryReport(path))
        }

            showProgress.value = false
        }
    }

    fun onAuditClick() {

        showProgress.value = true

        uiScope.launch {
            // Each report type writes to its own file name, so a new audit fetch does not share a
            // path with any other report.
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.AUDIT.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.AUDIT)
            if (res is Result.Ok) {
                dispatchAction(OpenAuditReport(path))
            }

            showProgress.value = false
        }

    }

    fun onFullCustomerList() {
        showProgress.value = true

        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.CUSTOMER_LIST.name + ".pdf"

            // CUSTOMER_LIST is used for both the fetch and the file name, and the result opens
            // through OpenCustomerListReport.
            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.CUSTOMER_LIST)
            if (res is Result.Ok) {
                dispatchAction(OpenCustomerListReport(path))
            }

            showProgress.value = false
        }
    }

    fun onBestCustomers() {
        showProgress.value = true

        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.BEST_CUSTOMERS.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.BEST_CUSTOMERS)
            if (res is Result.Ok) {
                dispatchAction(OpenBestCustomersReport(path))
            }

            showProgress.value = false
        }
    }

    fun onTopSuppliers() {

        showProgress.value = true

        uiScope.launch {
            // The path ends in TOP_SUPPLIERS.pdf and is passed to OpenTopSuppliersReport only when
            // the fetch returns Result.Ok.
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.TOP_SUPPLIERS.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.TOP_SUPPLIERS)
            if (res is Result.Ok) {
                dispatchAction(OpenTopSuppliersReport(path))
            }

            showProgress.value = false
        }

    }

    fun onSuppliersAgedDebt() {
        showProgress.value = true

        uiScope.launch {
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.SUPPLIERS_AGED_DEBT.name + ".pdf"

            // SUPPLIERS_AGED_DEBT is used both here and in the file name, so the dispatched path
            // matches the type requested.
            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.SUPPLIERS_AGED_DEBT)
            if (res is Result.Ok) {
                dispatchAction(OpenSuppliersAgedDebtReport(path) )
            }

            showProgress.value = false
        }
    }

    fun onCustomersAgedDebt() {
        showProgress.value = true

        uiScope.launch {
            val path =
                App.appCtx().cacheDir.path + "/" + ReportTypes.CUSTOMER_AGED_DEBT.name + ".pdf"

            // CUSTOMER_AGED_DEBT is the enum constant name, so the file is CUSTOMER_AGED_DEBT.pdf.
            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.CUSTOMER_AGED_DEBT)
            if (res is Result.Ok) {
                dispatchAction(OpenCustomersAgedDebtReport(path))
            }

            showProgress.value = false
        }
    }

    fun onBestSellers() {
        showProgress.value = true

        uiScope.launch {
            val path = App.appCtx().cacheDir.path + "/" + ReportTypes.BEST_SELLERS.name + ".pdf"

            val res = ReportController.fetchReport(currentBusinessId, ReportTypes.BEST_SELLERS)
            if (res is Result.Ok) {
                // The BEST_SELLERS report is opened with the OpenBestSellerReportFiltred action,
                // which takes the same path argument as the other report actions.
                dispatchAction(OpenBestSellerReportFiltred(path))
            }

            showProgress.value = false
        }
    }

    fun onStockReport() {

        // Delegates to onStockReportClick, so both entry points log, fetch and dispatch in exactly
        // the same way.
        onStockReportClick()
    }
}
