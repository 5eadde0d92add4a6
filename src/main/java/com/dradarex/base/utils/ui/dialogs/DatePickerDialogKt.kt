/*
 * Two extension functions open a Material date picker from a fragment or an activity, with the
 * given millisecond value preselected. The fragment version can limit which days are selectable
 * using optional lower and upper bounds; the activity version sets no constraints. When the user
 * confirms, both wrap the chosen millisecond value in a UTC Calendar and pass it to the caller's
 * callback.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dradarex.base.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.TimeZone

fun Fragment.showMaterialDatePicker(selectedDateMillis: Long, minDateMillis: Long? = null, maxDateMillis: Long? = null, onDateSelectedListener: (Calendar) -> Unit) {
    val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        .setTheme(R.style.MaterialDatePicker)
        .setSelection(selectedDateMillis)
    val constraintsBuilder = CalendarConstraints.Builder()
    // When both bounds are given, a validator is set only if max is at or after min. For example,
    // with min 1000 and max 500 no validator is added, so every day stays selectable.
    if (minDateMillis != null && maxDateMillis != null) {
        if (maxDateMillis >= minDateMillis) constraintsBuilder.setValidator(DateValidatorFromTo.fromTo(minDateMillis, maxDateMillis))
    } else if (minDateMillis != null) {
        constraintsBuilder.setValidator(DateValidatorPointForward.from(minDateMillis))
    } else if (maxDateMillis != null) {
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(maxDateMillis))
    }
    val picker = datePickerBuilder.setCalendarConstraints(constraintsBuilder.build()).build()
    picker.addOnPositiveButtonClickListener {
        // The picker reports its selection as UTC midnight millis, so a UTC calendar keeps the
        // same day fields whatever the device zone is.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = it
        onDateSelectedListener(calendar)
    }
    picker.show(parentFragmentManager, "MaterialDatePicker")
}

fun AppCompatActivity.showMaterialDatePicker(selectedDateMillis: Long, onDateSelectedListener: (Calendar) -> Unit) {
    val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
        .setTheme(R.style.MaterialDatePicker)
        .setSelection(selectedDateMillis)
    val picker = datePickerBuilder.build()
    picker.addOnPositiveButtonClickListener {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = it
        onDateSelectedListener(calendar)
    }
    picker.show(supportFragmentManager, "MaterialDatePicker")
}
