/*
 * Stand-in of the app's server (test code only): small JSON and money helpers shared by its
 * handlers. Everything the stand-in stores and answers is plain gson JSON in the shape the app's
 * models read.
 */
package com.dradarex.stub.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun newId(): String = UUID.randomUUID().toString()

/** A JSON object from pairs; values go through gson, JSON elements are kept as they are. */
fun j(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, tree(v)) }
}

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(tree(it)) } }

fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is BigDecimal -> tree(v.toDouble())
    else -> gson.toJsonTree(v)
}

fun parseJson(text: String): JsonElement =
    if (text.isBlank()) JsonObject() else JsonParser.parseString(text)

fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.d(key: String): Double? = get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asDouble }.getOrNull() }
fun JsonObject.i(key: String): Int? = d(key)?.toInt()
fun JsonObject.b(key: String): Boolean? = get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asBoolean }.getOrNull() }
fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.a(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
fun JsonObject.objs(key: String): List<JsonObject> = a(key).filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonObject.strings(key: String): List<String> = a(key).filter { it.isJsonPrimitive }.map { it.asString }

/** The value at a dotted path; through arrays every element is followed. */
fun JsonElement.at(path: String): List<JsonElement> {
    var nodes = listOf(this)
    for (part in path.split('.')) {
        nodes = nodes.flatMap { n -> if (n.isJsonArray) n.asJsonArray.toList() else listOf(n) }
            .mapNotNull { n -> if (n.isJsonObject) n.asJsonObject.get(part) else null }
            .flatMap { n -> if (n.isJsonArray) n.asJsonArray.toList() else listOf(n) }
    }
    return nodes.filterNot { it.isJsonNull }
}

// Money: two decimals, half up, as the app's calculator rounds.
fun BigDecimal.r2(): BigDecimal = setScale(2, RoundingMode.HALF_UP)
fun dec(v: Double?): BigDecimal = BigDecimal((v ?: 0.0).toString())
fun money(amount: BigDecimal, currency: String) = j("amount" to amount.r2().toDouble(), "currency" to currency)
fun JsonObject.amount(key: String): BigDecimal = dec(o(key)?.d("amount"))

// Dates: the API sends "dd-MM-yyyy" (months "MM-yyyy"); "yyyy-MM-dd" and "dd MMM yyyy" are read too.
private fun fmt(p: String) = SimpleDateFormat(p, Locale.US).apply { isLenient = false; timeZone = TimeZone.getTimeZone("UTC") }
const val API_DATE = "dd-MM-yyyy"
const val ISO_DATE = "yyyy-MM-dd"
const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss'Z'"
/** Recurrence dates (schedule and stored recurrence) are answered with an offset, as the app parses them. */
const val RECURRENCE_DATE = "yyyy-MM-dd'T'HH:mm:ss'+00:00'"

/** A date sent in one of the API's forms; [first] (a business's date pattern, as payments are sent) is tried first. */
fun parseDate(s: String?, first: String? = null): Date? {
    if (s.isNullOrBlank()) return null
    // "dd MMM yyyy": the business date format that expense forms send as shown.
    for (p in listOfNotNull(first) + listOf("yyyy-MM-dd'T'HH:mm:ss", API_DATE, ISO_DATE, "MM-yyyy", "dd MMM yyyy")) {
        runCatching { return fmt(p).parse(s.take(if (p.length > 10) 19 else s.length)) }
    }
    return null
}

fun formatDate(d: Date, pattern: String = API_DATE): String = fmt(pattern).format(d)
fun today(): String = formatDate(Date())
fun isoNow(): String = formatDate(Date(), ISO_DATE_TIME)

fun addDays(date: Date, days: Int): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
    time = date; add(Calendar.DAY_OF_MONTH, days); time
}

fun addMonths(date: Date, months: Int): Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
    time = date; add(Calendar.MONTH, months); time
}

fun daysBetween(from: Date, to: Date): Int = Math.floorDiv(to.time - from.time, 86_400_000L).toInt()

/** Months since year 0, to count the months between two dates. */
fun monthIndex(d: Date): Int = formatDate(d, "yyyy").toInt() * 12 + formatDate(d, "MM").toInt()
