/*
 * Fetches accounting reports as PDF files. fetchReport picks the repository call that matches the
 * report type and gives it a path in the app cache directory named after that type. It logs
 * whether the result is Ok or ErrorResult and returns that Result to the caller unchanged. Both
 * dependencies come from Koin through getters on this singleton, so Koin must be running before
 * any call.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails.filters

import com.app.data.AccountingRepository
import com.app.data.Result
import com.app.data.VersionController
import com.app.data.entity.accounting.FilterModel
import com.dradarex.base.app.App

import java.io.InputStream

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import timber.log.Timber

/**
 * Koin resolves the dependencies below on each use: this object outlives a Koin restart (a new App
 * in the same process). The Koin module must be started before the first report is fetched.
 */
object ReportController : KoinComponent {

    private val accountingRepository: AccountingRepository get() = get()
    val versionController: VersionController get() = get()

    /**
     * Asks VersionController anew on each call; fetchReport uses it only in its log line, never to
     * choose which report to request.
     */
    fun isDradaRex() = versionController.isDradaRex()

    /**
     * Callers that pass no filter get FilterModel("default"). The function suspends for as long as
     * the chosen repository call takes.
     */
    suspend fun fetchReport(
        currentBusinessId: String,
        type: ReportTypes,
        filter: FilterModel = FilterModel("default"),
    ): Result<InputStream> {

        // Runs before the request, so this line is logged even when the download later fails;
        // getDataForReport's result feeds only the log.
        Timber.i("ReportModel: ${getDataForReport(type, isDradaRex())}")

        // The file name depends only on the type: BALANCE gives <cacheDir>/BALANCE.pdf. Repeated
        // fetches of one type, for any business or filter, share that path.
        val fName = App.appCtx().cacheDir.path + "/${type.name}.pdf"

        // Every branch passes the same business id, path and filter. Any ReportTypes value not
        // listed falls to the else branch and gets the profit and loss report.
        val res = when (type) {
            ReportTypes.PROFIT_LOSS -> accountingRepository.getProfitAndLossReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.BALANCE -> accountingRepository.getBalanceSheetReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.MONTHLY_BREAKDOWN -> accountingRepository.getMonthlyBreakdownReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.TRIAL_BALANCE -> accountingRepository.getTrialBalancereReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.CASH_FLOW -> accountingRepository.getCashFlowReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.AUDIT -> accountingRepository.getAuditReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.ACCOUNTS -> accountingRepository.getAccountsReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.TRANS_CATEGORY -> accountingRepository.getTransactionsByCategoryReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.TRANS_ACCOUNT -> accountingRepository.getTransactionsByAccountReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.TOP_SUPPLIERS -> accountingRepository.getTopSuppliersReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.SUPPLIERS_AGED_DEBT -> accountingRepository.getAgedDebtSuppliersReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.CUSTOMER_AGED_DEBT -> accountingRepository.getAgedDebtCustomerReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.STOCK -> accountingRepository.getStockReport(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.CUSTOMER_LIST -> accountingRepository.getCustomerList(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.BEST_CUSTOMERS -> accountingRepository.getBestCustomersList(
                currentBusinessId,
                fName,
                filter
            )

            ReportTypes.BEST_SELLERS -> accountingRepository.getFiltredBestSellersReport(
                currentBusinessId,
                fName,
                filter
            )

            // ALL_TRANS is the only branch that names the format explicitly, passing the MIME type
            // "application/pdf".
            ReportTypes.ALL_TRANS -> accountingRepository.getAllTransactionList(
                currentBusinessId,
                fName,
                filter,
                "application/pdf"
            )

            else -> accountingRepository.getProfitAndLossReport(
                currentBusinessId,
                fName,
                filter
            )
        }

        // These checks only log and do not change res. Callers get the same Result back and must
        // handle the error case themselves.
        if (res is Result.Ok) {
            Timber.i("Report downloaded! $fName")
        }

        if (res is Result.ErrorResult) {
            Timber.e("Report downloaded fail! $fName")
        }

        return res
    }
}
