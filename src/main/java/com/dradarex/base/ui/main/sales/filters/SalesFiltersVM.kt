/*
 * Backs a sales filter screen by holding a date range and paid/unpaid switches in observable
 * fields, validating them, and saving them in the repository under the current filter type. Dates
 * are kept as yyyy-MM-dd, shown in the business date pattern, and saved and read back as
 * dd-MM-yyyy. salesFilterType is lateinit and must be assigned before restore, the estimates
 * branch of setDefaultValuesFor, or apply. Date pickers report back through the setPicked methods,
 * which update the raw and display fields together.
 */
package com.dradarex.base.ui.main.sales.filters

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

import com.app.data.SalesFilterRepository
import com.app.data.entity.invoice.SalesFilterDataEntity
import com.app.data.entity.invoice.SalesFilterType
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OpenEndDatePicker
import com.dradarex.base.app.base.OpenStartDatePicker
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.safeToDateTime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.koin.core.component.inject

class SalesFiltersVM : BaseViewModel() {

    private val salesFilterRepository: SalesFilterRepository by inject()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var salesFilterType: SalesFilterType
    val salesFilterData = SalesFilterData()
    val salesFilterDataErrors = SalesFilterDataErrors()

    fun restore() {
        // Fields keep their current values unless a filter is stored for this type. Stored dates
        // come back as dd-MM-yyyy and are turned back into the internal yyyy-MM-dd form before the
        // display text is built from them.
        if (salesFilterRepository.isFilterApplied(salesFilterType)) {
            salesFilterRepository.getFilter(salesFilterType).let {
                salesFilterData.startDate.set(salesFilterData.formatDateRestore(it?.startDate))
                salesFilterData.startDatePresentation.set(salesFilterData.formatDate(salesFilterData.startDate.get()))

                salesFilterData.endDate.set(salesFilterData.formatDateRestore(it?.endDate))
                salesFilterData.endDatePresentation.set(salesFilterData.formatDate(salesFilterData.endDate.get()))

                // A missing filter or a missing flag falls back to true, which is the same state
                // the clear action sets.
                salesFilterData.paid.set(it?.paid ?: true)
                salesFilterData.unpaid.set(it?.unpaid ?: true)
            }
        }
    }

    fun setPickedStartDate(date: String) {
        salesFilterData.startDate.set(date)
        salesFilterData.startDatePresentation.set(salesFilterData.formatDate(date))
    }

    fun setPickedEndDate(date: String) {
        salesFilterData.endDate.set(date)
        salesFilterData.endDatePresentation.set(salesFilterData.formatDate(date))
    }


    /**
     * Only INVOICES shows the paid and unpaid switches. Every other type hides them.
     */
    fun setDefaultValuesFor(filterType: SalesFilterType) {
        when (filterType) {
            SalesFilterType.INVOICES -> {
                changeSwitchesVisibility(true)
            }
            SalesFilterType.ESTIMATES -> {
                // The default end date is skipped when a filter is already stored, so the stored
                // dates are not replaced.
                if (!salesFilterRepository.isFilterApplied(salesFilterType)) {
                    setDefaulEstimateDate()
                }

                changeSwitchesVisibility(false)
            }
            else -> {
                changeSwitchesVisibility(false)
            }
        }
    }

    private fun changeSwitchesVisibility(isVisible: Boolean) {
        salesFilterData.paidVisibility.set(isVisible)
        salesFilterData.unpaidVisibility.set(isVisible)
    }

    // Default end date for estimates: three weeks from today
    private fun setDefaulEstimateDate() {
        val c = Calendar.getInstance()
        // Adding three WEEK_OF_MONTH units moves the date forward 21 days, and Calendar rolls the
        // month and year over as needed.
        c.add(Calendar.WEEK_OF_MONTH, 3)
        val date = c.time

        // Locale.ENGLISH keeps the formatted digits in ASCII whatever the device locale is, so
        // formatDate can parse the result.
        val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)

        salesFilterData.endDate.set(endDate)
        salesFilterData.endDatePresentation.set(salesFilterData.formatDate(endDate))
    }

    /**
     * Clears dates and errors and turns both switches back on. The switch visibility is left
     * unchanged.
     */
    override fun toolbarActionRight() {
        salesFilterDataErrors.startDate.set("")
        salesFilterDataErrors.endDate.set("")

        salesFilterData.startDate.set("")
        salesFilterData.startDatePresentation.set("")

        salesFilterData.endDate.set("")
        salesFilterData.endDatePresentation.set("")

        salesFilterData.paid.set(true)
        salesFilterData.unpaid.set(true)
    }

    fun onStartDateClicked() {
        // The picker opens at the stored yyyy-MM-dd value. The pattern passed here has to match
        // that internal format.
        val date = salesFilterData.startDate.get().safeToDateTime("yyyy-MM-dd").toDate()
        dispatchAction(OpenStartDatePicker(date))
    }

    fun onEndDateClicked() {
        val date = salesFilterData.endDate.get().safeToDateTime("yyyy-MM-dd").toDate()
        dispatchAction(OpenEndDatePicker(date))
    }

    fun onApplyClicked() {
        if (checkForValidation()) {
            // Removing before setting leaves at most one stored filter per type. Empty dates are
            // saved as null through formatDateAPI.
            salesFilterRepository.removeFilter(salesFilterType)
            salesFilterRepository.setFilter(
                SalesFilterDataEntity(
                    salesFilterData.formatDateAPI(
                        salesFilterData.startDate.get()
                    ),
                    salesFilterData.formatDateAPI(
                        salesFilterData.endDate.get()
                    ),
                    salesFilterData.paid.get(),
                    salesFilterData.unpaid.get(),
                    salesFilterType
                )
            )
            // Sent only after a successful save. A failed validation leaves the error fields set
            // and the screen open.
            dispatchAction(OnApplyClicked)
        }
    }

    /**
     * Errors are cleared first so messages from an earlier attempt disappear. All checks run, so
     * each field ends up with its own message. Leaving both dates empty is valid. Equal dates also
     * pass, because isBefore is strict.
     */
    private fun checkForValidation(): Boolean {
        salesFilterDataErrors.startDate.set("")
        salesFilterDataErrors.endDate.set("")

        var isValid = true
        // The yyyy-MM-dd form is ISO-8601, so Joda's DateTime(String) can parse it. An empty or
        // null value becomes null.
        val startDate = salesFilterData.startDate.get().let { if (it.isNullOrEmpty()) null else DateTime(it) }
        val endDate = salesFilterData.endDate.get().let { if (it.isNullOrEmpty()) null else DateTime(it) }

        // validation for end date == null
        if (startDate != null && endDate == null) {
            salesFilterDataErrors.endDate.set(getString(R.string.enter_end_date))
            isValid = false
        }

        // validation for start date == null
        if (startDate == null && endDate != null) {
            salesFilterDataErrors.startDate.set(getString(R.string.enter_start_date))
            isValid = false
        }

        // validation for error dates order
        if (startDate != null && endDate != null && endDate.isBefore(startDate)) {
            // This can replace the missing-date message, but it only runs when both dates are set,
            // so the two never collide.
            salesFilterDataErrors.endDate.set(getString(R.string.error_invalid_date_range))
            isValid = false
        }

        return isValid
    }

    /**
     * It is an inner class so it can read currentBusinessDatePattern from the outer scope.
     */
    inner class SalesFilterData : BaseObservable() {
        var startDate = ObservableField<String>("") // yyyy-MM-dd
        var startDatePresentation = ObservableField<String>("") // business date pattern

        var endDate = ObservableField<String>("") // yyyy-MM-dd
        var endDatePresentation = ObservableField<String>("") // business date pattern

        var paid = ObservableField(true)
        var paidVisibility = ObservableField(true)

        var unpaid = ObservableField(true)
        var unpaidVisibility = ObservableField(true)

        /**
         * Returns null for null or empty input, and the binding shows that as an empty field. Text
         * that is not in yyyy-MM-dd form makes parse throw ParseException.
         */
        fun formatDate(date: String?): String? {
            if (date.isNullOrEmpty()) return null

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat(currentBusinessDatePattern, Locale.ENGLISH)

            return outputFormat.format(inputFormat.parse(date))
        }

        /**
         * Turns the internal yyyy-MM-dd form into the dd-MM-yyyy form that is stored in the
         * repository.
         */
        fun formatDateAPI(date: String?): String? {
            if (date.isNullOrEmpty()) return null

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

            return outputFormat.format(inputFormat.parse(date))
        }

        /**
         * Reverses formatDateAPI, so a value saved with it comes back in its original form.
         */
        fun formatDateRestore(date: String?): String? {
            if (date.isNullOrEmpty()) return null

            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            return outputFormat.format(inputFormat.parse(date))
        }
    }

    /**
     * An empty string means no error is shown for that field.
     */
    inner class SalesFilterDataErrors {
        var startDate = ObservableField("")
        var endDate = ObservableField("")
    }
}
