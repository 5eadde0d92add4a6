package com.dradarex.base.utils.ui

import java.text.DecimalFormat
import java.util.Locale

// Replaces both ',' and '.' with the given separator, or with the US decimal separator when none is given.
fun String.defaultSeparator(separator: String?): String {
    val separator = separator ?: (DecimalFormat.getInstance(Locale.US) as DecimalFormat).decimalFormatSymbols.decimalSeparator.toString()
    return replace(",", separator).replace(".", separator)
}

/**
 * Only commas change: "1,234.5" becomes "1.234.5".
 */
fun String.commaToDot(): String {
    return replace(",", ".")
}
