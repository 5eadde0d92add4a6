/*
 * Holds the shared state and behaviour of an expense form on top of the invoice view model. One
 * ExpenseData instance owns the form's fields, products and payments, and the overridden
 * properties and delegates below read and write those fields. Pickers are opened by dispatching
 * actions, and the chosen values come back through onChannelAction. loadInvoiceData fills the form
 * from a cached expense for editing. saveExpense builds a request from the same state, sends it
 * through a function the caller supplies, refreshes the bill and receipt lists, and reports which
 * list the saved expense landed in.
 */
package com.dradarex.base.ui.main.expenses.newexpense.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.app.data.ExpensesRepository
import com.app.data.Result
import com.app.data.SuppliersRepository
import com.app.data.entity.invoice.AmountGross
import com.app.data.entity.invoice.InvoiceData
import com.app.data.entity.invoice.RequestLineEntity
import com.app.data.entity.invoice.RequestPaymentEntity
import com.app.data.entity.invoice.SaveExpenseRequest
import com.app.data.entity.stock.PriceEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.OpenCustomProduct
import com.dradarex.base.app.base.OpenExpenseDatePicker
import com.dradarex.base.app.base.OpenExpenseSupplierPicker
import com.dradarex.base.app.base.OpenPaymentInvoice
import com.dradarex.base.app.base.SavePayment
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.ui.main.expenses.newexpense.choose_supplier.SupplierOption
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.toProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseInvoiceVM
import com.dradarex.base.utils.ObservableFieldDelegate
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.apiDateToDateTime
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toDayFormatWithLongMonth
import com.dradarex.base.utils.extensions.toValidateInt
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.mobile.support.core.ext.toast

import org.joda.time.DateTime
import org.koin.core.component.inject

import timber.log.Timber

import kotlinx.coroutines.launch

abstract class BaseExpenseVM : BaseInvoiceVM() {

    /**
     * Form sections the view can scroll to when validation fails.
     */
    enum class Field {
        NUMBER, PRODUCT, DATE
    }

    /**
     * Posted by Validator whenever a check fails, so an observer can scroll to the section that
     * failed.
     */
    val scrollToField = MutableLiveData<Field>()

    /**
     * Set only by loadInvoiceData, so reading it before an expense is loaded throws
     * UninitializedPropertyAccessException.
     */
    lateinit var expenseId: String
    /**
     * Unit label shown after the payment terms input. It starts as the plain days string, and the
     * callback in initPropertyChangedCallbacks replaces it with the plural form that matches the
     * entered number.
     */
    val paymentTermsPostfix =
        ObservableFieldWithCallback(getString(R.string.days))

    /**
     * The totals start at zero, formatted in the business currency, so the form shows an amount
     * before any product is added.
     */
    val expense =
        ExpenseData().apply {
            customProductTotal.set(0.toDouble().formatMoney(currentBusinessCurrencyCode))
            customProductGrandTotal.set(0.toDouble().formatMoney(currentBusinessCurrencyCode))
        }

    /**
     * The setter copies into the list that expense already holds instead of replacing it, so any
     * code holding expense.products sees the new contents.
     */
    override var products: MutableList<ProductView>
        set(value) {
            expense.products.clear()
            expense.products.addAll(value)
        }
        get() = expense.products

    override var payments: MutableList<PaymentData>
        set(value) {
            expense.payments.clear()
            expense.payments.addAll(value)
        }
        get() = expense.payments

    /**
     * Sent as baseOnGross in the save request, and restored from it by loadInvoiceData.
     */
    override val inclusiveTax: ObservableFieldWithCallback<Boolean> =
        ObservableFieldWithCallback(false)
    /**
     * Set by the init block from the business tax registration, and overwritten by loadInvoiceData
     * based on whether any loaded line carries tax rates.
     */
    override val inclusiveTaxVisibility: ObservableFieldWithCallback<Boolean> =
        ObservableFieldWithCallback(false)

    val expensesRepository: ExpensesRepository by inject()

    /**
     * Writes go to expense.supplier, so a view bound to that field updates when a supplier is
     * picked.
     */
    var supplier: String? by ObservableFieldDelegate<String?>(expense.supplier)

    val loading = ObservableField<Boolean>(false)

    private val suppliersRepository: SuppliersRepository by inject()
    val validator = Validator()

    /**
     * With a null id only the VAT flag is refreshed. If the repository has no supplier with the
     * given id, the id is still stored but the shown name becomes null.
     */
    fun initSupplier(supplierId: String?) {
        vatRegistered.value = session.isVatRegistered()
        if (supplierId != null) {
            expense.supplierId = supplierId
            expense.supplier.set(suppliersRepository.getSupplierById(supplierId)?.name)
        }
    }

    fun openDatePicker() {
        dispatchAction(OpenExpenseDatePicker)
    }

    /**
     * Does nothing here; subclasses give the save button its behaviour.
     */
    open fun onSaveExpenseClicked() {
    }

    fun openSupplierPicker() {
        dispatchAction(OpenExpenseSupplierPicker)
    }

    fun onAddDetailedClicked() {
        dispatchAction(OpenCustomProduct)
    }

    fun onAddPaymentClicked() {
        dispatchAction(OpenPaymentInvoice)
    }

    /**
     * Fixed label that the base class requires; expenses have a supplier instead of a customer.
     */
    override val customer: String = "Customer"

    /**
     * These delegates route the base class's date and total properties to the matching ExpenseData
     * fields.
     */
    override var date: String? by ObservableFieldDelegate<String?>(expense.date)
    override var customProductTotal: String? by ObservableFieldDelegate<String?>(expense.customProductTotal)
    override var customProductTotalCurrency: String? by ObservableFieldDelegate<String?>(expense.customProductTotalCurrency)
    override var customProductGrandTotal: String? by ObservableFieldDelegate<String?>(expense.customProductGrandTotal)
    override var customProductGrandTotalValue: Double? by ObservableFieldDelegate<Double?>(expense.customProductGrandTotalValue)
    override var customProductGrandTotalCurrency: String? by ObservableFieldDelegate<String?>(expense.customProductGrandTotalCurrency)
    override var customProductTotalTax: String? by ObservableFieldDelegate<String?>(expense.customProductTotalTax)
    override var customProductTotalDiscount: String? by ObservableFieldDelegate<String?>(expense.customProductTotalDiscount)

    /**
     * Unlike the totals above, the invoice grand total values are plain properties and are not
     * bound to the form.
     */
    override var customProductInvoiceGrandTotal: String? = ""
    override var customProductInvoiceGrandTotalValue: Double? = 0.0
    override var customProductInvoiceGrandTotalCurrency: String? = ""

    var isEditMode = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Runs after the property initializers above, so expense and inclusiveTaxVisibility already
     * exist when the base date handling and the tax switch visibility are set.
     */
    init {
        onDateSet()
        // The inclusive tax switch is only offered to businesses registered for a tax
        inclusiveTaxVisibility.set(
            session.currentBusiness.governmentTaxRegistered ||
                session.currentBusiness.localTaxRegistered
        )
    }

    /**
     * The request is built from the form state when the coroutine runs. On success the steps run
     * in a fixed order: refetch both lists, report the saved id, clear the form, run the callback,
     * stop loading, then go back. On error only the loading flag is reset, so the form keeps its
     * input.
     */
    fun saveExpense(saveExpense: suspend (SaveExpenseRequest) -> Result<InvoiceData>, onInvoiceSaved: () -> Unit = {}) {
        uiScope.launch {
            loading.set(true)
            val result = saveExpense(getInvoiceModel())

            when (result) {
                is Result.Ok -> {
                    // Both lists are refetched before the lookup below, so that the receipts cache
                    // can already contain the saved id.
                    expensesRepository.fetchBills(
                        currentBusinessId,
                        true
                    )
                    expensesRepository.fetchReceipts(
                        currentBusinessId,
                        true
                    )
                    // A fully paid expense is listed under receipts, any other under bills.
                    val savedId = result.value.id
                    // A null receipts cache, or one without the saved id, leads to BillAdded.
                    dispatchAction(
                        if (expensesRepository.cachedReceipts()?.any { it.id == savedId } == true) ReceiptAdded(savedId)
                        else BillAdded(savedId)
                    )
                    // Clearing happens before BackPress, so the next form opened from this view
                    // model starts empty.
                    clear()
                    onInvoiceSaved()
                    loading.set(false)
                    dispatchAction(BackPress)
                }
                is Result.ErrorResult -> {
                    defaultOnError(
                        result,
                        getString(R.string.error_sending_expense)
                    )
                    loading.set(false)
                }
            }
        }
    }

    /**
     * Empty fields fall back to defaults: the date and number become empty strings. Due becomes 30
     * when the terms are null or toValidateInt yields null; for example "45" gives 45.
     */
    private fun getInvoiceModel() = SaveExpenseRequest(
        supplierId = expense.supplierId,
        date = expense.date.get() ?: "",
        due = expense.paymentTerms.get()?.toValidateInt() ?: 30,
        number = expense.invoiceNumber.get() ?: "",
        baseOnGross = inclusiveTax.get() ?: false,
        lines = products.map {
            // Amount and discount are priced in the business currency. Tax rates without an id are
            // dropped, and stockId takes the stock view's id, or the service view's id when there
            // is no stock view.
            RequestLineEntity(
                PriceEntity(
                    it.amount.toDouble(),
                    currentBusinessCurrencyCode
                ),
                taxRates = it.taxRates.filter { tax ->
                    tax.id != null
                }.map { tax ->
                    tax.id!!
                },
                stockId = it.stockView?.id ?: it.serviceView?.id,
                name = it.productName,
                discount = PriceEntity(it.discount.toDouble(), currentBusinessCurrencyCode),
                quantity = it.quantity,
                amountGross = AmountGross(
                    amount = it.amountGross?.amount,
                    currency = it.amountGross?.currency
                )
            )
        }.toMutableList()
    ).apply {
        // Payments are appended after construction, with an empty description or details wherever
        // the source value is null.
        this@BaseExpenseVM.payments.forEach {
            this.payments += (
                RequestPaymentEntity(
                    PriceEntity(
                        it.amount.toDouble(),
                        currentBusinessCurrencyCode
                    ),
                    paymentDate = it.paymentDate,
                    description = it.description ?: "",
                    details = it.lineDetails ?: ""
                )
            )
        }
    }

    fun addPaymentToMakeInvoiceFullyPaid(payments: MutableList<RequestPaymentEntity>) {
        Timber.i("To pay: ${actualPriceToPay}")
        if (actualPriceToPay > 0.0.toString().toBigDecimal()) {
            payments.add(
                RequestPaymentEntity(
                    PriceEntity(
                        actualPriceToPay.toDouble(),
                        currentBusinessCurrencyCode
                    ), DateTime.now().toString(currentBusinessDatePattern),
                    description = "auto-generated",
                    details = "auto-generated"
                )
            )
        }
    }

    /**
     * When the id is not in the repository, only the VAT flag and expenseId change. Otherwise the
     * form is fully replaced, and recalculateData runs last so the totals reflect the loaded lines
     * and payments.
     */
    fun loadInvoiceData(id: String) {
        vatRegistered.value = session.isVatRegistered()
        expenseId = id
        val invoiceData = expensesRepository.getExpenseById(id)
        invoiceData?.let { invoice ->
            val dateTime =
                invoice.issueDate.apiDateToDateTime()
            dayWithMonthName.set(dateTime.toDayFormatWithLongMonth())
            date = dateTime.toString(
                currentBusinessDatePattern
            )
            // The tax switch is shown only if at least one loaded line has tax rates.
            inclusiveTaxVisibility.set(invoice.invoiceLines.any {
                !it.taxRates.isNullOrEmpty()
            })
            inclusiveTax.set(invoice.baseOnGross)
            invoice.supplier?.let {
                expense.supplier.set(it.name)
                expense.supplierId = it.id
            }
            expense.paymentTerms.set("${invoice.due}")
            expense.invoiceNumber.set(invoice.number)
            // Both lists are cleared before filling, so loading again does not duplicate lines or
            // payments.
            expense.products.clear()
            expense.payments.clear()
            expense.products.addAll(invoice.invoiceLines.map {
                it.toProductView()
            })
            // postValue is used, so observers receive the lists asynchronously on the main thread.
            productsResource.postValue(products)
            expense.payments.addAll(invoice.payments.map {
                mapEntityToPaymentView(it)
            })
            paymentsResource.postValue(prepareExpanseItems(payments))
            recalculateData()
        }
    }

    /**
     * Copies each payment into the item type the payments list adapter shows, field by field.
     */
    private fun prepareExpanseItems(payments: List<PaymentData>): List<PaymentDataItem> =
        payments.map {
            PaymentDataItem.PaymentData(
                it.description,
                it.amount,
                it.currency,
                it.lineDetails,
                it.balance,
                it.type,
                it.number,
                it.id,
                it.animate
            )
        }

    /**
     * Recomputes the unit label on every edit of the terms. For example, "1" selects the singular
     * plural form, while an empty or unparsable entry counts as 0.
     */
    override fun initPropertyChangedCallbacks() {
        expense.paymentTerms.addOnPropertyChanged {
            val days = expense.paymentTerms.get().toValidateInt() ?: 0
            paymentTermsPostfix.set(
                getQuantityString(
                    R.plurals.day_type,
                    days
                )
            )
        }
    }

    /**
     * Removes the callbacks on the payment terms and on both tax switch fields.
     */
    override fun tearDownPropertyChangedCallbacks() {
        expense.paymentTerms.removeOnPropertyChangedCallback()
        inclusiveTax.removeOnPropertyChangedCallback()
        inclusiveTaxVisibility.removeOnPropertyChangedCallback()
    }

    /**
     * A UniversalList action whose selection is not a SupplierOption is ignored here and is not
     * passed to the base class.
     */
    override fun onChannelAction(action: ChannelsActions) {
        when (action) {
            is SavePayment -> {
                savePayment(action.paymentItem)
            }
            is UniversalList -> {
                if (action.selected is SupplierOption) {
                    Timber.i("Supplier option: ${(action.selected as SupplierOption).option}")
                    // The name and the id are set together, so the label and the id sent on save
                    // refer to the same supplier.
                    supplier = (action.selected as SupplierOption).option
                    expense.supplierId = (action.selected as SupplierOption).id
                }
            }
            else -> {
                super.onChannelAction(action)
            }
        }
    }

    /**
     * The base class clears its own state first. The payment terms go back to "30", the same
     * default that getInvoiceModel uses for due.
     */
    override fun clear() {
        super.clear()
        expense.supplier.set("")
        expense.supplierId = ""
        expense.details.set("")
        expense.invoiceNumber.set("")
        expense.paymentTerms.set("30")
    }

    /**
     * An inner class, so its checks read this view model's expense and post to scrollToField.
     */
    inner class Validator {
        /**
         * showError only controls whether the field shows an error; the scroll request is posted
         * on any failure.
         */
        fun validateInvoiceNumber(showError: Boolean = true): Boolean {
            val isValid = FieldType.TEXT.validateInputField(
                expense.invoiceNumber, expense.invoiceNoError,
                showError
            )
            if (!isValid) {
                scrollToField.postValue(Field.NUMBER)
            }
            return isValid
        }

        /**
         * Only checks that some date is set; the date's format is not checked.
         */
        fun validateDate(): Boolean {
            val isValid = expense.date.get().isNullOrEmpty().not()
            if (!isValid) {
                toast(getString(R.string.error_select_date))
                scrollToField.postValue(Field.DATE)
            }
            return isValid
        }

        /**
         * Fails on an empty product list, with a toast and a scroll to the products section.
         */
        fun validateProductsList(): Boolean {
            val isValid = expense.products.isNullOrEmpty().not()
            if (!isValid) {
                toast(getString(R.string.please_add_at_least_one_product))
                scrollToField.postValue(Field.PRODUCT)
            }
            return isValid
        }
    }
}
