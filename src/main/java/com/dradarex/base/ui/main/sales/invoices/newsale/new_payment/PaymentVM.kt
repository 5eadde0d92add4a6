/*
 * Backs a payment entry screen. Date, currency and amount edits land in ScreenData observable
 * fields. Saving checks the date, then the amount, before it builds a PaymentData and dispatches
 * ClosePaymentInvoice. Picking a date goes out as an OpenPaymentDatePicker action and comes back
 * through onDateSet.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.new_payment

import androidx.databinding.ObservableField

import com.app.data.database.CurrencyDatabase
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ClosePaymentInvoice
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenPaymentDatePicker
import com.dradarex.base.app.domain.DradaRexCurrency
import com.dradarex.base.utils.ObservableFieldDelegate
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.toValidateDouble
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.mobile.support.core.ext.toast

import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.inject

import timber.log.Timber

class PaymentVM : LoggedInViewModel() {

    val currencyDatabase : CurrencyDatabase by inject()
    var currency : DradaRexCurrency = currentBusinessCurrency
    var initialAmount : String? = null
    /**
     * When set, save reuses this payment's balance and id instead of zero and a fresh UUID.
     */
    var payment: PaymentData? = null

    val screenData = ScreenData()

    init {
        screenData.paymentCurrency.set(currency.code)
    }

    val dayWithMonthName: ObservableField<String> = ObservableField("")
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0

    private val amountDelegate = ObservableFieldDelegate(screenData.amount)
    var amount: String by amountDelegate

    /**
     * Kept below dayWithMonthName because initializers run in declaration order, and an earlier
     * call would hit a null field. It shows today's date but leaves selectedYear, selectedMonth
     * and selectedDay at 0.
     */
    init {
        onDateSet()
    }

    fun onDateSet(year: Int? = null, month: Int? = null, day: Int? = null) {
        Timber.i("Selected issueDate: $year $month $day")
        // month is zero-based, as Calendar gives it, hence the +1 for Joda: Calendar.MARCH (2)
        // becomes month 3. Unless all three parts are given, the current moment is used and the
        // selected fields keep their old values.
        val dateTime = if (year != null && month != null && day != null) {
            selectedYear = year
            selectedMonth = month
            selectedDay = day
            DateTime().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day)

        } else {
            DateTime.now()
        }
        // The same pattern formats both the display text and paymentDate, so the saved date is a
        // pattern-formatted string.
        dayWithMonthName.set(DateTimeFormat.forPattern(currentBusinessDatePattern).print(dateTime))
        screenData.dayWithMonthName.set(dayWithMonthName.get())
        screenData.paymentDate.set(dateTime.toString(currentBusinessDatePattern))
    }

    fun openDatePickerPayment() {
        dispatchAction(OpenPaymentDatePicker)
    }

    fun setTodayDate() {
        val calendar: Calendar = Calendar.getInstance()
        onDateSet(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun onSavePaymentClicked() {
        // The date is checked before the amount, and each failure returns at once, so only the
        // first problem is reported.
        if (!validatePaymentDate()) {
            return
        }
        if (!validatePaymentAmount()) {
            return
        }

        // The !! reads rely on ScreenData fields starting non-null. An amount that
        // toValidateDouble cannot parse becomes zero. Going through the double's string gives
        // BigDecimal("0.1") rather than the long binary expansion of 0.1.
        val payment = PaymentData(
            paymentDate = screenData.paymentDate.get()!!,
            description = screenData.description.get()!!,
            amount = screenData.amount.get()!!.toValidateDouble()?.let { BigDecimal(it.toString()) }
                ?: BigDecimal(
                    0.0.toString()
                ),
            lineDetails = screenData.lineDetails.get()!!,
            balance = this.payment?.balance ?: BigDecimal(0.0.toString()),
            id = this.payment?.id ?: UUID.randomUUID().toString()
        )

        dispatchAction(ClosePaymentInvoice(payment))
    }

    fun setCurrency(currencyCode: String) {
        // The first record with a matching code wins. An unknown code falls back to the business
        // currency, and either way the shown code is refreshed.
        val currencyEntity = currencyDatabase.getRecords().firstOrNull {
            it.code == currencyCode
        }
        currency = currencyEntity?.let { DradaRexCurrency.fromEntity(it) } ?: currentBusinessCurrency
        screenData.paymentCurrency.set(currency.code)
    }

    private fun validatePaymentAmount(showError: Boolean = true): Boolean {

        return FieldType.AMOUNT.validateInputField(
            screenData.amount,
            screenData.amountError,
            showError
        )

    }

    private fun validatePaymentDate(): Boolean {
        var status = true
        // Only emptiness is checked, so any non-empty string passes. A failure shows a toast
        // rather than a field error.
        if (screenData.paymentDate.get()!!.isEmpty()) {
            toast(App.appCtx().getString(R.string.error_select_date))
            status = false
        }
        return status

    }
}
