/*
 * Stand-in of the app's server (test code only): the reference lists it serves (countries with
 * their taxes, currencies, formats, business types, work places, subscription plans, invoice
 * templates).
 */
package com.dradarex.stub.server

import com.google.gson.JsonObject
import java.util.Currency
import java.util.Locale

object Reference {

    private fun tax(name: String, type: String, vararg rates: Pair<String, Double>) = j(
        "id" to name, "name" to name, "renameAbility" to (type == "local"), "type" to type,
        "ratesChangeAbility" to true, "active" to true, "governmentOnly" to (type == "government"),
        "rates" to arr(rates.map { (n, r) -> j("id" to n, "name" to n, "rate" to r, "editable" to true, "active" to true) }),
        "defaultSelected" to true, "selected" to false)

    val countries: List<JsonObject> = listOf(
        j("id" to "GB", "name" to "United Kingdom", "currencyCode" to "GBP", "displayOrder" to 1,
            "taxes" to arr(listOf(tax("VAT", "government", "Standard" to 20.0, "Reduced" to 5.0, "Zero" to 0.0)))),
        j("id" to "IE", "name" to "Ireland", "currencyCode" to "EUR", "displayOrder" to 2,
            "taxes" to arr(listOf(tax("VAT", "government", "Standard" to 23.0, "Reduced" to 13.5, "Zero" to 0.0)))),
        j("id" to "US", "name" to "United States", "currencyCode" to "USD", "displayOrder" to 3,
            "taxes" to arr(listOf(tax("Sales Tax", "local", "Sales Tax" to 0.0)))),
        j("id" to "CA", "name" to "Canada", "currencyCode" to "CAD", "displayOrder" to 4,
            "taxes" to arr(listOf(tax("GST", "government", "GST" to 5.0).apply { addProperty("governmentOnly", false) }, tax("PST", "local", "PST" to 7.0)))),
        j("id" to "AU", "name" to "Australia", "currencyCode" to "AUD", "displayOrder" to 5,
            "taxes" to arr(listOf(tax("GST", "government", "GST" to 10.0, "Free" to 0.0))))
    )

    fun country(id: String?): JsonObject? = countries.firstOrNull { it.s("id") == id || it.s("name") == id }?.deepCopy()

    val currencies = listOf("GBP" to "British Pound", "EUR" to "Euro", "USD" to "US Dollar",
        "CAD" to "Canadian Dollar", "AUD" to "Australian Dollar", "PLN" to "Polish Zloty")
        .map { (c, n) -> j("code" to c, "name" to n) }

    /** Units of one currency per unit of another, against GBP. */
    private val perGbp = mapOf("GBP" to 1.0, "EUR" to 1.17, "USD" to 1.27, "CAD" to 1.73, "AUD" to 1.93, "PLN" to 5.05)

    fun exchangeRate(home: String?, foreign: String?): Double? {
        val h = perGbp[home] ?: return null
        val f = perGbp[foreign] ?: return null
        return dec(f / h).setScale(4, java.math.RoundingMode.HALF_UP).toDouble()
    }

    /** The date formats: the pattern of each as the app reads it (DateExtensions.toPattern) and its name. */
    private val datePatterns = listOf(Triple("DMY_SPACE_FORMAT", "dd MMM yyyy", "Day Month Year"),
        Triple("MDY_SLASH_FORMAT", "MM/dd/yyyy", "Month/Day/Year"), Triple("DMY_SLASH_FORMAT", "dd/MM/yyyy", "Day/Month/Year"),
        Triple("YMD_DASH_FORMAT", "yyyy-MM-dd", "Year-Month-Day"))

    /** The pattern of a date format name (the app's default, DMY_SPACE_FORMAT, when none is set). */
    fun datePattern(name: String?): String = (datePatterns.firstOrNull { it.first == name } ?: datePatterns.first()).second

    /** Each date format with its name and today's date as its example. */
    fun dateFormats(): List<JsonObject> = datePatterns.mapIndexed { i, (n, p, d) ->
        j("id" to "df${i + 1}", "name" to n, "displayName" to d, "example" to formatDate(java.util.Date(), p)) }
    /** The number formats, each with its name in words and its example. */
    val numberFormats = listOf(Triple("DECIMAL_DOT_THOUSAND_COMMA", "Decimal point", "1,234.56"),
        Triple("DECIMAL_COMMA_THOUSAND_DOT", "Decimal comma", "1.234,56"))
        .mapIndexed { i, (n, d, e) -> j("id" to "nf${i + 1}", "name" to n, "displayName" to d, "example" to e) }
    /** A currency's symbol as the app shows it: leading letters dropped (the code when nothing is left). */
    fun symbol(currency: String) = Currency.getInstance(currency).getSymbol(Locale.UK).dropWhile { it.isLetter() }.ifEmpty { currency }

    /** The positions of a currency's symbol, each named once with its example. */
    fun currencyPositions(currency: String): List<JsonObject> {
        val symbol = symbol(currency)
        return listOf(Triple("AT_BEGIN_POSITION", "Before the amount", "$symbol 100.00"), Triple("AT_END_POSITION", "After the amount", "100.00 $symbol"))
            .mapIndexed { i, (n, d, e) -> j("id" to "cp${i + 1}", "name" to n, "displayName" to d, "example" to e) }
    }

    private fun pick(list: List<JsonObject>, key: String?) =
        (list.firstOrNull { it.s("id") == key || it.s("name") == key } ?: list.first()).deepCopy()

    /** FormatSettings from the ids or names that business setup sends (defaults: the first of each). */
    fun formatSettings(given: JsonObject?, currency: String): JsonObject = j("id" to newId(),
        "currencyPosition" to pick(currencyPositions(currency), given?.s("currencyPosition") ?: given?.o("currencyPosition")?.s("id")),
        "dateFormat" to pick(dateFormats(), given?.s("dateFormat") ?: given?.o("dateFormat")?.s("id")),
        "numberFormat" to pick(numberFormats, given?.s("numberFormat") ?: given?.o("numberFormat")?.s("id")))

    val businessTypes = listOf("Sole trader", "Partnership", "Limited company", "Charity")
        .mapIndexed { i, n -> j("id" to "bt${i + 1}", "name" to n) }
    val workPlaces = listOf("Construction", "Consulting", "Retail", "Hospitality", "Transport", "Other")
        .mapIndexed { i, n -> j("id" to "wp${i + 1}", "name" to n) }

    val plans = listOf(
        j("id" to "com.easyinvoice.product.monthly", "name" to "FULL_PLAN_EASY_INVOICE_SUBSCRIPTION",
            "period" to "month", "currency" to "GBP", "pricePerMonth" to 9.99,
            "features" to arr(listOf("Unlimited invoices and estimates", "Customers, suppliers and products",
                "Accounting reports", "Attachments")))
    )

    val templates = listOf("classic" to "2E3B4E", "modern" to "1565C0", "simple" to "333333")
        .map { (t, c) -> j("mainColor" to c, "secondaryColor" to "FFFFFF", "template" to t) }

    fun defaultInvoiceSettings(): JsonObject = j("businessTemplate" to templates.first().deepCopy(),
        "estimateLabel" to "Estimate", "invoiceLabel" to "Sales Invoice", "invoiceNumberLabel" to "Invoice Number",
        "estimateNumberLabel" to "Estimate Number", "invoiceDateLabel" to "Invoice Date",
        "estimateDateLabel" to "Estimate Date", "invoiceTotalLabel" to "Invoice Total",
        "estimateTotalLabel" to "Estimate Total", "referenceLabel" to "Reference")
}
