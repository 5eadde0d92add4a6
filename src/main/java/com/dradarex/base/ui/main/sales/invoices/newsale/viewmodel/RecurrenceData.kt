/*
 * Holds the recurring-invoice form state as observable fields for data binding, together with two
 * UTC calendars that carry the chosen first and last dates. The update methods that take year,
 * month and day write a calendar and then its display text. The toggle methods clear dependent
 * fields when switched off. loadExistedRecurring fills everything from a stored invoice, and
 * updateRecurrenceComponent refreshes the next date and counts. Getters such as endDate and
 * lastRecurrenceMaxDate read the toggle, the text and the calendar together, so each text and its
 * calendar must be updated as a pair.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

import androidx.databinding.ObservableField
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.RecurrenceFrequencyEntity
import com.app.data.entity.invoice.toStringFormat
import com.dradarex.base.utils.extensions.currentBusinessDatePattern
import com.dradarex.base.utils.extensions.parseToDate
import com.dradarex.base.utils.extensions.recurringFrequencyDateFormat
import com.dradarex.base.utils.extensions.toDayMonthYear
import com.dradarex.base.utils.extensions.toDayMonthYearDash
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Defaults describe an empty, non-recurring form with "Daily" frequency, and both calendars start
 * at the current instant in the UTC zone.
 */
public data class RecurrenceData (
    public val isRecurringDisplay:ObservableField<Boolean> = ObservableField(false),
    public val nextInvoiceDate: ObservableField<String> = ObservableField(""),
    public val recurrencesLastDate: ObservableField<String> = ObservableField(""),
    public val lastDate: ObservableField<String?> = ObservableField(""),
    public val recurrencesFirstDate: ObservableField<String> = ObservableField(""),
    public val numberOfRecurrences: ObservableField<String> = ObservableField(""),
    public val setEndDateDisplay: ObservableField<Boolean> = ObservableField(false),
    public val recurringFrequency:ObservableField<String> = ObservableField("Daily"),
    public val automaticallyEmail: ObservableField<Boolean> = ObservableField(false),
    public val firstRecurringFrequencyCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")),
    public val lastRecurringFrequencyCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
){

    /**
     * A null toggle stays null, because ?.not() yields null, and nothing is then cleared, since
     * only false triggers the reset. Turning it off wipes the end texts and clears the last
     * calendar, so lastRecurrenceDateInMillis falls back to the first date.
     */
    public fun onSetTheEndDateClick() {
        setEndDateDisplay.set(setEndDateDisplay.get()?.not())
        if (setEndDateDisplay.get() == false) {
            recurrencesLastDate.set("")
            lastDate.set("")
            numberOfRecurrences.set("")
            lastRecurringFrequencyCalendar.clear()
        }
    }

    /**
     * Returns one day (86,400,000 ms) before the chosen last date, and only when the end date is
     * on and its text is set. For example, a last date of 1,000,000,000 ms gives 913,600,000.
     */
    public val lastRecurrenceMaxDate: Long? get() {
        val selectedLastDate = !recurrencesLastDate.get().isNullOrEmpty()
        return if (setEndDateDisplay.get() == true && selectedLastDate) {
            (lastRecurringFrequencyCalendar.timeInMillis) - (1 * 24 * 60 * 60 * 1000)
        } else {
            null
        }
    }

    public val lastRecurrenceDateInMillis: Long get() {
        // isSet(YEAR) is false after clear() until a date is set again, which is how a removed end
        // date is told apart here.
        return if (lastRecurringFrequencyCalendar.isSet(Calendar.YEAR)) {
            lastRecurringFrequencyCalendar.timeInMillis
        } else {
            firstRecurringFrequencyCalendar.timeInMillis
        }
    }

    public val endDate: Date? get() {
        val endDateText = recurrencesLastDate.get()
        // A null toggle counts as on and a null text counts as non-empty, so only an explicit
        // false toggle or an empty text yields null.
        return if (setEndDateDisplay.get() != false && endDateText?.let { it.isEmpty() } != true) {
            lastRecurringFrequencyCalendar.time
        } else null
    }

    public val firstDate: Date get() {
        return firstRecurringFrequencyCalendar.time
    }

    public val firstDateInMillis: Long get() {
        return firstRecurringFrequencyCalendar.timeInMillis
    }

    public fun clearRecurrenceData() {
        // Resets the first date to now. Assigning time keeps the calendar's UTC zone.
        firstRecurringFrequencyCalendar.time = Calendar.getInstance().time
        lastRecurringFrequencyCalendar.clear()
        recurringFrequency.set("Daily")
        isRecurringDisplay.set(false)
        setEndDateDisplay.set(false)
        numberOfRecurrences.set("")
        recurrencesLastDate.set("")
        lastDate.set("")
        nextInvoiceDate.set("")
        recurrencesFirstDate.set("")
        automaticallyEmail.set(false)
    }

    public fun showRecurringComponent() {
        isRecurringDisplay.set(isRecurringDisplay.get()?.not())

        val initialRecurrenceDateFormat = SimpleDateFormat(currentBusinessDatePattern)
        val firstDate = initialRecurrenceDateFormat.format(firstRecurringFrequencyCalendar.time)

        recurrencesFirstDate.set(firstDate)
        // Closing the section resets every field, including the first-date text set just above.
        if (isRecurringDisplay.get() == false) {
            clearRecurrenceData()
        }
    }

    public fun updateFirstRecurrenceComponent(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // The month is zero-based as in Calendar. set leaves hour, minute and second unchanged, so
        // the time of day from the previous value carries over.
        firstRecurringFrequencyCalendar.set(year, month, dayOfMonth)
        // Formatting in the calendar's own zone keeps the shown day equal to the day fields just
        // set.
        recurrencesFirstDate.set(SimpleDateFormat(currentBusinessDatePattern)
            .apply { timeZone = firstRecurringFrequencyCalendar.timeZone }
            .format(firstRecurringFrequencyCalendar.time ?: ""))
    }

    public fun updateLastRecurrenceComponent(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // This sets YEAR on the last calendar, so lastRecurrenceDateInMillis uses it from now on.
        lastRecurringFrequencyCalendar.set(year, month, dayOfMonth)
        recurrencesLastDate.set(SimpleDateFormat(currentBusinessDatePattern)
            .apply { timeZone = lastRecurringFrequencyCalendar.timeZone }
            .format(lastRecurringFrequencyCalendar.time ?: ""))
    }

    public fun updateRecurrenceComponent(value: RecurrenceFrequencyEntity) {
        // A missing next date is shown as an empty string.
        val nextDate = value.nextDate?.recurringFrequencyDateFormat() ?: ""
        nextInvoiceDate.set(nextDate)
        // Counts and the last date update only while endDate is non-null. For example, 2 done of 5
        // gives " 2/5" with a leading space.
        if (endDate != null) {
            val done = value.scheduledRecurrencesDone
            val scheduled = value.scheduledRecurrences
            numberOfRecurrences.set(" $done/$scheduled")
            lastDate.set(value.lastDate)
        }
    }

    public fun setAutomaticallyEmail(isChecked: Boolean) {
        automaticallyEmail.set(isChecked)
    }

    public fun loadExistedRecurring(
        invoice: InvoiceEntity
    ) {
        // The toggle follows the invoice even without a recurrence, in which case no other field
        // changes.
        isRecurringDisplay.set(invoice.isRecurring)

        invoice.recurrence?.let { recurrence ->
            val recurrenceFrequency = recurrence.recurrenceFrequency.toStringFormat()

            recurringFrequency.set(recurrenceFrequency)

            // Set start date calendar
            val startDate = recurrence.startDate.parseToDate()
            firstRecurringFrequencyCalendar.time = startDate
            recurrencesFirstDate.set(recurrence.startDate.toDayMonthYear())

            // Set next invoice date
            nextInvoiceDate.set(recurrence.nextDate?.toDayMonthYearDash())

            // Check and set end date if it exists
            val endDate = recurrence.endDate?.takeIf { it.isNotBlank() }
            // A blank end date is treated as no end date.
            if (endDate != null) {
                val parsedEndDate = endDate.parseToDate()
                lastRecurringFrequencyCalendar.time = parsedEndDate

                // An end date earlier than the start leaves the end-date toggle off and its texts
                // unset, but lastRecurringFrequencyCalendar keeps the parsed date, so
                // lastRecurrenceDateInMillis returns it.
                if (lastRecurringFrequencyCalendar.time >= firstRecurringFrequencyCalendar.time) {
                    setEndDateDisplay.set(true)
                    lastDate.set(recurrence.lastDate)
                    recurrencesLastDate.set(endDate.toDayMonthYear())

                    with(numberOfRecurrences) {
                        val scheduledRecurrencesDone = recurrence.scheduledRecurrencesDone
                        val scheduledRecurrencesTotal = recurrence.scheduledRecurrences
                        // When the total is null, the done count is shown as the total, so 3 done
                        // gives " 3/3".
                        val displayScheduled = scheduledRecurrencesTotal ?: scheduledRecurrencesDone
                        set(" ${scheduledRecurrencesDone}/${displayScheduled}")
                    }
                }
            }

            // Set automatically email flag
            automaticallyEmail.set(recurrence.emailAutomatically)
        }
    }
}
