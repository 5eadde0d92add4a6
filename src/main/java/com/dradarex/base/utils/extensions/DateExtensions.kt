/*
 * Converts between Date, Joda DateTime and strings. Most output uses the current business's date
 * pattern, which is read again through currentBusinessDatePattern on every call, so a new
 * formatter is built each time and follows any change to the Session. Parsing uses an ISO-like
 * default pattern, or findFormat picks one of four known patterns. toRequest and String.toDate
 * write the result in API_DATE_FORMAT or in a given pattern. Null receivers, and toSafeDate on a
 * parse failure, fall back to the current time.
 */
package com.dradarex.base.utils.extensions

import com.app.data.database.Session
import com.app.data.entity.business.DateFormatValue

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * toRequest writes its output in this pattern.
 */
const val API_DATE_FORMAT = "dd-MM-yyyy"

fun DateTime.toApiParameterFormat(): String {

    return this.toDate().toApiParameterFormat()
}

fun Date?.toApiParameterFormat(): String {

    // A null receiver formats the current time. No locale is passed, so the device default is
    // used.
    val format = SimpleDateFormat(currentBusinessDatePattern)

    return format.format(this ?: Date())
}

fun String.toRequest(pattern: String = currentBusinessDatePattern): String {

    // Throws ParseException when the string does not match the pattern.
    val date = SimpleDateFormat(pattern).parse(this)

    return SimpleDateFormat(API_DATE_FORMAT).format(date)
}

fun Date.toDateApiFormatFull(): String {
    // Adds a time and a zone offset after the business date pattern. Locale.US keeps month names
    // in English.
    val DATE_API_FORMAT = currentBusinessDatePattern + "'T'HH:mm:ssZZZZZ"

    val format = SimpleDateFormat(DATE_API_FORMAT, Locale.US)

    return format.format(this)
}

fun DateTime.toDayFormatWithLongMonth(): String {
    val format = SimpleDateFormat(currentBusinessDatePattern, Locale.US)
    // Formats in the DateTime's own zone, so the printed day is the day in that zone.
    format.timeZone = this.zone.toTimeZone()
    return format.format(toDate())
}

fun Date.toDayFormatWithLongMonth(): String {
    val format = SimpleDateFormat(currentBusinessDatePattern, Locale.US)
    return format.format(this)
}

fun Date.toDayFormatWithShortMonthSpaces(): String {
    val format = SimpleDateFormat(currentBusinessDatePattern, Locale.US)
    return format.format(this)
}

fun DateTime?.toStandardDateFormat(): String {
    // A null receiver uses the current time.
    return (this ?: DateTime()).toDate().toStandardDateFormat()
}

fun Date?.safeToStandardDateFormat() = (this ?: Date()).toStandardDateFormat()

fun Date.toStandardDateFormat(): String {
    val format = SimpleDateFormat(currentBusinessDatePattern, Locale.US)
    return format.format(this)
}

fun String.recurringFrequencyDateFormat(pattern: String = "yyyy-MM-dd'T'hh:mm:ss+ss:ss"): String? {
    val format = SimpleDateFormat(pattern)
    // A string that does not match the pattern throws ParseException.
    return format.parse(this)?.toStandardDateFormat()
}

fun String.toDayMonthYear(): String {
    // Blank input returns an empty string without parsing.
    if (this.isBlank()) {
        return ""
    }
    val format = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss+ss:ss")
    val date = format.parse(this)
    return SimpleDateFormat(currentBusinessDatePattern, Locale.US).format(date)
}

fun String.parseToDate(pattern: String = "yyyy-MM-dd'T'hh:mm:ss+ss:ss") =
    SimpleDateFormat(pattern).parse(this) ?: Date()

fun String?.toDayMonthYearDash(): String {
    // Null or blank input returns an empty string.
    if (this == null || this.isBlank()) {
        return ""
    }
    val format = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss+ss:ss")
    val date = format.parse(this)
    return SimpleDateFormat(currentBusinessDatePattern, Locale.US).format(date)
}

fun String.toSafeDate(pattern: String = "yyyy-MM-dd'T'hh:mm:ss+ss:ss"): Date {
    val format = SimpleDateFormat(pattern, Locale.US)
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        Date()
    }
}

fun DateFormatValue.toPattern(): String =
    when (this) {
        DateFormatValue.DMY_SPACE_FORMAT -> "dd MMM yyyy"
        DateFormatValue.MDY_SLASH_FORMAT -> "MM/dd/yyyy"
        DateFormatValue.DMY_SLASH_FORMAT -> "dd/MM/yyyy"
        DateFormatValue.YMD_DASH_FORMAT -> "yyyy-MM-dd"
    }

fun String.findFormat(): String {
    val dateFormatList =
        listOf(
            "dd MMM yyyy",
            "MM/dd/yyyy",
            "dd/MM/yyyy",
            "yyyy-MM-dd"
        )
    // Patterns are tried in list order, and the first that parses wins. SimpleDateFormat is
    // lenient by default, so a slash-separated string is read as MM/dd/yyyy whenever that pattern
    // accepts it. If no pattern parses, first throws NoSuchElementException.
    return dateFormatList.first {
        try {
            SimpleDateFormat(it).parse(this)
            true
        } catch (e: ParseException) {
            false
        }
    }
}

fun String.toDate(value: String): String {
    // The receiver is the output pattern. The value is parsed with the pattern that findFormat
    // picks for it.
    return SimpleDateFormat(this).format(SimpleDateFormat(value.findFormat()).parse(value))
}

fun String.toDate(value: Date): String {
    // The receiver is the pattern used to format the date.
    return SimpleDateFormat(this).format(value)
}


// Reads the current business's date format from the Session provided by Koin
val currentBusinessDatePattern: String get() {
    // Each read creates a new KoinComponent, and the Session is resolved from Koin when value is
    // accessed.
    return object : KoinComponent {
        val value: Session by inject()
    }.value.currentBusinessDateFormat.name.toPattern()
}
