/*
 * Reads the report path, title, mode and select-account flag from the starting intent and copies
 * them into AccountingDetailsVM, which owns the PDF path from then on. The pager is filled only
 * when that path is non-empty, either at creation or when the view model sends RefreshPdf. The old
 * PDFPagerAdapter is closed before it is replaced and again in onDestroy. Filter results come back
 * through onActivityResult and go to the view model, which fetches the report again.
 */
package com.dradarex.base.ui.main.accounting.accountingDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.FinishWithCode
import com.dradarex.base.databinding.ActivityAccoutingDetailViewBinding
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterModelInternal
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.getDataForReport
import com.dradarex.base.utils.AppConstants
import com.dradarex.base.utils.extensions.extra
import com.dradarex.base.utils.extensions.startFiltersActivity
import com.mobile.suppot.databind.ext.getViewModel
import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

/**
 * Report viewer: shows the report PDF that the accounting screen fetched, reopens it with the
 * filters picked in AccountingDetailsFilterActivity, and shares it as PDF (or the transactions as
 * CSV). Started by startAccountingDetailsActivity.
 */
class AccountingDetailsActivity : BaseActivity<ActivityAccoutingDetailViewBinding, AccountingDetailsVM>() {

    private val path: String? by extra("path")
    private val reportTitle: String? by extra("title")
    private val mode: ReportTypes? by extra("mode")
    /**
     * Nullable because the extra may be absent; only an explicit true counts, so a missing value
     * shows the PDF at once.
     */
    private val selectAccountFirst: Boolean? by extra("selectAccountFirst")

    override val viewModels: AccountingDetailsVM get() = getViewModel(AccountingDetailsVM::class)
    override fun getLayoutId(): Int = R.layout.activity_accouting_detail_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModels.title.value = reportTitle
        viewModels.mode.set(mode)
        viewModels.invoicePdfPath = path
        viewModels.showSelectAccountFirst.value = selectAccountFirst == true
        // When an account must be chosen first, the PDF waits for a RefreshPdf action, which also
        // clears that flag.
        if (selectAccountFirst != true) {
            showPdf()
        }
    }

    override fun onActions(action: Actions) {
        when (action) {
            is RefreshPdf -> {
                viewModels.showSelectAccountFirst.value = false
                showPdf()
            }
            is OpenPopUpMenu -> showPopUpMenu()
            is FinishWithCode -> {
                // Only code 200 reports success to the caller; any other code, including other 2xx
                // values, reports a cancel.
                setResult(if (action.code == 200) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                finish()
            }
            else -> super.onActions(action)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstants.ARG_REPORT_MODEL_REQ && resultCode == Activity.RESULT_OK) {
            // The extra key must match the one the filter screen writes; a missing or null model
            // leaves the current report as it is.
            data?.getParcelableExtra<FilterModelInternal>("com.dradarex.base.arguments.FILTER_FILTER_MODEL")?.let {
                // Kept so that the next Filter menu choice passes it to getDataForReport.
                viewModels.filterModelInternal = it
                viewModels.fetchReport(it)
            }
        }
    }

    private fun showPdf() {
        val pdfPath = viewModels.invoicePdfPath
        if (!pdfPath.isNullOrEmpty()) {
            val pager = findViewById<PDFViewPager>(R.id.pdfPager)
            (pager.adapter as? PDFPagerAdapter)?.close()
            pager.adapter = PDFPagerAdapter(this, pdfPath)
        }
    }

    override fun onDestroy() {
        (findViewById<PDFViewPager>(R.id.pdfPager)?.adapter as? PDFPagerAdapter)?.close()
        super.onDestroy()
    }

    private fun showPopUpMenu() {
        val popup = PopupMenu(this, findViewById<View>(R.id.icMenu))
        popup.inflate(R.menu.menu_accounting_details)
        // Only the transactions list has a CSV export.
        popup.menu.findItem(R.id.menuReportShareCsv).isVisible = mode == ReportTypes.ALL_TRANS
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // With no mode the Filter item does nothing, because getDataForReport needs the
                // report type.
                R.id.menuReportFilter -> mode?.let {
                    startFiltersActivity(getDataForReport(it, viewModels.isDradaRex(), viewModels.filterModelInternal))
                }
                R.id.menuReportSharePdf -> viewModels.startSharePdfAction()
                R.id.menuReportShareCsv -> viewModels.getAllTransactionsCSV()
            }
            // Returning true marks every click as handled, including ids not matched above.
            true
        }
        popup.show()
    }
}
