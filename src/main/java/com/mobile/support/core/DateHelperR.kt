/*
 * Formats and parses dates with SimpleDateFormat, in the default locale unless one is given, and
 * splits minute or second counts into a DateHelperHoursAndMinutes. A new formatter is built on
 * each call, so no formatter instance is shared between callers. The no-argument asString, dateNow
 * and asDateString all use the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.mobile.support.core

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelperR {
    const val DF_SIMPLE_STRING = "yyyy-MM-dd HH:mm:ss"
    const val DF_SIMPLE_STRING_2 = "dd/MM/yyyy HH:mm a"
    const val DF_SIMPLE_STRING_3 = "dd/MM/yyyy HH:mm"

    const val DF_SIMPLE_MONTH = "MMMM"
    const val DF_SIMPLE_DAY_DATE = "E d/MMM/yy"

    const val DF_SIMPLE_HOUR_MINUTE_A = "HH:mm a"
    const val DF_SIMPLE_HOUR_MINUTE = "HH:mm a"

    fun dateNow(): String = Date().asString()
    fun timestamp() = System.currentTimeMillis()

    /**
     * Returns null instead of throwing when the text does not match the pattern.
     */
    fun dateParse(s: String, format: String): Date? =
        SimpleDateFormat(format, Locale.getDefault()).run {
            try {
                parse(s)
            } catch (e: ParseException) {
                null
            }
        }

    fun dateParse(date: Long, format: String): String = SimpleDateFormat(format, Locale.getDefault()).run {
        format(Date(date))
    }

    fun Date.asString(format: DateFormat): String = format.format(this)

    fun Date.asString(format: String, locale: Locale = Locale.getDefault()): String =
        asString(SimpleDateFormat(format, locale) as DateFormat)

    fun Date.asString(locale: Locale = Locale.getDefault()): String =
        SimpleDateFormat(DF_SIMPLE_STRING, locale).format(this)

    //Dates
    fun Long.asDateString(): String = Date(this).asString()

    /**
     * For 125 minutes this gives 2 hours and 5 minutes, and seconds stay 0.
     */
    fun getHoursAndMinutes(minutesInt: Int) =
        minutesInt.let { DateHelperHoursAndMinutes(it / 60, it % 60) }

    /**
     * For 3725 seconds: 1 hour, then (3725 - 3600) / 60 = 2 minutes, then 125 - 120 = 5 seconds.
     */
    fun getHourAndMinAndSec(seconds: Int) =
        seconds.let {
            val hrs = it / 3600
            val mins = (it - hrs * 3600) / 60
            val sec = (it - hrs * 3600) - mins * 60
            DateHelperHoursAndMinutes(hrs, mins, sec)
        }
}
