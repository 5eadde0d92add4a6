/*
 * Shared logic for invoice-editing screens: subclasses own the product and payment lists, and this
 * class derives totals, tax lines, per-payment running balances and the fully-paid state,
 * publishing them through LiveData and observable fields. Each mutation edits a list in place,
 * posts it, then calls recalculateData. That method runs InvoiceCalculator, writes the formatted
 * totals and resets actualPriceToPay before refreshBalanceForEachItem consumes it payment by
 * payment. The inclusive-tax and outstanding-balance reactions exist only after
 * initPropertyChangedCallbacks registers them.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.data.StocksRepository
import com.app.data.entity.invoice.PaymentType
import com.app.data.entity.invoice.ResponsePaymentEntity
import com.dradarex.base.app.base.AttachmentsViewModel
import com.dradarex.base.app.base.CustomerNotSelected
import com.dradarex.base.app.base.InvoiceCalculator
import com.dradarex.base.app.base.PricesData
import com.dradarex.base.app.base.SpecificTax
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.app.domain.Tax
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyScreenData
import com.dradarex.base.ui.main.sales.multi_currency.MultiCurrencyVM
import com.dradarex.base.ui.main.setup.new_customer.MAX_PAYMENT_TERMS
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.app.domain.formatCurrencyName
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.roundToMoneyValue
import com.dradarex.base.utils.extensions.toDateTime
import com.dradarex.base.utils.extensions.toSafeDouble
import com.dradarex.base.utils.extensions.toStandardDateFormat
import com.dradarex.base.utils.ui.ValidatedInputField
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.inject

const val AUTO_GENERATED_PAYMENT_FLAG = "auto-generated"

abstract class BaseInvoiceVM : AttachmentsViewModel(), MultiCurrencyVM {

    /**
     * Injected through Koin; used here only to return stock when a product is removed from the
     * invoice.
     */
    private val stocksRepository: StocksRepository by inject()

    abstract var products: MutableList<ProductView>

    abstract var payments: MutableList<PaymentData>

    abstract var customProductTotalTax: String?

    abstract var customProductTotal: String?

    abstract var customProductTotalCurrency: String?

    abstract var customProductTotalDiscount: String?

    abstract var customProductGrandTotal: String?

    abstract var customProductGrandTotalCurrency: String?

    abstract var customProductGrandTotalValue: Double?

    abstract var customProductInvoiceGrandTotal: String?

    abstract var customProductInvoiceGrandTotalCurrency: String?

    abstract var customProductInvoiceGrandTotalValue: Double?

    /**
     * Amount still to be paid; reduced by each payment while the payment balances are refreshed
     */
    var actualPriceToPay: BigDecimal = 0.toBigDecimal()

    abstract var date: String?

    abstract val customer: String?

    val invoiceCalculator = InvoiceCalculator()

    /**
     * Starts false and is overwritten from the session in init; clear sets it to null rather than
     * false.
     */
    val vatRegistered = MutableLiveData<Boolean?>(false)

    abstract val inclusiveTax: ObservableFieldWithCallback<Boolean>

    val isSwitchVisible = ObservableField(true)

    /**
     * Holds formatted money text, not a number; the callback in initPropertyChangedCallbacks
     * parses it back with toSafeDouble to decide the fully-paid state.
     */
    val outstandingBalanceValue = ObservableFieldWithCallback(0.0.formatMoney())

    val outstandingBalanceCurrency = ObservableFieldWithCallback(currentBusinessCurrencyCode)

    val fullyPaid = ObservableBoolean(false)

    val paymentsResource = MutableLiveData<List<PaymentDataItem>>()

    val productsResource = MutableLiveData<List<ProductView>>()

    val specificTaxesResource = MutableLiveData<List<SpecificTax>>()

    val dayWithMonthName = ObservableField("")

    var selectedDay: Int = 0

    var selectedMonth: Int = 0

    var selectedYear: Int = 0

    var showProgressBar: ObservableField<Boolean?> = ObservableField(false)

    val isOtherInfoCollapsed = ObservableField(false)

    val paymentCurrencyCode: String
        get() = getPaymentCurrencyCode(session)

    var isConverted: Boolean = false

    /**
     * Passed to arePaymentsInBusinessCurrency on each recalculation to decide whether payment
     * amounts are already in the business currency.
     */
    var editedPaymentAccountCurrency: String? = ""

    /**
     * Caps the payment-terms input: any whole number above MAX_PAYMENT_TERMS is replaced by the
     * literal "90", while text that does not parse as an Int, such as an empty field, is returned
     * unchanged because the exception is swallowed.
     */
    val paymentTermsFieldValueFormatter = object : ValidatedInputField.ValueFormatter {
        override fun format(text: String): String {
            var result = text
            try {
                if (text.toInt() > MAX_PAYMENT_TERMS) {
                    result = "90"
                }
            } catch (e: Exception) {
            }
            return result
        }
    }

    //Multi-currency
    override val multiCurrencyScreenData: MultiCurrencyScreenData = MultiCurrencyScreenData().apply {
        selectedCurrency = currentBusinessCurrency
        currencyName.set(currentBusinessCurrency.formatCurrencyName())
    }

    override fun getCurrencyExchangeRate(
        home: DradaRexCurrency,
        foreign: DradaRexCurrency
    ) {
    }

    abstract val inclusiveTaxVisibility: ObservableFieldWithCallback<Boolean>

    init {
        vatRegistered.value = session.isVatRegistered()
    }

    override fun initPropertyChangedCallbacks() {
        super.initPropertyChangedCallbacks()
        // A formatted balance of zero or less marks the invoice fully paid and hides the switch,
        // but only when at least one product exists, so an empty invoice with zero balance stays
        // unpaid. The balance currency is refreshed on every change.
        outstandingBalanceValue.addOnPropertyChanged { field ->
            if ((field.get().toSafeDouble() <= 0) && products.isNotEmpty()) {
                fullyPaid.set(true)
                isSwitchVisible.set(false)
            } else {
                fullyPaid.set(false)
                isSwitchVisible.set(true)
            }
            outstandingBalanceCurrency.set(paymentCurrencyCode)
        }

        inclusiveTax.addOnPropertyChanged {
            // Every product is copied with baseOnGross matching the new flag (null counts as
            // false) before totals are recomputed, so the calculator treats all prices alike as
            // gross or net.
            products = products.map { it.copy(baseOnGross = inclusiveTax.get() ?: false) }.toMutableList()
            recalculateData()
            productsResource.postValue(products)
        }
    }

    override fun tearDownPropertyChangedCallbacks() {
        super.tearDownPropertyChangedCallbacks()
        outstandingBalanceValue.removeOnPropertyChangedCallback()
        inclusiveTax.removeOnPropertyChangedCallback()
        inclusiveTaxVisibility.removeOnPropertyChangedCallback()
    }

    fun recalculateData() {

        // Refund payments are left out of the amounts the calculator subtracts from the total.
        val pricesData = invoiceCalculator.recalculatePrices(
            payments.filter { it.type != PaymentType.REFUND }.map { it.amount },
            products,
            arePaymentsInBusinessCurrency(session, editedPaymentAccountCurrency),
            inclusiveTax.get() ?: false,
            exchangeRate
        )

        val grandTotalToDisplayInForeignCurrency = pricesData.productsGrandTotalPriceForeign.toDouble()

        // Must be set before refreshBalanceForEachItem, which decrements it payment by payment;
        // once this method returns it holds what remains after the last payment, not the full
        // price.
        actualPriceToPay = pricesData.priceToPay

        customProductTotalTax = pricesData.totalTax.toDouble().formatMoney(currentBusinessCurrencyCode)
        customProductTotalDiscount =
            pricesData.totalDiscount.toDouble().formatMoney(currentBusinessCurrencyCode)
        customProductTotal =
            pricesData.productsTotalPrice.toDouble().formatMoney(currentBusinessCurrencyCode)
        customProductTotalCurrency = currentBusinessCurrencyCode

        customProductGrandTotal = pricesData.productsGrandTotalPriceHome.toDouble().formatMoney(currentBusinessCurrencyCode)
        customProductGrandTotalValue = pricesData.productsGrandTotalPriceHome.toDouble()
        customProductGrandTotalCurrency = currentBusinessCurrencyCode

        // An empty or null exchange target means single-currency mode, so the invoice grand total
        // falls back to the business currency.
        val currencyToDisplayInMultiCurrencyMode = multiCurrencyScreenData.exchangeTargetCurrency.get().takeIf { !it.isNullOrEmpty() } ?: currentBusinessCurrencyCode

        customProductInvoiceGrandTotal = grandTotalToDisplayInForeignCurrency.formatMoney(currencyToDisplayInMultiCurrencyMode)
        customProductInvoiceGrandTotalValue = grandTotalToDisplayInForeignCurrency
        customProductInvoiceGrandTotalCurrency = multiCurrencyScreenData.exchangeTargetCurrency.get().takeIf { !it.isNullOrEmpty() } ?: currentBusinessCurrencyCode

        val specificTaxes = pricesData.specificTaxes
            .map { it.copy(currency = currentBusinessCurrencyCode) }

        // When the calculator returns no specific taxes, zero-amount lines for the business's
        // selected taxes are posted instead of an empty list.
        if (specificTaxes.isNotEmpty()) {
            specificTaxesResource.postValue(specificTaxes)
        } else {
            prepareDefaultTaxes()
        }
        refreshBalanceForEachItem(pricesData)
    }

    private fun prepareDefaultTaxes() {
        // Uses whichever of the business's registered government and local taxes are selected,
        // dropping nulls, so the result has zero, one or two entries.
        val defaultSpecificTaxes = session.currentBusiness.run {
            listOfNotNull(
                registeredGovernmentTaxSelected,
                registeredLocalTaxSelected
            ).map {
                SpecificTax(it.name, BigDecimal(0.0), currentBusinessCurrencyCode)
            }
        }
        specificTaxesResource.postValue(defaultSpecificTaxes)
    }

    private fun refreshBalanceForEachItem(pricesData: PricesData) {
        // Payments are walked in current list order, which savePayment keeps sorted by date, so
        // each balance is what is left after that payment and all earlier ones.
        payments = payments.map { payment ->
            payment.copy(balance = copyAndSetBalance(payment))
        }.toMutableList()

        // fullyPaid is set before preparePaymentItems runs because that method reads it to relabel
        // deposits.
        fullyPaid.set(pricesData.fullyPaid)
        isSwitchVisible.set(!pricesData.fullyPaid)
        paymentsResource.postValue(preparePaymentItems(payments))
    }

    /**
     * Returns the running balance and shrinks actualPriceToPay as a side effect. Example: with 100
     * to pay and payments of 30 then 50, the balances are 70 and 20 and actualPriceToPay ends at
     * 20. Every payment is subtracted here, refunds included, and a second pass without
     * recalculateData would subtract them twice.
     */
    private fun copyAndSetBalance(payment: PaymentData): BigDecimal {
        val balance = actualPriceToPay - payment.amount
        actualPriceToPay -= payment.amount
        return balance
    }

    fun saveProduct(customProduct: CustomProduct) {
        // Matches by id; an existing product keeps its current quantity and amount, so only the
        // other edited fields replace it, while an unknown id appends a new product.
        val productIndex = products.indexOfFirst { customProduct.id == it.id }
        val mappedProductView = productViewFromCustomProduct(customProduct)
        if (productIndex != -1) {
            val oldItem = products[productIndex]
            products[productIndex] =
                mappedProductView.copy(quantity = oldItem.quantity, amount = oldItem.amount)
        } else {
            products.add(mappedProductView)
        }
        productsResource.postValue(products)
        recalculateData()
    }

    fun removeCustomProduct(customProduct: CustomProduct) {
        val productIndex = products.indexOfFirst { customProduct.id == it.id }
        if (productIndex != -1) {
            products.removeAt(productIndex)
            productsResource.postValue(products)
            recalculateData()
        }
    }

    /**
     * Rebuilds the payment from selected fields; any constructor parameter not passed here takes
     * its default value.
     */
    fun savePayment(payment: PaymentData) {
        val paymentIndex = payments.indexOfFirst { payment.id == it.id }
        val newPayment = PaymentData(
            payment.paymentDate,
            payment.description,
            payment.amount,
            lineDetails = payment.lineDetails,
            balance = payment.balance,
            type = payment.type,
            id = payment.id
        )
        if (paymentIndex != -1) {
            payments[paymentIndex] = newPayment
        } else {
            payments.add(newPayment)
        }
        // Posted before sorting, but recalculateData posts the list again, sorted by parsed date
        // and with fresh running balances.
        paymentsResource.postValue(preparePaymentItems(payments))
        if (payments.size > 1) {
            payments.sortBy { it.paymentDate.toDateTime(currentBusinessDatePattern) }
        }
        recalculateData()
    }

    fun removeProduct(product: ProductView) {
        // The removed product's quantity goes back to local stock first; a null stock id is passed
        // as an empty string.
        stocksRepository.insertItemsToLocalStock(
            stockId = product.stockId.orEmpty(),
            count = product.quantity
        )
        products.remove(product)
        productsResource.postValue(products)
        isSwitchVisible.set(true)
        recalculateData()
    }

    val taxesFromProducts: Array<Tax> get() {
        // Reads the last value delivered through productsResource, which trails a postValue until
        // the main thread handles it. Taxes are deduplicated by id across products, and each tax's
        // rates by id too; no products yields an empty array.
        return productsResource.value?.map { it.taxes }
            ?.flatten()
            ?.distinctBy { it.id }
            ?.map { taxModel -> taxModel.copy(rates = taxModel.rates?.distinctBy { it.id }) }
            .orEmpty()
            .toTypedArray()
    }

    fun removePaymentItem(id: String) {
        val newPayment = payments.filter { payment -> payment.id != id }
        payments.clear()
        payments.addAll(newPayment)
        paymentsResource.postValue(preparePaymentItems(payments))
        isSwitchVisible.set(true)
        recalculateData()
        // Set after recalculateData so the flag ends false even when the calculator reported the
        // invoice as fully paid.
        fullyPaid.set(false)
    }

    /**
     * All three parts are needed, otherwise the date is cleared. The month arrives zero-based, so
     * month 0 becomes January through month + 1; the built DateTime keeps the current time of day,
     * and payments dated before it are then removed.
     */
    fun onDateSet(year: Int? = null, month: Int? = null, day: Int? = null) {
        if (year != null && month != null && day != null) {
            selectedYear = year
            selectedMonth = month
            selectedDay = day
            val monthPlusOne = month + 1
            val datTime = DateTime().withYear(year)
                .withMonthOfYear(monthPlusOne)
                .withDayOfMonth(day)
            dayWithMonthName.set(
                DateTimeFormat
                    .forPattern(currentBusinessDatePattern).print(datTime)
            )
            date = datTime.toString(currentBusinessDatePattern)
            val invoiceDate = datTime.toDate()
            removeOutdatedPayments(invoiceDate)
        } else {
            clearDates()
        }
    }

    fun clearDates() {
        selectedYear = 0
        selectedMonth = 0
        selectedDay = 0
        date = ""
        dayWithMonthName.set("")
    }

    /**
     * Parses the entity date with the business pattern and re-emits it in the standard format; the
     * paid amount goes through its string form into BigDecimal, and a missing id becomes a random
     * UUID so removal and updates by id still work.
     */
    fun mapEntityToPaymentView(paymentEntity: ResponsePaymentEntity): PaymentData {
        return PaymentData(
            paymentEntity.date.toDateTime(
                listOf(
                    currentBusinessDatePattern,
                    currentBusinessDatePattern
                )
            ).toStandardDateFormat(),
            paymentEntity.description,
            paymentEntity.payed.amount.toString().toBigDecimal(),
            paymentEntity.payed.currency,
            paymentEntity.details,
            type = paymentEntity.paymentType,
            number = paymentEntity.number,
            id = paymentEntity.id ?: UUID.randomUUID().toString(),
        )
    }

    private fun removeOutdatedPayments(invoiceDate: Date) {
        // filter builds a separate list first, so removePaymentItem can mutate payments during
        // forEach; each removal triggers its own recalculation.
        this.payments.filter { payment ->
            val parsedInvoiceDate = fun(): Date {
                SimpleDateFormat(currentBusinessDatePattern).format(invoiceDate)
                    .toDateTime(currentBusinessDatePattern)
                    ?.toDate()?.let {
                        return it
                    }
                return invoiceDate
            }()

            // A payment whose date cannot be parsed does not count as earlier, so it is kept.
            val isPaidBeforeInvoiceDate =
                payment.paymentDate.toDateTime(currentBusinessDatePattern)?.toDate()
                    ?.before(parsedInvoiceDate) == true

            // Credit notes and refunds are never removed by date.
            val isPaymentOfTypeNotCreditNoteAndRefund =
                payment.type != PaymentType.CREDIT_NOTE && payment.type != PaymentType.REFUND

            isPaidBeforeInvoiceDate && isPaymentOfTypeNotCreditNoteAndRefund
        }.forEach {
            removePaymentItem(it.id)
        }
    }

    private fun productViewFromCustomProduct(customProduct: CustomProduct) = customProduct.run {
        ProductView(
            id = id,
            stockId = stockId,
            productName = name,
            shouldAnimate = false,
            serviceView = service,
            stockView = stock,
            taxes = taxes,
            selectedTaxRates = selectedTaxRates,
            taxRates = selectedTaxRates,
            selectedTaxNames = selectedTaxNames,
            amount = amount,
            description = description,
            discount = discount,
            oneTypeEntryType = oneTimeEntryType,
            amountGross = amountGross,
            baseOnGross = baseOnGross,
            quantity = quantity
        )
    }

    protected fun preparePaymentItems(payments: List<PaymentData>): List<PaymentDataItem> {
        val mutablePayments = mutableListOf<PaymentDataItem>()
        // groupBy keeps the order in which dates first appear, so each date yields one header
        // followed by its payments in list order.
        payments.groupBy { it.paymentDate }.forEach { (title, payments) ->
            mutablePayments.add(PaymentDataItem.PaymentDataHeader(title))
            payments.forEach {
                mutablePayments.add(
                    PaymentDataItem.PaymentData(
                        it.description,
                        it.amount,
                        it.currency,
                        it.lineDetails,
                        it.balance,
                        if (fullyPaid.get() && it.type == PaymentType.DEPOSIT) {
                            // Deposits are shown as ordinary payments once the invoice is fully
                            // paid.
                            PaymentType.PAYMENT
                        } else it.type,
                        it.number,
                        it.id,
                        it.animate
                    )
                )
            }
        }
        return mutablePayments
    }

    /**
     * Returns null when the switch already matches fullyPaid, false after dispatching
     * CustomerNotSelected when no customer is set, and otherwise the result of
     * fullyPaid(isChecked).
     */
    fun onFullyPaidClicked(isChecked: Boolean): Boolean? {
        if (isChecked == fullyPaid.get()) {
            //no changes, do nothing here
            return null
        }
        return if (customer.isNullOrBlank()) {
            dispatchAction(CustomerNotSelected)
            false
        } else {
            fullyPaid(isChecked)
        }
    }

    /**
     * Only writes the outstanding balance text and switch visibility; the fullyPaid flag itself
     * follows from the outstandingBalanceValue callback. Checking shows a zero balance, while
     * unchecking restores actualPriceToPay, the remainder left by the last recalculation.
     */
    private fun fullyPaid(isChecked: Boolean): Boolean {
        // A zero balance at any scale selects the empty currency code.
        val balanceCurrencyCode = if (actualPriceToPay.signum() == 0) {
            ""
        } else currentBusinessCurrencyCode
        return if (isChecked) {
            val balance = 0.0.toBigDecimal().roundToMoneyValue().formatMoney(balanceCurrencyCode)
            outstandingBalanceValue.set(balance)
            isSwitchVisible.set(true)
            true
        } else {
            val balance = actualPriceToPay.roundToMoneyValue().formatMoney(balanceCurrencyCode)
            outstandingBalanceValue.set(balance)
            false
        }
    }

    fun onOtherInfoClicked() {
        isOtherInfoCollapsed.set(isOtherInfoCollapsed.get()?.not())
    }

    /**
     * Posts empty lists to observers and resets just the two total fields shown here; the other
     * custom product totals keep their values until the next recalculation.
     */
    override fun clear() {
        super.clear()
        vatRegistered.value = null
        customProductTotal = 0.0.formatMoney()
        customProductGrandTotal = 0.0.formatMoney()
        products.clear()
        productsResource.postValue(emptyList())
        payments.clear()
        paymentsResource.postValue(emptyList())
        specificTaxesResource.postValue(emptyList())
        isSwitchVisible.set(true)
        fullyPaid.set(false)
        isOtherInfoCollapsed.set(false)
        clearDates()
    }

}
