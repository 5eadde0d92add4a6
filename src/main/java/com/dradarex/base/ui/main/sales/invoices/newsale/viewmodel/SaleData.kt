/*
 * Holds the state of a new or edited sale as one mutable holder with no methods. Most values sit
 * in observable wrappers (ObservableField, MutableLiveData or ObservableFieldWithCallback), so
 * setting them notifies any observers. A few values are plain vars or mutable lists and notify no
 * one. Totals are kept both as display text and, for the grand totals, as Double values.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.data.entity.customer.AccountCreditEntity
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData
import com.dradarex.base.utils.ObservableFieldWithCallback

import org.joda.time.DateTime

class SaleData {
    val sentStatus = ObservableField<Boolean>(false)
    val date = ObservableField<String?>("")
    val dateDisabled = MutableLiveData<Boolean>(false)
    /**
     * This is a plain mutable list, so adding or removing products notifies no observer; code that
     * changes it has to refresh dependent totals itself.
     */
    val products = mutableListOf<ProductView>()
    val customer = ObservableField<String?>("")
    val customerDisabled = ObservableField(false)
    /**
     * The property is a var, so assigning a new ObservableField replaces the object; observers of
     * the old one see no later changes.
     */
    var customerEmail = ObservableField<String>("")
    /**
     * This is a plain String, not observable, and is empty until a customer is chosen.
     */
    var customerId: String = ""
    val poReference = ObservableField<String?>("")
    val createdDate = ObservableField<String>("")
    val modifiedDate = ObservableField<String>("")
    val isRecurring = ObservableField<Boolean>(false)
    /**
     * Starts as "Cash" while paymentAccountId below starts as null, so the name and the id can
     * disagree until both are set.
     */
    val paymentAccount = ObservableField<String>("Cash")
    val paymentTerms = ObservableFieldWithCallback<String>("14")
    val paymentTermsError = ObservableField<String>("")
    val paymentTermsErrorVisibility = ObservableField<Boolean>(false)
    val invoiceNumber = ObservableField<String>("")
    val invoiceNoError = ObservableField<String>("")
    val customProductTotalText = ObservableField<String>("")
    val customProductTotal = ObservableField<String?>("0")
    val customProductTotalCurrency = ObservableField<String?>("")
    val customProductGrandTotalText = ObservableField<String>("")
    val customProductGrandTotal = ObservableField<String?>("0")
    /**
     * This holds the numeric counterpart of customProductGrandTotal, which stores the same total
     * as text starting at "0".
     */
    val customProductGrandTotalValue = ObservableFieldWithCallback<Double?>(0.0)
    val customProductGrandTotalCurrency = ObservableField<String?>("")
    val customProductInvoiceGrandTotalVisibility = ObservableField<Boolean>(false)
    val customProductInvoiceGrandTotalText = ObservableField<String>("")
    val customProductInvoiceGrandTotal = ObservableField<String?>("0")
    val customProductInvoiceGrandTotalValue = ObservableField<Double?>(0.0)
    val customProductInvoiceGrandTotalCurrency = ObservableField<String?>("")
    val customProductTotalDiscount = ObservableField<String?>("asdasdasdsadasd")
    val customProductTotalTax = ObservableField<String?>("asasdsdasdasd")
    val creditNoteAppliedVisibility = ObservableField<Boolean>(false)
    val creditNoteAppliedValue = ObservableField<Double>(0.0)
    val creditNoteAppliedText = ObservableField<String>("0")
    val paymentCreditsAppliedVisibility = ObservableField<Boolean>(false)
    val paymentCreditsAppliedValue = ObservableField<Double>(0.0)
    val paymentCreditsAppliedText = ObservableField<String>("0")
    val payments = mutableListOf<PaymentData>()
    var paymentAccountId: String? = null
    /**
     * This is created with no initial value, so get() returns null until it is set.
     */
    var terms = ObservableField<String>()
    var termsError = ObservableField<String>()
    /**
     * The whole read-only list is replaced on assignment, and no observer is notified.
     */
    var accountCredits: List<AccountCreditEntity> = emptyList()
    var editedInvoiceIssueDate: DateTime? = null
    var homeDisplayCurrency = ObservableField<String>("")
    var foreignDisplayCurrency = ObservableField<String>("")
    var selectedDisplayCurrency = ""
    var displayCurrencyVisibility = ObservableField<Boolean>(false)
}
