/*
 * Holds the state of a filter dialog as observable fields bound to its view, with error text for
 * the two dates. A date picker result goes to onDateSet together with the pair of fields to fill,
 * and each date is kept both for display and as dd-MM-yyyy. validateDates later parses the
 * dd-MM-yyyy values and sets the error fields; init titles the dialog and dismiss closes it
 * through DismissAction.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.databinding.ObservableField
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.utils.ObservableFieldWithCallback
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import timber.log.Timber

class FiltersDialogVM : BaseViewModel() {

    data class FilterData(
        val dateFrom: String? = "",
        val dateTo: String? = "",
        val client: String? = "",
        val invoice: String? = "",
        val amountFrom: String? = "",
        val amountTo: String? = ""
    )

    var selectedYear: Int = 0
    var selectedMonth: Int = 0
    var selectedDay: Int = 0
    val dateFromForView = ObservableFieldWithCallback("")
    var dateFrom = ObservableField("")
    var dateFromError = ObservableField("")
    val dateToForView = ObservableFieldWithCallback("")
    var dateTo = ObservableField("")
    var dateToError = ObservableField("")
    val client = ObservableFieldWithCallback("")
    val invoice = ObservableFieldWithCallback("")
    val amountFrom = ObservableFieldWithCallback("")
    val amountTo = ObservableFieldWithCallback("")
    val fontSize = ObservableFieldWithCallback(14.0f)

    fun onDateSet(
        year: Int? = null,
        month: Int? = null,
        day: Int? = null,
        dateFieldForView: ObservableFieldWithCallback<String>,
        dateField: ObservableField<String>
    ) {
        Timber.i("Selected date: $year $month $day")
        // The picked date is used and remembered only when all three parts are given; otherwise
        // today is used and the selected fields keep their old values.
        val dateTime = if (year != null && month != null && day != null) {
            selectedYear = year
            selectedMonth = month
            selectedDay = day
            // The month comes in zero-based
            DateTime()
                    .withYear(year)
                    .withMonthOfYear(month + 1)
                    .withDayOfMonth(day)
        } else DateTime.now()
        // The numeric form is what validateDates parses, while the view form spells out the month
        // name.
        val dateTimeFormatted = dateTime.toString("dd-MM-yyyy")
        dateFieldForView.set(dateTime.toString("dd-MMMM-yyyy"))
        dateField.set(dateTimeFormatted)
    }

    fun validateDates(): Boolean {
        // Yields 1 only when dateFrom falls strictly after dateTo, else -1, so equal dates pass;
        // for example, from the 10th to the 1st of one month gives 1.
        fun SimpleDateFormat.parseDates(): Int = parse(dateFrom.get())?.compareTo(SimpleDateFormat("dd-MM-yyyy").parse(dateTo.get()))?.takeIf { it > 0 }?.let { 1 } ?: -1
        if (dateFrom.get()?.isNotEmpty() == true && dateTo.get()?.isNotEmpty() == true) {
            if (SimpleDateFormat("dd-MM-yyyy").parseDates() > 0) {
                dateFromError.set("")
                dateToError.set(getString(R.string.error_invalid_date_time))
                return false
            }
            dateFromError.set("")
            dateToError.set("")
        } else {
            // If either date is missing, each empty one gets the error text and validation fails.
            if (dateFrom.get().isNullOrEmpty()) dateFromError.set(getString(R.string.error_invalid_date_time)) else dateFromError.set("")
            if (dateTo.get().isNullOrEmpty()) dateToError.set(getString(R.string.error_invalid_date_time)) else dateToError.set("")
            return false
        }
        return true
    }

    fun init(title: String?) {
        this.title.value = title
    }

    fun dismiss() {
        dispatchAction(DismissAction)
    }
}
