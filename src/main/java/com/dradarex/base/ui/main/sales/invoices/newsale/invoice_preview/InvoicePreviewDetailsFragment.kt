/*
 * Shows an invoice PDF from a file path passed in the fragment arguments and copies the other
 * arguments into a view model it shares with the hosting InvoiceViewActivity. onCreate fills
 * screenData first, and onViewCreated then builds the PDF pager from invoicePdfPath. Actions from
 * the view model can end the screen with a result, open template customization, rebuild the pager
 * or send an email. A tooltip and a confirmation dialog about invoice templates are each shown
 * once, tracked by boolean flags in SecurePrefManager.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData
import android.view.View
import android.widget.ImageView

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.FinishWithCode
import com.dradarex.base.app.base.RefreshPDF
import com.dradarex.base.app.base.SendEmailAction
import com.dradarex.base.databinding.FragmentInvoicePreviewDetailsBinding
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.invoiceTemplateBundle
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.toInvoiceTemplateView
import com.dradarex.base.ui.settings.main.business.preview.ChangeInvoiceTemplate
import com.dradarex.base.utils.sendEmail
import com.dradarex.base.utils.test.TestHelper
import com.dradarex.base.utils.ui.dialogs.showInvoiceTemplateDialog
import com.mobile.suppot.databind.ext.getViewModel
import com.mobile.support.core.ext.finish
import com.mobile.support.core.experimental.ui
import com.prashantsolanki.secureprefmanager.SecurePrefManager

import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import kotlinx.coroutines.delay

import timber.log.Timber

class InvoicePreviewDetailsFragment : BaseFragment<FragmentInvoicePreviewDetailsBinding, InvoicePreviewDetailsVM>() {
    /**
     * Arguments are read lazily on first use; a missing or wrongly typed value becomes null here,
     * or false or "" in the fields below.
     */
    private val path: String? by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PATH") as? String }
    private val title: String? by lazy { arguments?.get("com.dradarex.base.arguments.TITLE") as? String }
    private val previewModeShare: Boolean by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PREVIEW_MODE_SHARE") as? Boolean ?: false }
    private val previewModeDone: Boolean by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PREVIEW_MODE_DONE") as? Boolean ?: false }
    /**
     * These fields are never null, so the ?.let blocks in onCreate always run and write "" into
     * screenData when an argument is absent.
     */
    private val clientName: String by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PREVIEW_CLIENTNAME_CLIENT") as? String ?: "" }
    private val clientEmail: String by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PREVIEW_EMAIL_CLIENT") as? String ?: "" }
    private val invoiceNo: String by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PREVIEW_INVOICENO_CLIENT") as? String ?: "" }
    private val invoiceId: String by lazy { arguments?.get("com.dradarex.base.arguments.ARG_PREVIEW_INVOICE_ID") as? String ?: "" }

    override fun getBindingVariable(): Int = 3
    override fun getLayoutId(): Int = R.layout.fragment_invoice_preview_details
    /**
     * The view model belongs to the activity, so it outlives this fragment's view. Under any other
     * host this is null, the onCreate setup is skipped, and setupPDFAdapter finishes the screen.
     */
    override val viewModels: InvoicePreviewDetailsVM? get() = (activity as? InvoiceViewActivity)?.getViewModel(InvoicePreviewDetailsVM::class)

    /**
     * The getter calls SecurePrefManager.with on every access and needs an attached context.
     */
    private val prefs: SecurePrefManager get() = SecurePrefManager.with(requireContext())

    companion object {
        // Preference keys whose stored value turns true once the tooltip or dialog has been
        // consumed; shouldShowTooltip and shouldShowDialog then return false.
        const val INVOICE_TEMPLATE_TOOLTIP = "INVOICE_TEMPLATE_TOOLTIP"
        const val INVOICE_TEMPLATE_DIALOG = "INVOICE_TEMPLATE_DIALOG"
    }

    override fun onActions(action: Actions) {
        when (action) {
            is FinishWithCode -> {
                // The safety-screen delay is switched off for every code, but only code 200 sets
                // RESULT_OK (with an empty Intent) and closes the screen.
                App.setSafetyScreenDelayActive(false)
                val intent = Intent()
                if (action.code == 200) {
                    (activity as? InvoiceViewActivity)?.setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            is ChangeInvoiceTemplate -> {
                viewModels?.let {
                    // On the first request the dialog is shown, and its callback navigates and
                    // then stores the flag; later requests navigate at once.
                    if (shouldShowDialog()) {
                        (activity as? InvoiceViewActivity)?.let { activity ->
                            activity.showInvoiceTemplateDialog(getString(R.string.invoice_template_change_dialog_title)) { _: String ->
                                navigateToCustomizeTemplate(it)
                                consumeDialog()
                            }
                        }
                    } else {
                        navigateToCustomizeTemplate(it)
                    }
                }

            }
            is RefreshPDF -> {
                // Rebuilds the pager from the current invoicePdfPath, which lets the view model
                // swap in a new file.
                setupPDFAdapter()
            }
            is SendEmailAction -> {
                requireContext().sendEmail(action)
            }
            else -> super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so invoicePdfPath is set before setupPDFAdapter reads it.
        viewModels?.let { vm ->
            vm.screenData.previewModeShare.set(previewModeShare)
            vm.screenData.previewModeDone.set(previewModeDone)
            // A null title falls back to the invoices_view string, but the visibility check below
            // compares the raw title, so the icon stays hidden in that case.
            vm.screenData.viewTitle.set(title ?: getString(R.string.invoices_view))
            vm.screenData.invoiceTemplateIcoVisibility.set(
                title == getString(R.string.invoices_view) && previewModeShare
            )
            vm.screenData.invoicePdfPath = path
            clientEmail?.let { email -> vm.screenData.clientEmail = email }
            clientName?.let { name -> vm.screenData.clientName = name }
            invoiceNo?.let { id -> vm.screenData.invoiceNo = id }
            invoiceId?.let { id -> vm.screenData.invoiceId = id }

            //Check if we have attachments, if yes send them to vm to download missing ones as well
            requireActivity().intent.extras?.getParcelableArrayList<AttachmentsData>("com.dradarex.base.arguments.ARG_ATTACHMENTS_LIST")?.let {
                vm.setAttachmentsAndDownloadMissing(it)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPDFAdapter()
        showInvoiceTemplateTooltip()
    }

    private fun setupPDFAdapter() {
        // With no path or an empty one there is nothing to render, so the screen is closed.
        if (viewModels?.screenData?.invoicePdfPath.isNullOrEmpty()) {
            finish()
        } else {
            viewModels?.screenData?.invoicePdfPath.also {
                Timber.i("Received path: $it")
                val pager = requireView().findViewById<PDFViewPager>(R.id.pdfPager)
                (pager.adapter as? PDFPagerAdapter)?.close()
                pager.adapter = PDFPagerAdapter(context, it)
            }
        }
    }

    override fun onDestroyView() {
        (view?.findViewById<PDFViewPager>(R.id.pdfPager)?.adapter as? PDFPagerAdapter)?.close()
        super.onDestroyView()
    }

    private fun navigateToCustomizeTemplate(viewModel: InvoicePreviewDetailsVM) {
        val currentBusiness = session.currentBusiness
        // The business default template is used unless the view model's current template has an
        // invoiceLabel. For example, a current template labelled "Bill" replaces the default,
        // while one with a null or empty label leaves the default in place.
        var template = currentBusiness.defaultInvoiceTemplate()?.toInvoiceTemplateView()
        viewModel.screenData.currentTemplate?.apply {
            if (!invoiceLabel.isNullOrEmpty()) {
                template = toInvoiceTemplateView()
            }
        }
        navigate(R.id.action_invoice_preview_to_customizeInvoiceTemplateFragment,
                invoiceTemplateBundle(
                        template,
                        ArrayList(viewModel.screenData.invoiceTemplatesConfig),
                        currentBusiness.id,
                        true
                )
        )
    }

    private fun showInvoiceTemplateTooltip() {
        if (shouldShowTooltip()) {
            ui {
                // The tooltip appears after 500 ms, or after 1000 ms when TestHelper is enabled.
                // requireView inside this block needs the view to still exist when the delay ends.
                delay(if (TestHelper.isEnabled) 1000L else 500L)
                Tooltip.Builder(requireContext())
                        .closePolicy(ClosePolicy.TOUCH_INSIDE_CONSUME)
                        .anchor(requireView().findViewById<ImageView>(R.id.icInvoiceTemplate))
                        .maxWidth(resources.displayMetrics.widthPixels / 2)
                        .arrow(true)
                        .overlay(true)
                        .floatingAnimation(Tooltip.Animation.DEFAULT)
                        .styleId(R.style.TooltipSecondStyle)
                        .text(getString(R.string.invoice_preview_template_tooltip))
                        .create()
                        .apply { show(requireView().findViewById<ImageView>(R.id.icInvoiceTemplate), Tooltip.Gravity.BOTTOM, false) }

                // The flag is stored as soon as the tooltip is shown, so it is never shown again,
                // even if the user does not tap it.
                consumeTooltip()

            }
        }

    }

    private fun shouldShowTooltip(): Boolean {
        val isSample = session.currentBusiness.isSample
        // All four conditions must hold: the flag is unset, the business is not a sample, the
        // title equals invoices_view, and share mode is on. These are the same title and mode
        // conditions that make the template icon visible.
        return !prefs[INVOICE_TEMPLATE_TOOLTIP].defaultValue(false).go() && !isSample && title == getString(R.string.invoices_view) && previewModeShare
    }

    /**
     * The flag defaults to false, so the dialog shows until consumeDialog stores true.
     */
    private fun shouldShowDialog(): Boolean =
            !prefs[INVOICE_TEMPLATE_DIALOG].defaultValue(false).go()

    private fun consumeTooltip() {
        prefs.set(INVOICE_TEMPLATE_TOOLTIP).value(true).go()
    }

    private fun consumeDialog() {
        prefs.set(INVOICE_TEMPLATE_DIALOG).value(true).go()
    }

}
