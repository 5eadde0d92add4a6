/*
 * Drives a screen that builds either a credit note or a refund for a customer, optionally against
 * one invoice, and sends it or renders a PDF preview. A customer chosen from a list is fetched by
 * selectCustomer, and a chosen invoice is fetched in onChannelAction. The invoice's lines fill
 * selectedInvoiceLines, which acts as the pick list. Lines the user commits, either priced from
 * the dialog or entered as custom items, go into appliedAmountLines. Every change to those lines,
 * the date or the exchange rate runs recalculateAmountValues, which rewrites the totals in
 * screenData. pushCreditNote and pushRefund validate the form, then build a request model from
 * appliedAmountLines and screenData and either submit it or preview it.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.app.data.AttachmentsRepository
import com.app.data.CustomersRepository
import com.app.data.InvoicesRepository
import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.entity.business.RateEntity
import com.app.data.entity.creditRefunds.CreditNoteEntityRequest
import com.app.data.entity.creditRefunds.CreditNoteRefundList
import com.app.data.entity.creditRefunds.RefundEntityRequest
import com.app.data.entity.creditRefunds.RefundList
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.invoice.AmountGross
import com.app.data.entity.invoice.CreditNoteEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.PaymentType
import com.app.data.entity.invoice.ResponsePaymentEntity
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.user.CurrencyExchangeEntity
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.CloseCustomProduct
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.GetInvoicesLines
import com.dradarex.base.app.base.InvoiceCalculator
import com.dradarex.base.app.base.InvoiceProduct
import com.dradarex.base.app.base.OnInvoiceChoosed
import com.dradarex.base.app.base.OpenCreditPreview
import com.dradarex.base.app.base.OpenCustomNotePicker
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenDatePicker
import com.dradarex.base.app.base.OpenDescriptionDialog
import com.dradarex.base.app.base.OpenInvoicePickerWithId
import com.dradarex.base.app.base.OpenPreviewView
import com.dradarex.base.app.base.OpenRefundPreview
import com.dradarex.base.app.base.SetCreditNoteLines
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.app.domain.TaxRate
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.DisplayCurrency
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AmountGrossItem
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.CustomerOption
import com.dradarex.base.ui.main.sales.tax.TaxesFieldsType
import com.dradarex.base.ui.main.sales.tax.getTaxNames
import com.dradarex.base.ui.main.sales.tax.getTaxRates
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.toApiParameterFormat
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth
import com.dradarex.base.utils.extensions.toRequest
import com.dradarex.base.utils.extensions.toSafeDate
import com.dradarex.base.utils.extensions.toSafeDouble
import com.dradarex.base.utils.extensions.toStandardDateFormat
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.dradarex.base.utils.ui.adapter.ViewItem
import com.dradarex.base.utils.ui.dialogs.PriceInputDialogViewModel
import com.dradarex.base.utils.getString
import com.mobile.support.core.ext.toast
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.koin.core.component.inject
import timber.log.Timber

class CreditNoteVM: AttachmentsViewModel() {

    /**
     * Injected lazily through Koin; only selectCustomer uses it, to load the chosen customer.
     */
    val customersRepository: CustomersRepository by inject()

    /**
     * Used for loading the chosen invoice and for previewing and submitting credit notes and
     * refunds; PDF downloads after a save go through invoicesRepository instead.
     */
    private val invoiceRepository: InvoicesRepository by inject()

    val invoicesRepository: InvoicesRepository by inject()

    /**
     * Only used by getCurrencyExchangeRate to look up the home-to-foreign rate for the chosen
     * date.
     */
    val miscRepository: MiscRepository by inject()

    /**
     * Has to be set before the screen is used, because validation, labels, totals and the
     * exchange-rate rule all branch on it. A null value never matches CREDITNOTE, so it takes the
     * non-credit-note branch wherever the code tests only for CREDITNOTE, as in
     * showExchangeRateSection.
     */
    var mode: CreditRefundMode? = null

    val screenData = GeneralViewState()

    val customItem = CustomItemViewState()

    /**
     * Lines of the currently chosen invoice, mapped by mapFromInvoiceEntity. They serve as the
     * source that applyDiscountFromDialog looks up by id; they are never sent to the server
     * themselves.
     */
    var selectedInvoiceLines: ObservableFieldWithCallback<List<InvoiceLine>> = ObservableFieldWithCallback(listOf())

    /**
     * Lines that make up the credit note or refund being built. getCreditNoteModel and
     * getRefundNoteModel serialise this list, and the callback registered in
     * initPropertyChangedCallbacks pushes it to the view and recomputes totals whenever it
     * changes.
     */
    var appliedAmountLines: ObservableFieldWithCallback<List<InvoiceLine>> = ObservableFieldWithCallback(listOf())

    /**
     * Busy flag for the submit request: set before addCreditNote or addRefund and cleared on error
     * or after the success path without attachments.
     */
    val isSaveClicked = ObservableField(false)

    /**
     * Busy flag for the preview request, raised before the preview call and lowered after either
     * result.
     */
    val isPreviewClicked = ObservableField(false)

    /**
     * Holds the customer balance (credit-note mode) or the invoice total once one is loaded, and
     * is reset to zero by clear.
     */
    private var actualTotalAmount: Double = 0.0

    /**
     * Gives the custom-item form its default taxes and shows a zero total in the business currency
     * before any customer or invoice is chosen.
     */
    init {
        customItem.setDefaultTaxes(session)
        screenData.total.set(0.0.formatMoney(currentBusinessCurrencyCode))
        screenData.totalCurrency.set(currentBusinessCurrencyCode)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only fills the date when none is set yet, so a date the user already picked survives the
        // screen pausing and resuming.
        if (screenData.date.get() == null) {
            screenData.date.set(Date())
        }
    }

    /**
     * Validation errors are written into the custom-item fields and the method stops, leaving the
     * list untouched. On success the new line is appended to a copy of appliedAmountLines, the
     * copy is stored back, totals are recomputed, the form is reset and the custom-item view is
     * closed.
     */
    fun onSaveCustomItemClicked() {
        if (!validateCustomNote()) return
        val lines = appliedAmountLines.get()?.toMutableList()
        val taxRates = customItem.selectedTaxRates
        val taxNames = customItem.selectedTaxNames
        // A custom line has no id or stock id, a fixed quantity of 1 and no discount. Both amount
        // and amountGross are built from the amount-without-tax text in the business currency, and
        // baseOnGross is false, so the calculator treats the price as net.
        val line = InvoiceLine(
            selectedTaxNames = taxNames,
            selectedTaxRates = taxRates,
            name = customItem.description.get() ?: "",
            description = customItem.description.get() ?: "",
            amount = PriceEntity(customItem.amountWithoutTax.get().toSafeDouble(), currentBusinessCurrencyCode),
            baseOnGross = false,
            amountGross = AmountGrossItem(customItem.amountWithoutTax.get(), currentBusinessCurrencyCode),
            quantity = 1.0,
            discount = 0.0
        )
        lines?.add(line)
        appliedAmountLines.set(lines)
        recalculateAmountValues()
        // The form is cleared only after the line has been built from its fields, since clearing
        // first would empty the description and amount read above.
        customItem.clear(session)
        dispatchAction(CloseCustomProduct)
    }

    fun onAddDetailedItemClicked() {
        // When the invoice is in a foreign currency the custom-item form mirrors the screen's
        // rate. For example, with rate text "1.2" and target "EUR" the target label reads "1.2
        // EUR", and the tax-inclusive total starts at zero formatted in EUR.
        if (screenData.isExchangeVisible.get() == true) {
            customItem.isExchangeVisible.set(true)
            customItem.exchangeRate.set(screenData.exchangeRate.get().toSafeDouble(1.0))
            customItem.exchangeHomeCurrency.set(screenData.exchangeHomeCurrency.get().toString())
            customItem.exchangeTargetCurrency.set("${screenData.exchangeRate.get()} ${screenData.exchangeTargetCurrency.get()}")
            customItem.totalIncludingTax.set("${getString(R.string.total_incuding_tax_plain)} ${0.0.formatMoney(screenData.exchangeTargetCurrency.get() ?: currentBusinessCurrencyCode)}")
        } else {
            customItem.isExchangeVisible.set(false)
        }
        // The picker is opened only after the exchange fields are copied, so it shows the current
        // rate on its first draw.
        dispatchAction(OpenCustomNotePicker)
    }

    /**
     * pos must be a valid index into appliedAmountLines, because removeAt on a MutableList throws
     * for an index out of range. The shortened copy replaces the stored list and totals are
     * recomputed.
     */
    fun deleteItemAtPosition(pos: Int) {
        var lines = appliedAmountLines.get()?.toMutableList()
        lines?.removeAt(pos)
        appliedAmountLines.set(lines)
        recalculateAmountValues()
    }

    private fun validateCustomNote(): Boolean {
        // The && short-circuits, so when the name fails, the amount is not validated and only the
        // name error is shown.
        return validateCustomProductName() && validateCustomProductAmountWithoutTax()
    }

    private fun validateCustomProductName(): Boolean {
        return FieldType.NAME.validateInputField(customItem.description, customItem.descriptionError)
    }

    private fun validateCustomProductAmountWithoutTax(): Boolean {
        return FieldType.DECIMAL_PRICE_NUMBER.validateInputField(
            customItem.amountWithoutTax,
            customItem.amountWithoutTaxError
        )
    }

    /**
     * Looks up the invoice line whose id matches the dialog's elementId. When none matches,
     * nothing changes apart from a fresh total calculation. Otherwise any earlier copy of that
     * line is dropped from appliedAmountLines and a priced copy is appended, so each invoice line
     * appears at most once in the applied list.
     */
    fun applyDiscountFromDialog(prices: PriceInputDialogViewModel.Prices) {
        var invoiceLine = selectedInvoiceLines.get()?.firstOrNull { it.id == prices.elementId }
        invoiceLine?.let { originalLine ->
            var lines = appliedAmountLines.get()?.toMutableList()
            // Entries equal to the original invoice line, or sharing its id, are removed, so a
            // copy already edited by an earlier dialog is replaced too.
            lines?.removeAll { it == originalLine || (originalLine.id != null && it.id == originalLine.id) }
            // The copy always uses quantity 1 with the dialog's per-unit value as the amount. The
            // displayed amount is that value times the screen rate, so eachValue 50 with rate text
            // "1.2" shows 60 in the target currency. With no target currency set it falls back to
            // the business currency.
            val line = originalLine.copy(
                quantity = 1.0,
                amount = originalLine.amount.copy(amount = prices.eachValue),
                displayedAmount = PriceEntity(
                    prices.eachValue * (screenData.exchangeRate.get().toSafeDouble(1.0)),
                    screenData.exchangeTargetCurrency.get() ?: currentBusinessCurrencyCode
                ),
                amountGross = originalLine.amountGross?.copy(amount = prices.amountGross.amount)
            )
            lines?.add(line)
            appliedAmountLines.set(lines)
        }
        // Runs even when no line matched, so totals are refreshed every time the dialog returns.
        recalculateAmountValues()
    }

    // Outstanding invoice balance, expressed in the invoice currency (foreignTotals) or the home currency
    private fun paymentsValueToSubtract(invoice: InvoiceEntity, foreignTotals: Boolean): Double {
        // Invoice-currency view: the balance amount is used as is when it is already in the
        // invoice's total currency. Otherwise it goes through recalculateToForeignCurrency with
        // the invoice rate. A missing balance counts as 0 and a missing rate as 1.0.
        return if (foreignTotals) {
            var result = invoice.balance?.amount ?: 0.0
            if (invoice.total.currency != invoice.balance?.currency) {
                result = InvoiceCalculator.recalculateToForeignCurrency(result, invoice.exchangeRate ?: 1.0)
            }
            result
        } else {
            // Home-currency view: a balance in another currency goes through
            // recalculateToForeignCurrency with the reciprocal of the invoice rate, so a rate of
            // 2.0 is passed as 0.5. A balance already in the business currency is returned
            // unchanged.
            var result = invoice.balance?.amount ?: 0.0
            if (invoice.balance?.currency != currentBusinessCurrencyCode) {
                result = InvoiceCalculator.recalculateToForeignCurrency(result, 1 / (invoice.exchangeRate ?: 1.0))
            }
            result
        }
    }

    /**
     * Builds calculator inputs from the applied lines and the payments dated up to the chosen
     * date, then writes every total field on screenData. With an invoice it fills invoice-based
     * figures, in both currencies when the exchange section is shown. Without one it measures the
     * lines against the customer balance.
     */
    private fun recalculateAmountValues() {
        val calculator = InvoiceCalculator()
        // Each amount goes through its String form into a BigDecimal, so a Double such as 0.1
        // becomes exactly 0.1 rather than the long binary expansion new BigDecimal(double) would
        // give.
        val payments = getPaymentsForDate().map { it.payed.amount.toString().toBigDecimal() }
        val lines = appliedAmountLines.get()?.map { it.toInvoiceLine() } ?: listOf()
        // Payments are marked as home-currency exactly when the exchange section is hidden. The
        // rate text is read as a number with 1.0 as the fallback.
        val result = calculator.recalculatePrices(
            payments = payments,
            products = lines,
            arePaymentsInDefaultCurrency = !showExchangeRateSection(),
            inclusiveTax = screenData.inclusiveTax.get() ?: false,
            exchangeRate = screenData.exchangeRate.get().toSafeDouble(1.0)
        )
        screenData.creditNoteTotal.set(result.productsGrandTotalPriceHome.toDouble())
        // Base figure for the remaining-total maths. The invoice total is used when an invoice is
        // chosen, otherwise the customer balance, otherwise 0.
        val invoiceTotal = screenData.invoice?.total?.amount ?: screenData.customer?.balance?.amount ?: 0.0
        screenData.invoice?.let { invoice ->
            var currencyCode = invoice.currency ?: currentBusinessCurrencyCode
            // Single-currency case: the secondary total is payments up to the date minus all
            // refunds minus the lines' home total. With 300 paid, 100 already refunded and lines
            // of 80, it shows 120.
            if (showExchangeRateSection() != true) {
                screenData.totalSecondary.set(
                    (getPaymentValueForDate() - result.productsGrandTotalPriceHome.toDouble()).formatMoney(currentBusinessCurrencyCode)
                )
                screenData.totalSecondaryCurrency.set(currentBusinessCurrencyCode)
            } else {
                // Foreign case. paymentsValue is the outstanding balance in invoice currency and
                // totalValue is the lines' total in that currency. The secondary total is the
                // invoice total minus totalValue, and the bottom line shows totalValue with the
                // currency code appended.
                val paymentsValue = paymentsValueToSubtract(invoice, true)
                val totalValue = result.productsGrandTotalPriceForeign.toDouble()
                // Payment value up to the date, passed through recalculateToForeignCurrency with
                // the invoice rate only when the invoice's payment currency differs from its
                // invoice currency; otherwise it is used as is.
                val total = invoice.getPaymentCurrencyCode(currentBusinessCurrencyCode)
                    .let { if (it != invoice.currency) InvoiceCalculator.recalculateToForeignCurrency(getPaymentValueForDate(), screenData.invoice?.exchangeRate ?: 1.0) else getPaymentValueForDate() }
                screenData.bottomTotalForeignValue.set("${result.productsGrandTotalPriceForeign.toDouble().formatMoney(currencyCode)} $currencyCode")
                screenData.totalSecondary.set((invoiceTotal - totalValue).formatMoney(currencyCode))
                screenData.totalSecondaryCurrency.set(currencyCode)
                // A credit note shows what would remain of the balance after the note, while a
                // refund shows the amount paid so far.
                if (mode == CreditRefundMode.CREDITNOTE) {
                    screenData.totalForeign.set((paymentsValue - totalValue).formatMoney(currencyCode))
                } else {
                    screenData.totalForeign.set(total.formatMoney(currencyCode))
                }
                screenData.totalForeignCurrency.set(currencyCode)
            }
            // Home-currency figures are written for both currency cases, after the foreign ones.
            val paymentsValue = paymentsValueToSubtract(invoice, false)
            val resultValue = InvoiceCalculator.recalculateToForeignCurrency(invoiceTotal, 1 / (screenData.invoice?.exchangeRate ?: 1.0))
            // Credit note: the home balance minus the lines' home total, so a balance of 200 with
            // lines of 50 shows 150. Refund: the invoice total passed through
            // recalculateToForeignCurrency with the reciprocal of the invoice rate, independent of
            // the lines.
            if (mode == CreditRefundMode.CREDITNOTE) {
                screenData.total.set((paymentsValue - result.productsGrandTotalPriceHome.toDouble()).formatMoney(currentBusinessCurrencyCode))
                screenData.totalCurrency.set(currentBusinessCurrencyCode)
            } else {
                screenData.total.set(resultValue.formatMoney(currentBusinessCurrencyCode))
                screenData.totalCurrency.set(currentBusinessCurrencyCode)
            }
            screenData.bottomTotalValue.set("${(result.productsGrandTotalPriceHome.toDouble().formatMoney(currentBusinessCurrencyCode))} $currentBusinessCurrencyCode")
        } ?: run {
            // With no invoice, invoiceTotal is the customer balance or 0, so a balance of 500 with
            // lines of 120 shows 380.
            screenData.bottomTotalValue.set("${(result.productsGrandTotalPriceHome.toDouble().formatMoney(currentBusinessCurrencyCode))} $currentBusinessCurrencyCode")
            screenData.total.set((invoiceTotal - result.productsGrandTotalPriceHome.toDouble()).formatMoney(currentBusinessCurrencyCode))
            screenData.totalCurrency.set(currentBusinessCurrencyCode)
        }
    }

    /**
     * Choosing a customer again drops the previous invoice and full-credit flag, and resets the
     * total to zero, because an invoice only belongs to the customer it was picked for.
     */
    fun onChooseCustomerClicked() {
        dispatchAction(OpenCustomerPicker)
        screenData.total.set(0.0.formatMoney(currentBusinessCurrencyCode))
        screenData.totalCurrency.set(currentBusinessCurrencyCode)
        screenData.invoice = null
        screenData.invoiceName.set("")
        screenData.fullCreditNote.set(false)
    }

    fun onChooseInvoiceClicked() {
        // The invoice picker is filtered by customer id, so without a customer only a toast is
        // shown.
        screenData.customer?.let {
            dispatchAction(OpenInvoicePickerWithId(it.id))
        } ?: toast(getString(R.string.please_select_customer_account_first))
    }

    fun onChooseDateClicked() {
        dispatchAction(OpenDatePicker)
    }

    fun onDescriptionClicked() {
        dispatchAction(OpenDescriptionDialog)
    }

    fun onApplyClicked() {
        dispatchAction(CreditRefundApplyClicked)
    }

    fun onPreviewClicked() {
        dispatchAction(CreditRefundPreviewClicked)
    }

    /**
     * Falls back to the current instant when no date is set, without storing it.
     */
    fun getSelectedDate(): Date {
        return screenData.date.get() ?: Date()
    }

    fun setTodayDate() {
        // Calendar months run 0 to 11; onDateSelected adds one for Joda.
        val currentDate = Calendar.getInstance()
        onDateSelected(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH))
    }

    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current instant, so the picked day keeps the current time of day, and
        // that instant is the cutoff getPaymentsForDate compares against. The year is set first,
        // then the month, then the day. Joda clamps an invalid day when the year or month changes,
        // so picking 15 February while today is 31 January passes through 28 or 29 February
        // instead of failing.
        val date = DateTime()
            .withYear(year)
            .withMonthOfYear(month + 1)
            .withDayOfMonth(dayOfMonth)
        screenData.date.set(date.toDate())
        screenData.dateDisplayed.set(date.toDate().toDayFormatWithLongMonth())
        recalculateAmountValues()
    }

    /**
     * Refunds need a customer, an invoice and a valid amount; each failed check shows its own
     * message and stops. Only the two known argument strings act. Any other value passes
     * validation and then does nothing.
     */
    fun pushRefund(type: String) {
        if (!validateCustomer()) return
        if (!validateInvoice()) return
        if (!validateCreditNoteAmount()) return
        if (type == "com.dradarex.base.arguments.APPLY") sendRefund()
        else if (type == "com.dradarex.base.arguments.PREVIEW") {
            showRefundPreview()
            Analytics.logClick(Analytics.AnalyticsActions.NEW_REFUND_PREVIEW)
        }
    }

    /**
     * Unlike refunds, a credit note needs no invoice and can stand against the customer account
     * alone.
     */
    fun pushCreditNote(type: String) {
        if (!validateCustomer()) return
        if (!validateCreditNoteAmount()) return
        if (type == "com.dradarex.base.arguments.APPLY") {
            sendCreditNote()
        } else if (type == "com.dradarex.base.arguments.PREVIEW") {
            showCreditNotePreview()
            Analytics.logClick(Analytics.AnalyticsActions.NEW_CREDIT_NOTE_PREVIEW)
        }
    }

    private fun validateCustomer(): Boolean {
        if (screenData.customer == null) {
            toast(getString(R.string.customer_invoice_error))
            return false
        }
        return true
    }

    private fun validateInvoice(): Boolean {
        if (screenData.invoice == null) {
            toast(getString(R.string.select_invoice_error))
            return false
        }
        return true
    }

    private fun validateCreditNoteAmount(): Boolean {
        // A null list does not count as empty here, because only an explicit true stops the check.
        if (appliedAmountLines.get()?.isEmpty() == true) {
            if (mode == CreditRefundMode.REFUND) {
                toast(getString(R.string.refund_value_zero_error))
            } else if (mode == CreditRefundMode.CREDITNOTE) {
                toast(getString(R.string.credit_note_value_zero_error))
            }
            return false
        } else if (mode == CreditRefundMode.REFUND && getTotalAppliedAmount() > getPaymentValueForDate() / screenData.exchangeRate.get().toSafeDouble(1.0)) {
            // Refunds are capped by what was paid by the chosen date, net of refunds, divided by
            // the screen rate. With 120 paid and rate text "1.2" the cap is 100, so lines summing
            // to 110 are rejected. The sum is of line amounts only, ignoring quantity and tax.
            // Credit notes have no cap.
            dispatchPersistableAction(
                ErrorAction(
                    message = getString(R.string.credit_note_refund_value_bigger_than_payments),
                )
            )
            return false
        }
        return true
    }

    private fun showCreditNotePreview() {
        // Every preview writes to the same cache file, replacing the previous one.
        val filePath = "${App.appCtx().cacheDir.path}/credit_note.pdf"
        isPreviewClicked.set(true)
        // isPreviewClicked is lowered after either result, so the flag tracks just the request.
        uiScope.launch {
            when (val result = invoiceRepository.previewCreditNote(currentBusinessId, getCreditNoteModel(), filePath)) {
                is Result.Ok -> dispatchAction(OpenPreviewView(filePath))
                is Result.ErrorResult -> {
                    logError(result)
                    toast(getString(R.string.error_credit_note_download_failed))
                }
            }
            isPreviewClicked.set(false)
        }
    }

    /**
     * Submits the built credit note. On success it either uploads pending attachments against the
     * new id or downloads the PDF preview and then leaves the screen. On error the save flag is
     * cleared and the standard error handling runs.
     */
    private fun sendCreditNote() {
        isSaveClicked.set(true)
        uiScope.launch {
            when (val result = invoiceRepository.addCreditNote(currentBusinessId, getCreditNoteModel())) {
                is Result.Ok -> {
                    val data = result.value as CreditNoteEntity
                    Analytics.logClick(Analytics.AnalyticsActions.NEW_CREDIT_NOTE_ADDED_SUCCESS)
                    // In the attachment branch this method neither clears isSaveClicked nor calls
                    // clearDataAndGoBack; it only recomputes totals when the upload callback runs.
                    if (hasNewAttachments()) {
                        sendAttachment(AttachmentsRepository.DataType.INVOICE(), data.id) {
                            recalculateAmountValues()
                        }
                    } else {
                        // The preview download is suspended on first, so the OpenCreditPreview
                        // action is dispatched before the form is cleared and BackPress is sent.
                        previewCreditNote(data)
                        isSaveClicked.set(false)
                        clearDataAndGoBack()
                    }
                }
                is Result.ErrorResult -> {
                    isSaveClicked.set(false)
                    defaultOnError(result)
                }
            }
        }
    }

    /**
     * Downloads the saved note's PDF into the cache and opens it with the customer's e-mail, name
     * and reference, using empty strings where those are null. A failed download is logged and
     * shown as a toast.
     */
    private suspend fun previewCreditNote(creditNoteEntity: CreditNoteEntity) {
        val filePath = "${App.appCtx().cacheDir.path}/credit_note.pdf"
        when (val result = invoicesRepository.downloadCreditNotePdf(currentBusinessId,
            creditNoteId = creditNoteEntity.id,
            storePath = filePath)) {
            is Result.Ok -> dispatchAction(OpenCreditPreview(
                path = filePath,
                customerEmail = creditNoteEntity.customer.email ?: "",
                name = creditNoteEntity.customer.name,
                number = creditNoteEntity.refNumber ?: ""
            ))
            is Result.ErrorResult -> {
                logError(result)
                toast(getString(R.string.error_credit_note_download_failed))
            }
        }
    }

    // Regular payments made up to the given date, credit notes and refunds excluded
    private fun getPaymentsForDate(date: Date = screenData.date.get() ?: Date()): List<ResponsePaymentEntity> {
        // With no invoice chosen there are no payments, so totals and the refund cap start from
        // zero.
        return screenData.invoice?.payments?.filter {
            // A payment exactly at the chosen instant is kept. Credit-note and refund entries are
            // never counted as payments. Payment dates are in the business date pattern, as the
            // invoice screen writes and reads them.
            !(it.date.toSafeDate(currentBusinessDatePattern).time > date.time ||
                    it.paymentType == PaymentType.CREDIT_NOTE ||
                    it.paymentType == PaymentType.REFUND)
        }.orEmpty()
    }

    /**
     * Payments are limited to the date, but refunds on the invoice are all subtracted whatever
     * their date. With payments of 100 and 50 up to the date and one earlier refund of 30, the
     * result is 120.
     */
    private fun getPaymentValueForDate(date: Date = screenData.date.get() ?: Date()): Double {
        var value = getPaymentsForDate(date).sumByDouble { it.payed.amount }
        // A refund with no amount counts as 0.
        screenData.invoice?.refunds?.let {
            value -= it.sumByDouble { it.amount?.amount ?: 0.0 }
        }
        return value
    }

    /**
     * Sums the per-line amount without multiplying by quantity. Applied lines built here always
     * carry quantity 1, but a line's quantity is not read.
     */
    private fun getTotalAppliedAmount(): Double {
        return appliedAmountLines.get()?.sumByDouble { it.amount.amount } ?: 0.0
    }

    /**
     * Resets all form state before navigating back, so a later visit starts empty.
     */
    override fun clearDataAndGoBack() {
        clear()
        dispatchAction(BackPress)
    }

    /**
     * Uses its own cache file, so a credit-note preview is not overwritten by a refund preview.
     * Errors go through the standard error handler rather than a toast.
     */
    private fun showRefundPreview() {
        val filePath = "${App.appCtx().cacheDir.path}/refund.pdf"
        isPreviewClicked.set(true)
        uiScope.launch {
            when (val result = invoiceRepository.previewRefund(currentBusinessId, getRefundNoteModel(), filePath)) {
                is Result.Ok -> dispatchAction(OpenPreviewView(filePath))
                is Result.ErrorResult -> {
                    defaultOnError(result)
                }
            }
            isPreviewClicked.set(false)
        }
    }

    /**
     * Same flow as sendCreditNote, but posts the refund model, logs the refund analytics event and
     * opens the refund preview.
     */
    private fun sendRefund() {
        isSaveClicked.set(true)
        uiScope.launch {
            when (val result = invoiceRepository.addRefund(currentBusinessId, getRefundNoteModel())) {
                is Result.Ok -> {
                    val data = result.value as CreditNoteEntity
                    Analytics.logClick(Analytics.AnalyticsActions.NEW_REFUND_ADDED_SUCCESS)
                    if (hasNewAttachments()) {
                        sendAttachment(AttachmentsRepository.DataType.INVOICE(), data.id) {
                            recalculateAmountValues()
                        }
                    } else {
                        previewRefund(data)
                        isSaveClicked.set(false)
                        clearDataAndGoBack()
                    }
                }
                is Result.ErrorResult -> {
                    isSaveClicked.set(false)
                    defaultOnError(result)
                }
            }
        }
    }

    /**
     * Like previewCreditNote, but also passes the refund id along with the PDF path.
     */
    private suspend fun previewRefund(creditNoteEntity: CreditNoteEntity) {
        val filePath = "${App.appCtx().cacheDir.path}/refund.pdf"
        when (val result = invoicesRepository.downloadRefundPdf(currentBusinessId,
            refundId = creditNoteEntity.id,
            storePath = filePath)) {
            is Result.Ok -> dispatchAction(OpenRefundPreview(
                path = filePath,
                refundId = creditNoteEntity.id,
                customerEmail = creditNoteEntity.customer.email ?: "",
                name = creditNoteEntity.customer.name,
                number = creditNoteEntity.refNumber ?: ""
            ))
            is Result.ErrorResult -> {
                logError(result)
                toast(getString(R.string.error_refund_download_failed))
            }
        }
    }

    /**
     * Each applied line becomes one request row with quantity 1.0. An empty stock id is sent as
     * null, and tax rates without an id are dropped. The note is tied to the chosen invoice as a
     * one-element list, or to none, and its currency is the invoice currency or else the business
     * currency.
     */
    private fun getCreditNoteModel(): CreditNoteEntityRequest {
        val rows = ArrayList<CreditNoteRefundList>()
        (appliedAmountLines.get() ?: listOf()).forEach {
            rows.add(
                CreditNoteRefundList(
                    null,
                    if (it.stockId.isNullOrEmpty()) null else it.stockId,
                    it.id,
                    it.name,
                    it.selectedTaxRates.mapNotNull { it.id },
                    PriceEntity(
                        it.amount.amount,
                        it.amount.currency
                    ),
                    1.0,
                    amountGross = AmountGross(
                        it.amountGross?.amount,
                        it.amountGross?.currency
                    )
                )
            )
        }
        // The rate text is sent as a number, with 1.0 when it cannot be read. baseOnGross follows
        // the invoice's inclusive-tax setting.
        return CreditNoteEntityRequest(
            customer = screenData.customer?.id,
            againstInvoices = screenData.invoice?.id?.let { listOf(it) },
            description = screenData.description.get(),
            currency = screenData.invoice?.getInvoiceCurrencyCode(currentBusinessCurrencyCode)
                ?: currentBusinessCurrencyCode,
            date = screenData.date.get().toApiParameterFormat().toRequest(),
            exchangeRate = screenData.exchangeRate.get().toSafeDouble(1.0),
            baseOnGross = screenData.inclusiveTax.get() ?: false,
            creditNotesLines = rows
        )
    }

    /**
     * Mirrors getCreditNoteModel but also carries each line's description. A blank name is sent as
     * "Custom". The request refers to a single invoice, and the currency is the invoice's payment
     * currency rather than its invoice currency.
     */
    private fun getRefundNoteModel(): RefundEntityRequest {
        val rows = ArrayList<RefundList>()
        (appliedAmountLines.get() ?: listOf()).forEach {
            rows.add(
                RefundList(
                    null,
                    if (it.stockId.isNullOrEmpty()) null else it.stockId,
                    it.description,
                    it.id,
                    if (it.name.isNotEmpty()) it.name else "Custom",
                    it.selectedTaxRates.mapNotNull { it.id },
                    PriceEntity(
                        it.amount.amount,
                        it.amount.currency
                    ),
                    1.0,
                    amountGross = AmountGross(
                        it.amountGross?.amount,
                        it.amountGross?.currency
                    )
                )
            )
        }
        return RefundEntityRequest(
            customer = screenData.customer?.id,
            againstInvoice = screenData.invoice?.id,
            description = screenData.description.get(),
            currency = screenData.invoice?.getPaymentCurrencyCode(currentBusinessCurrencyCode)
                ?: currentBusinessCurrencyCode,
            date = screenData.date.get().toApiParameterFormat().toRequest(),
            exchangeRate = screenData.exchangeRate.get().toSafeDouble(1.0),
            baseOnGross = screenData.inclusiveTax.get() ?: false,
            lines = rows
        )
    }

    /**
     * Loading is shown around the fetch. On success the customer is stored and, in credit-note
     * mode, the account-credit labels are shown and the balance is kept. In either mode totals are
     * recomputed. On failure the error is only logged.
     */
    fun selectCustomer(customerId: String) {
        uiScope.launch {
            showLoading()
            when (val result = customersRepository.fetchCustomer(currentBusinessId, customerId)) {
                is Result.Ok -> {
                    val data = result.value as CustomerEntity
                    screenData.customer = data
                    screenData.customerName.set(data.name)
                    if (mode == CreditRefundMode.CREDITNOTE) {
                        screenData.addCreditVisibility.set(true)
                        screenData.addCreditText.set(getString(R.string.add_customer_account_credit))
                        screenData.totalDescription.set(getString(R.string.account_balance_currency))
                        screenData.bottomContainerVisibility.set(true)
                        screenData.bottomTotalLabel.set(getString(R.string.customer_balance_inc_tax_currency))
                        actualTotalAmount = data.balance?.amount.toSafeDouble()
                    } else {
                        screenData.addCreditVisibility.set(false)
                    }
                    // With no invoice chosen this makes the total read as the customer balance
                    // minus the current lines.
                    recalculateAmountValues()
                    hideLoading()
                }
                is Result.ErrorResult -> {
                    logError(result)
                    hideLoading()
                }
            }
        }
    }

    /**
     * Every callback added here is removed in tearDownPropertyChangedCallbacks, and the two lists
     * have to stay in step.
     */
    override fun initPropertyChangedCallbacks() {
        super.initPropertyChangedCallbacks()
        // Any new list is pushed to the view, and the items section is shown only when the list
        // holds at least one line. Totals are then recomputed, so methods that set the list and
        // also call recalculateAmountValues run the calculation twice.
        appliedAmountLines.addOnPropertyChanged {
            it.get()?.let { dispatchAction(SetCreditNoteLines(it)) }
            screenData.creditNoteItemsVisibility.set(it.get()?.isNotEmpty() == true)
            recalculateAmountValues()
        }
        selectedInvoiceLines.addOnPropertyChanged {
            it.get()?.let { dispatchAction(GetInvoicesLines(it)) }
        }
        // A date change refreshes the displayed date and the payments caption, then looks up the
        // rate for that day. Refunds look it up in the payment currency and credit notes in the
        // invoice currency, using the business currency when no invoice is chosen.
        screenData.date.addOnPropertyChanged { dateObservable ->
            dateObservable.get()?.let { date ->
                screenData.dateDisplayed.set(date.toDayFormatWithLongMonth())
                screenData.paidAmountDescription.set(
                    String.format(
                        getString(R.string.paiments_info),
                        date.toStandardDateFormat()
                    )
                )
                val invoice = screenData.invoice
                val foreignCurrency = if (mode == CreditRefundMode.REFUND) {
                    invoice?.getPaymentCurrencyCode(currentBusinessCurrencyCode)
                } else {
                    invoice?.getInvoiceCurrencyCode(currentBusinessCurrencyCode)
                }
                getCurrencyExchangeRate(currentBusinessCurrencyCode, foreignCurrency ?: currentBusinessCurrencyCode, date)
            }
        }
        // Only acts while the exchange section is shown. It recomputes totals, then rescales each
        // line's displayed amount as amount times the new rate, keeping its displayed currency. A
        // 50 line at rate "1.3" shows 65. An empty or missing list is left as it is.
        screenData.exchangeRate.addOnPropertyChanged {
            if (screenData.isExchangeVisible.get() == true) {
                recalculateAmountValues()
                appliedAmountLines.get()?.map { line ->
                    val amount = line.amount.amount * it.toSafeDouble(1.0)
                    return@map line.copy(displayedAmount = PriceEntity(amount, line.displayedCurrency))
                }.let {
                    if (!it.isNullOrEmpty()) {
                        appliedAmountLines.set(it)
                    }
                }
            }
        }
        // Recomputes the custom item's tax-dependent prices whenever its net amount changes, using
        // the screen's inclusive-tax setting.
        customItem.amountWithoutTax.addOnPropertyChanged {
            customItem.updatePrices(
                TaxesFieldsType.AMOUNT_WITHOUT_TAX,
                TaxesFieldsType.AMOUNT_WITHOUT_TAX,
                customItem.amountWithoutTax,
                ObservableFieldWithCallback(),
                DisplayCurrency(),
                inclusiveTax = screenData.inclusiveTax.get() ?: false
            )
        }
    }

    /**
     * Removes exactly the five callbacks registered above.
     */
    override fun tearDownPropertyChangedCallbacks() {
        super.tearDownPropertyChangedCallbacks()
        appliedAmountLines.removeOnPropertyChangedCallback()
        selectedInvoiceLines.removeOnPropertyChangedCallback()
        screenData.date.removeOnPropertyChangedCallback()
        screenData.exchangeRate.removeOnPropertyChangedCallback()
        customItem.amountWithoutTax.removeOnPropertyChangedCallback()
    }

    /**
     * Handles the two picker results this screen cares about and passes every other action to the
     * base class.
     */
    override fun onChannelAction(action: ChannelsActions) {
        if (action is UniversalList) {
            val selected = action.selected
            // After a customer is chosen, clear() empties the lines, screen fields, custom item
            // and attachments.
            if (selected is CustomerOption) {
                Timber.i("Customer option: ${selected.option}")
                selectCustomer(selected.id)
                clear()
            }
        } else if (action is OnInvoiceChoosed) {
            // Loads the full invoice and configures the screen from it. Tax mode and rate come
            // from the invoice, and the exchange section is shown when showExchangeRateSection
            // allows. Labels follow the mode. The invoice lines become the pick list and the
            // applied list is emptied.
            uiScope.launch {
                showLoading()
                when (val result = invoiceRepository.getInvoice(currentBusinessId, action.it.id)) {
                    is Result.Ok -> {
                        val data = result.value as InvoiceEntity
                        // The rate is set before screenData.invoice is replaced, so the rate
                        // callback still sees the exchange visibility of the previous invoice.
                        screenData.inclusiveTax.set(data.baseOnGross)
                        screenData.exchangeRate.set(data.exchangeRate.toString())
                        screenData.invoice = data
                        screenData.invoiceSelected.set(true)
                        screenData.invoiceName.set(data.number)
                        screenData.addCreditVisibility.set(true)
                        screenData.total.set(data.total.amount.formatMoney(data.currency ?: currentBusinessCurrencyCode))
                        screenData.totalCurrency.set(data.currency ?: currentBusinessCurrencyCode)
                        screenData.bottomContainerVisibility.set(true)
                        screenData.bottomTotalValue.set("${data.total.amount.formatMoney(currentBusinessCurrencyCode)} $currentBusinessCurrencyCode")
                        if (showExchangeRateSection()) {
                            screenData.isExchangeVisible.set(true)
                            screenData.isExchangeEditable.value = true
                            screenData.exchangeHomeCurrency.set("1 ${currentBusinessCurrencyCode}")
                            screenData.exchangeTargetCurrency.set(data.currency)
                            screenData.bottomTotalForeignVisibility.set(true)
                        } else {
                            screenData.clearExchangeRate()
                            screenData.bottomTotalForeignVisibility.set(false)
                            screenData.bottomTotalForeignLabel.set("")
                            screenData.bottomTotalForeignValue.set("")
                        }
                        if (mode == CreditRefundMode.CREDITNOTE) {
                            screenData.totalDescription.set(getString(R.string.total_balance_due_currency))
                            screenData.totalForeignDescription.set(getString(R.string.total_balance_due_currency))
                            screenData.addCreditText.set(getString(R.string.add_invoice_credit))
                            screenData.bottomTotalLabel.set(getString(R.string.credit_note_total_inc_tax_currency))
                            screenData.bottomTotalForeignLabel.set(getString(R.string.credit_note_total_inc_tax_currency))
                        } else {
                            screenData.totalDescription.set(getString(R.string.grand_total_invoice_currency))
                            screenData.totalForeignDescription.set(getString(R.string.grand_total_invoice_currency))
                            screenData.totalSecondaryVisibility.set(true)
                            screenData.addCreditText.set(getString(R.string.add_invoice_refund))
                            screenData.bottomTotalLabel.set(getString(R.string.refund_total_inc_tax_currency))
                            screenData.bottomTotalForeignLabel.set(getString(R.string.refund_total_inc_tax_currency))
                            screenData.totalSecondaryDescription.set(getString(R.string.grand_total_invoice_paid_currency))
                        }
                        // The invoice total replaces any customer balance kept earlier.
                        actualTotalAmount = data.total.amount
                        selectedInvoiceLines.set(mapFromInvoiceEntity(data))
                        appliedAmountLines.set(listOf())
                        // Forces the date callback to run for the new invoice. It looks up the
                        // current rate for that date and currency, which replaces the invoice's
                        // own rate whenever the lookup succeeds.
                        screenData.date.notifyChange()
                        recalculateAmountValues()
                        // The non-null assertion relies on selectedInvoiceLines having been set
                        // just above.
                        dispatchAction(GetInvoicesLines(selectedInvoiceLines.get()!!))
                        hideLoading()
                    }
                    is Result.ErrorResult -> {
                        logError(result)
                        hideLoading()
                    }
                }
            }
        } else {
            super.onChannelAction(action)
        }
    }

    /**
     * Resets the lists first, and only then the screen state, the custom item and the attachments.
     */
    override fun clear() {
        selectedInvoiceLines.set(listOf())
        appliedAmountLines.set(listOf())
        actualTotalAmount = 0.0
        screenData.clear()
        customItem.clear(session)
        clearAttachmentsData()
    }

    /**
     * Only a successful lookup writes the rate. On any other result the current rate text stays as
     * it was.
     */
    private fun getCurrencyExchangeRate(homeCurrency: String, foreignCurrency: String, date: Date) {
        uiScope.launch {
            when (val result = miscRepository.getCurrencyExchangeRate(
                home = homeCurrency,
                foreign = foreignCurrency,
                // rates are not available for future dates
                date = if (date.after(Date())) Date() else date
            )) {
                is Result.Ok -> {
                    val data = result.value as CurrencyExchangeEntity
                    screenData.exchangeRate.set(data.rate.toString())
                }
                else -> Unit
            }
        }
    }

    /**
     * Credit notes show the section whenever the invoice currency differs from the business
     * currency. Refunds, and a null mode, also need a user bank account in the payment currency.
     * With no invoice both cases fall back to the business currency and return false.
     */
    private fun showExchangeRateSection(): Boolean {
        return if (mode == CreditRefundMode.CREDITNOTE) {
            (screenData.invoice?.getInvoiceCurrencyCode(currentBusinessCurrencyCode) ?: currentBusinessCurrencyCode) != currentBusinessCurrencyCode
        } else {
            val currency = screenData.invoice?.getPaymentCurrencyCode(currentBusinessCurrencyCode) ?: currentBusinessCurrencyCode
            return currency != currentBusinessCurrencyCode && session.hasUserBankAccountForCurrency(currency)
        }
    }

    /**
     * Converts each invoice line for the pick list. A missing name becomes "Line item", a missing
     * description becomes empty, a missing discount becomes 0 and missing tax rates become empty
     * lists. Every line inherits the invoice's gross-pricing flag.
     */
    private fun mapFromInvoiceEntity(invoiceEntity: InvoiceEntity): List<InvoiceLine> {
        return invoiceEntity.invoiceLines.map {
            InvoiceLine(
                id = it.id,
                selectedTaxRates = it.taxRates?.let { rates -> rates.getTaxRates() } ?: listOf(),
                selectedTaxNames = it.taxRates?.let { rates -> rates.getTaxNames() } ?: listOf(),
                stockId = it.stockId,
                name = it.name ?: "Line item",
                description = it.description ?: "",
                discount = it.discount?.amount ?: 0.0,
                amount = it.amount,
                quantity = it.quantity,
                amountGross = AmountGrossItem(it.amountGross?.amount, it.amountGross?.currency),
                baseOnGross = invoiceEntity.baseOnGross
            )
        }
    }

    /**
     * Row model shared by the pick list and the applied list. Equality is value-based, which
     * applyDiscountFromDialog uses when removing an earlier copy of a line.
     */
    data class InvoiceLine(
        val id: String? = null,
        val selectedTaxNames: List<String> = listOf(),
        val selectedTaxRates: List<RateEntity> = listOf(),
        val stockId: String? = null,
        val name: String = "",
        val description: String = "",
        val amount: PriceEntity,
        val discount: Double,
        val displayedAmount: PriceEntity? = null,
        val quantity: Double,
        val baseOnGross: Boolean,
        val amountGross: AmountGrossItem?
    ): ViewItem {
        /**
         * Totals are quantity times unit amount; the displayed total uses the converted amount
         * when there is one. A 2 × 30 line with a displayed amount of 36 gives 60 and 72.
         */
        val totalAmount get() = quantity * amount.amount
        val totalDisplayedAmount get() = quantity * (displayedAmount ?: amount).amount
        val displayedCurrency get() = displayedAmount?.currency ?: amount.currency

        /**
         * All rows report the same view type, -1.
         */
        override fun getViewType(): Int = -1

        /**
         * Adapts the row to the calculator's product interface; every getter reads the current row
         * values each time it is called.
         */
        fun toInvoiceLine(): InvoiceProduct {
            return object : InvoiceProduct {
                override val taxRates: List<TaxRate>
                    get() = selectedTaxRates.map { TaxRate.fromEntity(it) }

                override val quantity: Double
                    get() = this@InvoiceLine.quantity

                override val amount: BigDecimal
                    get() = this@InvoiceLine.amount.amount.toString().toBigDecimal()

                /**
                 * The calculator always gets a zero discount, whatever the row's own discount
                 * field holds.
                 */
                override val discount: BigDecimal
                    get() = 0.toBigDecimal()

                override val amountGross: AmountGrossItem?
                    get() = this@InvoiceLine.amountGross

                override val baseOnGross: Boolean
                    get() = this@InvoiceLine.baseOnGross
            }
        }
    }
}
