/*
 * Runs the invoice preview screen: it fetches email data for the document being previewed, bundles
 * the cached PDF with any extra attachments, and dispatches a send-email action. It also lets the
 * user pick another invoice template and then rebuilds the PDF. The screen fills ScreenData with
 * the document id, client email and attachment list, and the send and template calls read those
 * values from it. Changing the template runs editBusinessTemplate, then updates the session
 * business, then calls updatePDF, which rewrites the cached PDF and dispatches RefreshPDF. The
 * loading indicator stays visible until that last step succeeds or fails.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview

import androidx.databinding.ObservableField
import com.amplitude.ampli.ampli
import com.app.data.AccountingRepository
import com.app.data.AttachmentsRepository
import com.app.data.BusinessRepository
import com.app.data.InvoicesRepository
import com.app.data.Result
import com.app.data.entity.EmailDataEntity
import com.app.data.entity.business.InvoiceTemplateEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.FinishWithCode
import com.dradarex.base.app.base.Loading
import com.dradarex.base.app.base.RefreshPDF
import com.dradarex.base.app.base.SendEmailAction
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateConfigView
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.InvoiceTemplateView
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.toInvoiceTemplateEntity
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.toInvoiceTemplatesConfigViews
import com.dradarex.base.ui.settings.main.business.preview.ChangeInvoiceTemplate
import com.dradarex.base.utils.Analytics
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * emailType decides which repository call supplies the email data; a null type skips the fetch
 * entirely.
 */
class InvoicePreviewDetailsVM(private val emailType: EmailType?) : BaseViewModel(), KoinComponent {

    val screenData = ScreenData()

    val invoicesRepository: InvoicesRepository by inject()
    private val attachmentsRepository: AttachmentsRepository by inject()
    private val businessRepository: BusinessRepository by inject()
    private val accountingRepository: AccountingRepository by inject()

    /**
     * Fixed cache path passed to duplicateInvoice, so each regeneration overwrites the same file.
     */
    private val invoicePath = "${App.appCtx().cacheDir.path}/invoice.pdf"

    /**
     * The !! makes a null business id throw here, whereas the template and PDF calls below pass an
     * empty id instead.
     */
    fun getCurrentBusinessId(): String = session.currentBusiness.id!!

    fun onSendInvoiceClicked() {
        uiScope.launch {
            val result = getEmailData()
            // handleResponse always returns its receiver, so this branch runs only when no email
            // type matched and no fetch happened; sharing then uses just the client email.
            if (result?.handleResponse() == null) {
                startSharePdfAction(EmailDataEntity(screenData.clientEmail))
            }
        }
    }

    /**
     * screenData.invoiceId is passed as whatever id the type needs, so for Statement it must hold
     * the customer id.
     */
    private suspend fun getEmailData(): Result<EmailDataEntity>? = when (emailType) {
        EmailType.Invoice -> invoicesRepository.getInvoiceEmailData(
            businessId = getCurrentBusinessId(),
            invoiceId = screenData.invoiceId
        )

        EmailType.Estimate -> invoicesRepository.getEstimateEmailData(
            businessId = getCurrentBusinessId(),
            estimateId = screenData.invoiceId
        )

        EmailType.CreditNote -> invoicesRepository.getCreditNoteEmailData(
            businessId = getCurrentBusinessId(),
            creditNoteId = screenData.invoiceId
        )

        EmailType.Refund -> invoicesRepository.getRefundEmailData(
            businessId = getCurrentBusinessId(),
            refundId = screenData.invoiceId
        )

        EmailType.Statement -> accountingRepository.getStatementEmailData(
            businessId = getCurrentBusinessId(),
            customerId = screenData.invoiceId
        )

        else -> null
    }

    /**
     * An error result is reported and then still opens the share action with only the client
     * email, so the user can always send.
     */
    private fun Result<EmailDataEntity>.handleResponse(): Result<EmailDataEntity> {
        if (this is Result.Ok) {
            startSharePdfAction(this.value)
        }
        if (this is Result.ErrorResult) {
            defaultOnError(this)
            startSharePdfAction(EmailDataEntity(screenData.clientEmail))
        }
        return this
    }

    fun onDoneInvoiceClicked() = dispatchAction(FinishWithCode(200))

    fun onInvoiceTemplateClicked() {
        // Templates are fetched once per view model; later clicks reuse the cached list and open
        // the picker directly.
        if (screenData.invoiceTemplatesConfig.isNotEmpty()) {
            dispatchAction(ChangeInvoiceTemplate)
        } else uiScope.launch {
            showLoading()
            val result = businessRepository.getInvoiceTemplates(session.currentBusiness.id ?: "")
            if (result is Result.Ok) {
                hideLoading()
                screenData.invoiceTemplatesConfig = (result.value).toInvoiceTemplatesConfigViews()
                dispatchAction(ChangeInvoiceTemplate)
            }
            if (result is Result.ErrorResult) {
                hideLoading()
                defaultOnError(result)
            }
        }
    }

    fun onXIconClicked() = dispatchAction(FinishWithCode(200))

    /**
     * Both analytics events fire on every share, including the fallback paths after an error or a
     * missing email type.
     */
    private fun startSharePdfAction(data: EmailDataEntity) {
        ampli.sendNewInvoice()
        Analytics.logClick(Analytics.AnalyticsActions.SALE_PREVIEW_SHARE)
        dispatchAction(
            SendEmailAction(
                data = data,
                ccAddress = session.currentBusiness.ccEmailAddress,
                attachments = getAttachments()
            )
        )
    }

    private fun getAttachments(): List<AttachmentsData?> {
        val result = mutableListOf<AttachmentsData?>()
        // The PDF entry always comes first. It is null only if invoicePdfPath was set to null; the
        // default empty path still yields an entry.
        result.add(screenData.invoicePdfPath?.let { AttachmentsData("invoice", it) })
        screenData.attachmentsList?.let { result.addAll(it) }
        return result
    }


    fun setAttachmentsAndDownloadMissing(aList: List<AttachmentsData>) {
        screenData.attachmentsList = aList
        uiScope.launch {
            dispatchAction(Loading(true))
            screenData.attachmentsList?.forEach {
                if (it.path.contains("https://")) withContext(Dispatchers.Default) {
                    downloadAttachment(it)
                }
            }
            dispatchAction(Loading(false))
        }
    }

    /**
     * On success the entry's path is changed in place to the cached file, so a later
     * getAttachments sends the local copy. On failure the remote path stays. Attachments with the
     * same name share one cache file.
     */
    suspend fun downloadAttachment(attach: AttachmentsData) {
        val filePath = "${App.appCtx().cacheDir.path}/${attach.name}"
        val it = attach.path
        val result = attachmentsRepository.fetchAttachment(filePath, it)
        if (result is Result.Ok) {
            attach.path = filePath
        }
    }

    fun updateInvoiceTemplate(
        template: InvoiceTemplateView,
        configs: List<InvoiceTemplateConfigView>
    ) {
        // The chosen template and configs are stored before saving, so the picker keeps showing
        // them even if the save fails.
        screenData.currentTemplate = template.toInvoiceTemplateEntity()
        screenData.invoiceTemplatesConfig = configs
        updateBusiness()
    }

    private fun updateBusiness() {
        screenData.currentTemplate?.let { template ->
            uiScope.launch {
                showLoading()
                val response = businessRepository.editBusinessTemplate(
                    session.currentBusiness.id ?: "", template
                )
                if (response is Result.Ok) {
                    // The session copy is updated only after the server accepts the template, so
                    // later reads of currentBusiness see the new settings.
                    val businessEntity = session.currentBusiness.copy(invoiceSettings = template)
                    session.updateBusiness(businessEntity)
                    updatePDF()
                }
                if (response is Result.ErrorResult) {
                    defaultOnError(response)
                    hideLoading()
                }
            }
        }
    }

    private fun updatePDF() {
        uiScope.launch {
            // Writes the regenerated document to invoicePath. RefreshPDF tells the view to reload
            // from that file.
            val result = invoicesRepository.duplicateInvoice(
                session.currentBusiness.id ?: "", screenData.invoiceId, invoicePath
            )
            if (result is Result.Ok) {
                dispatchAction(RefreshPDF)
            }
            if (result is Result.ErrorResult) {
                logError(result)
                toast(getString(R.string.error_invoice_download_failed))
            }
            // Runs on both outcomes and ends the loading state that updateBusiness started.
            hideLoading()
        }
    }

    /**
     * Declared inner so its initializer can read the view model's session. currentTemplate starts
     * as the business's saved invoice settings.
     */
    inner class ScreenData {
        var invoicePdfPath: String? = ""
        var previewModeShare: ObservableField<Boolean> = ObservableField(false)
        var previewModeDone: ObservableField<Boolean> = ObservableField(false)
        var viewTitle: ObservableField<String> = ObservableField("")
        var clientEmail: String = ""
        var clientName: String = ""
        var invoiceNo: String = ""
        var invoiceId: String = ""
        var attachmentsList: List<AttachmentsData>? = emptyList()
        val invoiceTemplateIcoVisibility = ObservableField(false)
        var invoiceTemplatesConfig: List<InvoiceTemplateConfigView> = emptyList()
        var currentTemplate: InvoiceTemplateEntity? = session.currentBusiness.invoiceSettings
    }
}
