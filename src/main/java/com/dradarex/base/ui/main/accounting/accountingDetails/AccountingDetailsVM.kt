/*
 * Backs an accounting report screen: it downloads a PDF report for the selected report type,
 * exports all transactions as a CSV, and passes either file to other apps through a send intent.
 * Both downloads run in uiScope coroutines and write into the app cache directory. invoicePdfPath
 * and csvPath are shared state: the download methods set them and the share methods read them, so
 * a file should be downloaded before it is shared. Screen navigation, such as the pop-up menu, the
 * PDF refresh and closing the screen, is sent to the view through dispatchAction.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails

import android.content.Intent

import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.data.AccountingRepository
import com.app.data.Result
import com.app.data.entity.accounting.FilterModel
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.FinishWithCode
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterModelInternal
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportController
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes
import com.mobile.support.core.ext.toast

import java.io.File

import kotlinx.coroutines.launch

import org.koin.core.component.inject

import timber.log.Timber

class AccountingDetailsVM : LoggedInViewModel() {
    /**
     * Koin resolves this lazily, on first access.
     */
    private val accountingRepository: AccountingRepository by inject()
    /**
     * Set by fetchReport to the cache file for the current report type and read by
     * startSharePdfAction.
     */
    var invoicePdfPath: String? = ""
    /**
     * Set at the start of each CSV export and read by shareCsvAction.
     */
    private var csvPath = ""
    /**
     * The selected report type; fetchReport returns without doing anything while this is empty.
     */
    var mode: ObservableField<ReportTypes> = ObservableField()
    var showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    var showSelectAccountFirst = MutableLiveData(false)
    /**
     * For the CSV export, a null or empty startDate here means the filter is not used at all.
     */
    var filterModelInternal = FilterModelInternal()

    fun onSendInvoiceClicked() {
        startSharePdfAction()
    }

    fun openPopUpMenu() {
        dispatchAction(OpenPopUpMenu)
    }

    fun onXIconClicked() {
        // Closes the screen, passing the result code 200.
        dispatchAction(FinishWithCode(200))
    }

    fun getAllTransactionsCSV() {
        uiScope.launch {
            // The file name is fixed, so each export overwrites the previous one.
            csvPath = App.appCtx().cacheDir.path + "/ALL_TRANS.csv"

            // Without a start date the export falls back to the default filter
            var filterModel = FilterModel().apply { type = "default" }
            if (!filterModelInternal.startDate.isNullOrEmpty())
                filterModel = mapFilterModel(filterModelInternal)

            val result = accountingRepository.getAllTransactionList(
                businessId = currentBusinessId,
                storePath = csvPath,
                filter = filterModel,
                applicationType = "text/csv"
            )
            // Results that are neither Ok nor ErrorResult are ignored.
            if (result is Result.Ok) {
                shareCsvAction()
                Timber.i("Report downloaded! $csvPath")
            }

            if (result is Result.ErrorResult) {
                logError(result)
                toast(getString(R.string.error_download_csv_file))
                Timber.e("Report downloaded fail! $csvPath")
            }
        }

    }

    /**
     * Unlike mapInternalFilterToEntity, this turns a null type into "custom" and leaves currency
     * unset.
     */
    private fun mapFilterModel(filterModelInternal: FilterModelInternal) = FilterModel().apply {
        type = filterModelInternal.type ?: "custom"
        subcategory = filterModelInternal.subcategory
        sort = filterModelInternal.sort
        switchList = filterModelInternal.switchList
        startDate = filterModelInternal.startDate
        endDate = filterModelInternal.endDate
        date = filterModelInternal.date
        comparison = filterModelInternal.comparison
        comparisonStartDate = filterModelInternal.comparisonStartDate
        comparisonEndDate = filterModelInternal.comparisonEndDate
        comparisonDate = filterModelInternal.comparisonDate
        customerId = filterModelInternal.customerId
    }

    fun shareCsvAction() {
        // A one-element stream list is sent. The cache file goes out as a FileProvider content URI
        // so the receiving app can read it.
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "text/csv"
            putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, arrayListOf(
                    FileProvider.getUriForFile(
                        App.appCtx(),
                        "com.dradarex.base.easyinvoice.provider",
                        File(csvPath)
                    )
                )
            )
            putExtra(Intent.EXTRA_TEXT, "")
            // This flag is needed because the activity is started from the application context,
            // not from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Set before the share target is launched.
        App.setSafetyScreenDelayActive(true)
        App.appCtx().startActivity(shareIntent)
    }

    /**
     * Works the same way as shareCsvAction, but shares the PDF at invoicePdfPath.
     */
    fun startSharePdfAction() {
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "application/pdf"
            putParcelableArrayListExtra(
                Intent.EXTRA_STREAM, arrayListOf(
                    FileProvider.getUriForFile(
                        App.appCtx(),
                        "com.dradarex.base.easyinvoice.provider",
                        File(invoicePdfPath)
                    )
                )
            )
            putExtra(Intent.EXTRA_TEXT, "")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        App.setSafetyScreenDelayActive(true)
        App.appCtx().startActivity(shareIntent)
    }

    fun fetchReport(filterModel: FilterModelInternal) {
        // The filter is mapped when the method is called, before the coroutine starts.
        val filter = mapInternalFilterToEntity(filterModel)
        uiScope.launch {
            val mode = mode.get() ?: return@launch
            showProgress.value = true
            // Each report type gets its own file; for example, a type named A maps to
            // cacheDir/A.pdf.
            invoicePdfPath = App.appCtx().cacheDir.path + "/" + mode.name + ".pdf"
            val result = ReportController.fetchReport(
                currentBusinessId = currentBusinessId,
                type = mode,
                filter = filter
            )
            if (result is Result.Ok) {
                // The view reloads the PDF only on success; a failure just hides the progress
                // indicator.
                dispatchAction(RefreshPdf)
            }
            showProgress.value = false
        }
    }

    private fun mapInternalFilterToEntity(filterModel: FilterModelInternal): FilterModel =
        FilterModel().apply {
            // A null type becomes "default" here, and currency is copied.
            type = filterModel.type ?: "default"
            subcategory = filterModel.subcategory
            sort = filterModel.sort
            switchList = filterModel.switchList
            startDate = filterModel.startDate
            endDate = filterModel.endDate
            date = filterModel.date
            comparison = filterModel.comparison
            comparisonStartDate = filterModel.comparisonStartDate
            comparisonEndDate = filterModel.comparisonEndDate
            comparisonDate = filterModel.comparisonDate
            customerId = filterModel.customerId
            currency = filterModel.currency
        }
}
