/*
 * Turns a picked Calendar date into a zero-padded year-month-day string and passes it on.
 */
package com.dradarex.base.ui.settings.main.business.preview

import java.util.Calendar

internal class DatePickedCallback(private val callback: (String) -> Unit) : (Calendar) -> Unit {

    override fun invoke(date: Calendar) {
        val pickedYear = date.get(Calendar.YEAR)
        // Calendar months are zero-based, so March is 2 and becomes "03".
        val pickedMonth = "%02d".format(date.get(Calendar.MONTH) + 1)
        val pickedDay = "%02d".format(date.get(Calendar.DAY_OF_MONTH))
        callback("$pickedYear-$pickedMonth-$pickedDay")
    }
}
