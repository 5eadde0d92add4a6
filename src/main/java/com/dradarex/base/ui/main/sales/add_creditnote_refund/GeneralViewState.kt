/*
 * Holds the screen state for a credit note or refund form as bindable fields for customer,
 * invoice, date, exchange rate, totals and section visibility, plus two plain references to the
 * chosen customer and invoice entities. Most fields are ObservableField or
 * ObservableFieldWithCallback instances; isExchangeEditable and creditNoteAmountChange are
 * MutableLiveData. clear() returns the form to its empty defaults and ends by calling
 * clearExchangeRate(), which resets only the exchange-rate group. getTargetExchangeCurrency()
 * turns an empty target currency into null for callers.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.invoice.InvoiceEntity
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth
import java.util.Date

/**
 * customer and invoice are plain properties, so assigning them notifies no observer; customerName,
 * invoiceName and invoiceSelected are the observable counterparts and are set separately.
 * bottomTotalForeignValue starts as null, unlike the other text fields, which start as "".
 */
class GeneralViewState(
    val inclusiveTax: ObservableField<Boolean> = ObservableField(false),
    var customer: CustomerEntity? = null,
    val customerName: ObservableField<String> = ObservableField(""),
    val creditNoteItemsVisibility: ObservableField<Boolean> = ObservableField(false),
    var invoice: InvoiceEntity? = null,
    val invoiceSelected: ObservableField<Boolean> = ObservableField(false),
    var invoiceName: ObservableField<String> = ObservableField(""),
    var date: ObservableFieldWithCallback<Date> = ObservableFieldWithCallback(Date()),
    var dateDisplayed: ObservableField<String> = ObservableField(Date().toDayFormatWithLongMonth()),
    val isExchangeVisible: ObservableField<Boolean> = ObservableField(false),
    val isExchangeEditable: MutableLiveData<Boolean> = MutableLiveData(true),
    val exchangeHomeCurrency: ObservableField<String> = ObservableField(""),
    val exchangeTargetCurrency: ObservableField<String> = ObservableField(""),
    val exchangeRate: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("1.0"),
    var total: ObservableField<String> = ObservableField(""),
    var totalDescription: ObservableField<String> = ObservableField(""),
    var totalCurrency: ObservableField<String> = ObservableField(""),
    var totalForeign: ObservableField<String> = ObservableField(""),
    var totalForeignCurrency: ObservableField<String> = ObservableField(""),
    var totalForeignDescription: ObservableField<String> = ObservableField(""),
    var totalSecondaryVisibility: ObservableField<Boolean> = ObservableField(false),
    var totalSecondary: ObservableField<String> = ObservableField(""),
    var totalSecondaryCurrency: ObservableField<String> = ObservableField(""),
    var totalSecondaryDescription: ObservableField<String> = ObservableField(""),
    var paidAmountDescription: ObservableField<String> = ObservableField(""),
    var fullCreditNote: ObservableField<Boolean> = ObservableField(false),
    var creditNoteAmountChange: MutableLiveData<Boolean> = MutableLiveData(false),
    var description: ObservableField<String> = ObservableField(""),
    var appliedAmountsHeaderText: ObservableField<String> = ObservableField(""),
    var addCreditVisibility: ObservableField<Boolean> = ObservableField(false),
    var addCreditText: ObservableField<String> = ObservableField(""),
    var creditNoteTotal: ObservableFieldWithCallback<Double> = ObservableFieldWithCallback(0.0),
    var bottomContainerVisibility: ObservableField<Boolean> = ObservableField(false),
    var bottomTotalLabel: ObservableField<String> = ObservableField(""),
    var bottomTotalValue: ObservableField<String> = ObservableField(""),
    var bottomTotalForeignLabel: ObservableField<String> = ObservableField(""),
    var bottomTotalForeignValue: ObservableField<String> = ObservableField(),
    var bottomTotalForeignVisibility: ObservableField<Boolean> = ObservableField(false)
) {
    // Must run on the main thread, because clearExchangeRate() sets isExchangeEditable with
    // LiveData's setValue. inclusiveTax is not reset here, so it keeps its value across a clear.
    fun clear() {
        customer = null
        customerName.set("")
        creditNoteItemsVisibility.set(false)
        invoice = null
        invoiceSelected.set(false)
        invoiceName.set("")
        // The date and its display text each take their own new Date(), so both show the current
        // day again.
        date.set(Date())
        dateDisplayed.set(Date().toDayFormatWithLongMonth())
        total.set("")
        totalCurrency.set("")
        totalDescription.set("")
        totalForeign.set("")
        totalForeignCurrency.set("")
        totalForeignDescription.set("")
        totalSecondaryVisibility.set(false)
        totalSecondary.set("")
        totalSecondaryCurrency.set("")
        totalSecondaryDescription.set("")
        fullCreditNote.set(false)
        // postValue delivers the value later on the main thread, so observers may still see the
        // old value right after clear() returns.
        creditNoteAmountChange.postValue(false)
        description.set("")
        appliedAmountsHeaderText.set("")
        addCreditVisibility.set(false)
        addCreditText.set("")
        creditNoteTotal.set(0.0)
        bottomContainerVisibility.set(false)
        bottomTotalLabel.set("")
        bottomTotalValue.set("")
        bottomTotalForeignLabel.set("")
        // Sets "" here, so after a clear this field holds "" instead of its initial null.
        bottomTotalForeignValue.set("")
        bottomTotalForeignVisibility.set(false)

        clearExchangeRate()
    }

    fun clearExchangeRate() {
        isExchangeVisible.set(false)
        // Set to false here, while the constructor default is true, so the rate stays non-editable
        // after a clear until other code sets it again.
        isExchangeEditable.value = false
        exchangeHomeCurrency.set("")
        exchangeTargetCurrency.set("")
        // The rate is kept as text, and "1.0" is the same value the constructor starts with.
        exchangeRate.set("1.0")
    }

    // Only null or "" map to null; any other text, including whitespace, is returned unchanged.
    // For example, "" gives null and "EUR" gives "EUR".
    fun getTargetExchangeCurrency() = if (!exchangeTargetCurrency.get().isNullOrEmpty()) {
        this.exchangeTargetCurrency.get()
    } else null
}
