/*
 * Formats and converts money values: builds DecimalFormat patterns from the session's number
 * format and currency position, rounds to two places, and converts between amounts and Long minor
 * units. formatMoney resolves the Session through get, then getDecimalFormat combines
 * setSeparators and getPattern with a shortened currency symbol.
 */
package com.dradarex.base.utils.extensions

import com.app.data.database.Session
import com.app.data.entity.business.CurrencyPositionValue
import com.app.data.entity.business.NumberFormatValue
import com.dradarex.base.app.App
import com.dradarex.base.app.domain.DradaRexCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.pow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Uses the system display name unless it is missing or equals the code, else falls back to the
 * currency's own name, giving e.g. "Euro EUR".
 */
fun formatCurrencyName(dradaRexCurrency: DradaRexCurrency) : String =
    App.systemCurrencies[dradaRexCurrency.code]?.displayName?.takeIf { it != dradaRexCurrency.code }
        ?.let { "${it.capitalize()} ${dradaRexCurrency.code}" } ?: "${dradaRexCurrency.name.capitalize()} ${dradaRexCurrency.code}"

fun Double.addDecimalPlaces(decimalPlaces: Int) : String {
    // String.format uses the default locale, so the separator may be a comma.
    return "%.${decimalPlaces}f".format(this)
}

inline fun <reified T : Any> get(): T {
    // The inject delegate is lazy, so T is resolved from Koin only when value is read.
    return object : KoinComponent {
        val value: T by inject()
    }.value
}

fun DecimalFormatSymbols.setSeparators(value: NumberFormatValue) {
    decimalSeparator = value.getDecimalSeparator()
    groupingSeparator = value.getGroupingSeparator()
}

fun CurrencyPositionValue.getPattern(code: String) : String = when(this) {
    // The when covers both positions, so every pattern has two fixed decimal places.
    CurrencyPositionValue.AT_END_POSITION -> "#,##0.00" + code
    CurrencyPositionValue.AT_BEGIN_POSITION -> code + "#,##0.00"
}

fun NumberFormatValue.getDecimalSeparator() : Char =
    if (this == NumberFormatValue.DECIMAL_COMMA_THOUSAND_DOT) ',' else '.'

fun NumberFormatValue.getGroupingSeparator() : Char =
    if (this == NumberFormatValue.DECIMAL_COMMA_THOUSAND_DOT) '.' else ','

fun Session.getDecimalFormat(currencyCode: String) : DecimalFormat {
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols()
    symbols.setSeparators(this.currentBusinessNumberFormat.name)
    // Leading letters of the currency symbol are dropped (e.g. "US$" becomes "$")
    val localCode = App.systemCurrencies[currencyCode]?.symbol?.dropWhile {
            it.isLetter()
    }?.takeIf { it.isNotEmpty() } ?: currencyCode
    val pattern = this.currentBusinessCurrencyPosition.name.getPattern(localCode)
    return DecimalFormat(pattern, symbols)
}

fun Double.formatMoney(currencyCode: String = "") : String {
    // The session is resolved on each call, so separators and position are read fresh.
    val session : Session = get()
    val decimalFormat = session.getDecimalFormat(currencyCode)

    return decimalFormat.format(this)
}

fun BigDecimal.formatMoney(currencyCode: String = "") = this.toPlainString().toDouble().formatMoney(currencyCode)

fun Double?.toSafeDouble() : Double = this ?: 0.0

fun BigDecimal.roundToMoneyValue() = setScale(2, RoundingMode.HALF_UP)

/**
 * Going through toString rounds the printed value, so 2.675 gives 2.68 rather than rounding the
 * binary value just below it.
 */
fun Double.roundToMoneyValue() = BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

fun Double?.formatTax(): String {
    // Drops trailing zeros: 7.5 gives "7.5", 10.0 gives "10", null gives "0".
    val decimalFormat = DecimalFormat("0.##")
    return decimalFormat.format(this ?: 0.0)
}

inline fun <T> Iterable<T>.sumByBigDecimal(selector: (T) -> BigDecimal): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * Splits minor units into whole and fraction parts and adds them back together, e.g. 12345 with 2
 * places gives 123.45.
 */
fun Long.lowestDenominationMoneyToDouble(decimalPlaces: Int) : Double {
    val divisor = 10.0.pow(decimalPlaces).toInt()
    val decimal = this % divisor
    val integer = (this - decimal) / divisor
    return BigDecimal.valueOf(integer).add(BigDecimal.valueOf(decimal, decimalPlaces)).toDouble()
}

fun Long.lowestDenominationMoneyToBigDouble(decimalPlaces: Int) : BigDecimal {
    val divisor = 10.0.pow(decimalPlaces).toInt()
    // Kotlin's remainder keeps the sign, so -150 with 2 places gives decimal -50 and integer -1,
    // summing to -1.50.
    val decimal = this % divisor
    val integer = (this - decimal) / divisor
    return BigDecimal.valueOf(integer).add(BigDecimal.valueOf(decimal, decimalPlaces))
}

fun String.moneyInLowestDenomination(decimalPlaces: Int) = this.toDouble().moneyInLowestDenomination(decimalPlaces)

fun Double.moneyInLowestDenomination(decimalPlaces: Int): Long {
    val multiplier = 10.0.pow(decimalPlaces).toInt()
    // toLong drops any fraction beyond decimalPlaces, so 1.239 with 2 places gives 123.
    return BigDecimal(this.toString()).multiply(BigDecimal.valueOf(multiplier.toLong())).toLong()
}
