/*
 * A binding adapter shows a recurrence text followed by a bold date in a TextView, hiding or
 * clearing the view when the date is missing or blank.
 */
package com.dradarex.base.utils.ui.form

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("app:setRecurrenceDate", "app:setRecurrenceText")
fun setRecurrencesText(
    view: TextView,
    setRecurrenceDate: String?,
    setRecurrenceText: String
) {
    // A null date hides the view but keeps its space; the text is still set below.
    if (setRecurrenceDate == null) {
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
    }

    val ssb = SpannableStringBuilder()
        .append(setRecurrenceText)

    // Arguments are evaluated left to right, so the start is the length before the date is
    // appended and the end the length after: "Every " plus "Mon" bolds 6 to 9.
    ssb.setSpan(
        StyleSpan(Typeface.BOLD),
        ssb.length,
        ssb.append(setRecurrenceDate ?: "").length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    if (setRecurrenceDate?.isBlank() == true) {
        view.text = ""
    } else {
        view.text = ssb
    }
}
