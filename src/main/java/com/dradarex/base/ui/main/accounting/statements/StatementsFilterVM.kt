/*
 * Backs a statement filter screen that collects a customer and a date range, then opens that
 * customer's statement transactions. The picker openers dispatch actions, and the picks come back
 * through onChannelAction (customer, loaded asynchronously by selectCustomer) and onDateSet
 * (dates). These fill the observable display fields and the API date strings. onApplyClicked
 * requires a customer, then both dates with the start not after the end, before dispatching. Dates
 * are printed and parsed with the same business date pattern, so the range check depends on that
 * pattern reading back what it wrote.
 */
package com.dradarex.base.ui.main.accounting.statements

import androidx.databinding.ObservableField

import com.app.data.CustomersRepository
import com.app.data.Result
import com.app.data.entity.customer.CustomerEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.ChannelsActions
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenCompareDatePicker
import com.dradarex.base.app.base.OpenCustomerPicker
import com.dradarex.base.app.base.OpenStatementsTransactions
import com.dradarex.base.app.base.UniversalList
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.CustomerOption
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.getOrDef

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.inject

import timber.log.Timber

class StatementsFilterVM : LoggedInViewModel() {

    val customersRepository by inject<CustomersRepository>()

    /**
     * Stays null until a fetch in selectCustomer succeeds; onApplyClicked stops while it is null,
     * which the !! in its dispatch relies on.
     */
    var customer: CustomerEntity? = null

    val customerName = ObservableField("")

    val startDate = ObservableField("")
    val endDate = ObservableField("")

    val startDateError = ObservableField("")
    val endDateError = ObservableField("")

    /**
     * Set in step with startDate by onDateSet, so it is non-empty whenever the start date passes
     * validation; parsed for the range check and passed on apply.
     */
    private var startDateForApi = ObservableField("")
    private var endDateForApi = ObservableField("")

    private var actualStartDate: String = ""
    private var actualEndDate: String = ""

    /**
     * Zero until onDateSet receives all three parts; the month is kept zero-based as delivered,
     * e.g. March is 2.
     */
    var selectedYearStart = 0
    var selectedMonthStart = 0
    var selectedDayStart = 0

    var selectedYearEnd = 0
    var selectedMonthEnd = 0
    var selectedDayEnd = 0

    fun openCustomerPicker() {
        dispatchAction(OpenCustomerPicker)
    }

    fun openStartDatePicker() {
        dispatchAction(OpenCompareDatePicker("com.dradarex.base.arguments.DATE_FROM"))
    }

    fun openEndDatePicker() {
        dispatchAction(OpenCompareDatePicker("com.dradarex.base.arguments.DATE_TO"))
    }


    /**
     * Calendar.MONTH is zero-based, which matches onDateSet adding one before building the Joda
     * date.
     */
    fun setTodayStartDate() {
        val calendar = Calendar.getInstance()
        onDateSet(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), "com.dradarex.base.arguments.DATE_FROM")
    }

    fun setTodayEndDate() {
        val calendar = Calendar.getInstance()
        onDateSet(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), "com.dradarex.base.arguments.DATE_TO")
    }

    /**
     * The customer check comes first, so with no customer only the toast shows and the date error
     * fields are left untouched.
     */
    fun onApplyClicked() {
        if (!validateCustomer()) {
            toast(getString(R.string.customer_invoice_error))
            return
        }
        if (validateDates()) {
            dispatchAction(OpenStatementsTransactions(customer!!, startDateForApi.get()!!, endDateForApi.get()!!))
        }
    }

    private fun validateDateFrom(): Boolean {
        return if (startDate.get().isNullOrEmpty()) {
            startDateError.set(getString(R.string.error_date))
            false
        } else {
            startDateError.set("")
            true
        }
    }

    private fun validateDateTo(): Boolean {
        return when {
            endDate.get().isNullOrEmpty() -> {
                endDateError.set(getString(R.string.error_date))
                false
            }
            // Compares epoch millis, and equal dates pass. An unparsable string counts as 0, so an
            // unparsable end date makes any parsed start look later and reports an invalid range.
            dateToTime(startDateForApi.getOrDef("")) > dateToTime(endDateForApi.getOrDef("")) -> {
                endDateError.set(getString(R.string.error_invalid_date_range))
                false
            }
            else -> {
                endDateError.set("")
                true
            }
        }
    }

    /**
     * Any parse failure yields 0L instead of throwing.
     */
    private fun dateToTime(date: String): Long {
        return try {
            val formatter = SimpleDateFormat(currentBusinessDatePattern)
            formatter.parse(date).time
        } catch (e: Exception) {
            0L
        }
    }

    private fun validateCustomer(): Boolean {
        return customer != null
    }

    private fun validateDates(): Boolean {
        // Short-circuits, so when the start date is missing the end date's error text is not
        // refreshed.
        return validateDateFrom() && validateDateTo()
    }

    /**
     * Launches on uiScope; the customer and the displayed name change only on an Ok result.
     */
    fun selectCustomer(customerId: String) {
        uiScope.launch {
            when (val result = customersRepository.fetchCustomer(currentBusinessId, customerId)) {
                is Result.Ok -> {
                    customer = result.value
                    customerName.set(result.value.name)
                    Result.Ok(Unit)
                }
                // Error results are rebuilt as-is; unknown error types are rejected
                else -> when (val error = result as Result.ErrorResult) {
                    is Result.ApiError -> Result.ApiError(error.code, error.errorsMessages, error.message)
                    is Result.NetworkError -> Result.NetworkError(error.exception)
                    is Result.Error -> Result.Error(error.exception)
                    is Result.RefreshTokenError -> Result.RefreshTokenError(error.exception)
                    is Result.UnauthorizedError -> Result.UnauthorizedError(error.exception)
                    is Result.ResourceForbiddenError -> Result.ResourceForbiddenError(error.exception)
                    else -> throw IllegalArgumentException("Incorrect type")
                }
            }
        }
    }

    /**
     * Handles only UniversalList actions whose selection is a CustomerOption; every other action
     * is ignored.
     */
    override fun onChannelAction(action: ChannelsActions) {
        when (action) {
            is UniversalList -> {
                if (action.selected is CustomerOption) {
                    Timber.i("Customer option: ${(action.selected as CustomerOption).option}")
                    selectCustomer((action.selected as CustomerOption).id)
                }
            }
        }
    }

    /**
     * Adds one to the zero-based month for Joda. The result keeps the current time of day. If any
     * part is null, today is used and the selected* fields keep their old values. withMonthOfYear
     * clamps an invalid day, e.g. on Jan 31, picking Feb 15 goes Jan 31 → Feb 28/29 → Feb 15.
     */
    fun onDateSet(year: Int?= null, month: Int?= null, day: Int?= null, dateType: String) {
        Timber.i("Selected date: $year $month $day")
        val isDateSet: Boolean
        val selectedTime = if (year != null && month != null && day != null) {
            isDateSet = true
            DateTime()
                .withYear(year)
                .withMonthOfYear(month + 1)
                .withDayOfMonth(day)
        } else {
            isDateSet = false
            DateTime.now()
        }

        // A dateType matching neither key changes nothing.
        if (dateType == "com.dradarex.base.arguments.DATE_FROM") {

            if (isDateSet) {
                selectedYearStart = year!!
                selectedMonthStart = month!!
                selectedDayStart = day!!
            }

            startDateError.set("")
            // The display string and the API string are printed with the same pattern, so they are
            // identical.
            startDate.set(DateTimeFormat.forPattern(currentBusinessDatePattern).print(selectedTime))
            startDateForApi.set(DateTimeFormat.forPattern(currentBusinessDatePattern).print(selectedTime))

            actualStartDate = selectedTime.toString(currentBusinessDatePattern)
        } else if (dateType == "com.dradarex.base.arguments.DATE_TO") {
            if (isDateSet) {
                selectedYearEnd = year!!
                selectedMonthEnd = month!!
                selectedDayEnd = day!!
            }

            endDateError.set("")
            endDate.set(DateTimeFormat.forPattern(currentBusinessDatePattern).print(selectedTime))
            endDateForApi.set(DateTimeFormat.forPattern(currentBusinessDatePattern).print(selectedTime))

            actualEndDate = selectedTime.toString(currentBusinessDatePattern)
        }
    }
}
