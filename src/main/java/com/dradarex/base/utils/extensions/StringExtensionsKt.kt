package com.dradarex.base.utils.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

import androidx.databinding.ObservableField

import com.app.data.database.Session
import com.dradarex.base.utils.ui.STRONG_PASSWORD_REGEX
import com.dradarex.base.utils.ui.SPECIAL_PASSWORD_REGEX

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.UUID
import java.util.regex.Pattern

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Joda parses the text as ISO 8601, and a null zone means the default zone; malformed text throws
 * instead of returning null.
 */
fun String.apiDateToDateTime(timeZone: DateTimeZone? = null): DateTime = DateTime(this, timeZone)

fun String.toDateTime(dateFormat: String): DateTime? {
    return try {
        // SimpleDateFormat is left lenient here, unlike in the list overload, so out-of-range
        // fields roll over; any parse failure returns null.
        DateTime(SimpleDateFormat(dateFormat).parse(this))
    } catch (e: Exception) {
        null
    }
}

fun String.toDateTime(formats: List<String>): DateTime? {
    // map tries every format even after one succeeds, then find keeps the first non-null result,
    // so list order sets priority: "2020-01-02" with ["dd/MM/yyyy", "yyyy-MM-dd"] fails the first
    // format and matches the second.
    return formats.map {
        try {
            SimpleDateFormat(it).apply { isLenient = false }.parse(this)?.let { DateTime(it) }
        } catch (e: Exception) {
            null
        }
    }.find { it != null }
}

/**
 * A null receiver or unparseable text is swallowed and the current time is returned, so a failed
 * parse looks the same as a parsed current instant.
 */
fun String?.safeToDateTime(dateFormat: String): DateTime {
    try {
        return DateTime(SimpleDateFormat(dateFormat).parse(this))
    } catch (e: Exception) {
    }

    return DateTime()
}

fun String.toSpanned(): Spanned {
    // API 24 and up take an explicit legacy mode; older releases only have the single-argument
    // form.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * return int, if error occurs it return null and broadcast
 */
fun String?.toValidateInt(errorObservableField: ObservableField<String>? = null): Int? {
    return try {
        // Non-numeric text reports "Invalid value"; a null receiver
        // lands in the second branch with "Bad value".
        this!!.toInt()
    } catch (e: NumberFormatException) {
        errorObservableField?.set("Invalid value")
        null
    } catch (e: Exception) {
        errorObservableField?.set("Bad value")
        null
    }
}

/**
 * Get double default by 0
 * @param defaultValue custom value if conversion fails or null
 */
fun String?.toSafeDouble(defaultValue: Double = 0.0): Double {
    var newValue = defaultValue
    // A null receiver, or text that still fails to parse after filtering, leaves defaultValue; for
    // example "abc" filters to "" and returns it.
    val specialCharacters = arrayOf(',', '.', '-')

    this?.let {
        // Keeps only digits, '-', ',' and '.', then drops commas, so "1,234.50" gives 1234.5.
        newValue = it
                .trim()
                .filter { it.isDigit() || specialCharacters.contains(it) }
                .toString()
                .replace(",", "")
                .toDoubleOrNull() ?: newValue
    }

    return newValue
}

/**
 * Get double default by 0
 * @param defaultValue custom value if conversion fails or null
 */
fun String?.toDouble(defaultValue: Double = 0.0): Double {
    this ?: return defaultValue

    val specialCharacters = arrayOf(',', '.', '-')
    // When both marks appear, the one that is not the decimal separator is deleted; with only one
    // kind present, toReplace "." lets that lone mark act as the decimal point.
    val toReplace = if (this.contains(",") && this.contains(".")) ""
    else "."

    val decimal =
            this.trim()
                    .filter { it.isDigit() || specialCharacters.contains(it) }
                    .toString()
                    .replace(toReplace)
                    .toDoubleOrNull()

    return decimal ?: defaultValue
}

@Suppress("SameParameterValue")
private fun String.replace(toReplace: String): String {
    // A throwaway KoinComponent resolves Session on every call, and reading value at once forces
    // the lookup, which throws if Koin has no Session definition.
    val session = object : KoinComponent {
        val value: Session by inject()
    }.value

    val separator =
            session.currentBusinessNumberFormat.name.getDecimalSeparator()

    // With separator ',', "1.234,5" becomes "1234.5"; with '.', "1,234.5" becomes "1234.5" and a
    // lone "1,5" becomes "1.5".
    return if (separator == ',') {
        replace(".", toReplace)
                .replace(",", ".")
    } else replace(",", toReplace)
}

/**
 * Get int default by 0
 */
fun String.toSafeInt(): Int {
    return try {
        // "12.5", blank text and values beyond Int range all throw NumberFormatException and give
        // 0.
        toInt()
    } catch (e: NumberFormatException) {
        0
    }

}

/**
 * return double, if error occurs it return null and broadcast
 */
fun String?.toValidateDouble(errorObservableField: ObservableField<String>? = null): Double? {
    // Unlike toValidateInt, a null receiver yields 0.0 rather than null; a comma becomes the
    // decimal point, so "1,5" gives 1.5, while "1,234.5" turns into "1.234.5" and reports "Invalid
    // value".
    if (this == null) return 0.0
    return try {
        this!!.replace(",", ".").toDouble()
    } catch (e: NumberFormatException) {
        errorObservableField?.set("Invalid value")
        null
    } catch (e: Exception) {
        errorObservableField?.set("Bad value")
        null
    }
}

fun String?.toValidateBigDecimal(errorObservableField: ObservableField<String>? = null): BigDecimal? {
    return try {
        // A null receiver throws from !! and reports "Bad value"; text that BigDecimal rejects
        // reports "Invalid value".
        BigDecimal(this!!.replace(",", "."))
    } catch (e: NumberFormatException) {
        errorObservableField?.set("Invalid value")
        null
    } catch (e: Exception) {
        errorObservableField?.set("Bad value")
        null
    }
}


/**
 * True only when every character is lowercase, so digits or spaces give false; an empty string
 * gives true.
 */
fun String.isLowerCase() =
        this.toCharArray().filter { it.isLowerCase() }.size == this.length

/**
 * True when every character is a letter or digit, with no check on case; an empty string gives
 * true.
 */
fun String.isCapitalizeWithNumber() =
        this.toCharArray().filter { it.isLetterOrDigit() }.size == this.length

/**
 * The pattern is compiled on each call, and matches() needs the whole string to fit it.
 */
fun String.isStrongPassword(): Boolean = Pattern.compile(STRONG_PASSWORD_REGEX).matcher(this).matches()
fun String.isSpecialCharacter(): Boolean = Pattern.compile(SPECIAL_PASSWORD_REGEX).matcher(this).matches()
fun nextId() : String = UUID.randomUUID().toString()


/**
 * Convenience get field as double without validation
 * @param defaultValue custom value if the field is null
 */
fun ObservableField<String>?.toSafeDouble(defaultValue: Double = 0.0): Double {
    this ?: return defaultValue

    // A null field gives defaultValue, but null or unparseable content gives 0.0, and no error is
    // reported because no ObservableField is passed.
    return this.get().toValidateDouble() ?: 0.0
}
