/*
 * Stand-in of the app's server (test code only): how stored entities are built from the app's
 * requests and how they are shown (totals, balances, paid state, stock levels are computed from
 * what is stored each time an entity is answered).
 */
package com.dradarex.stub.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

class Totals(val net: BigDecimal, val tax: BigDecimal, val gross: BigDecimal) {
    operator fun plus(o: Totals) = Totals(net + o.net, tax + o.tax, gross + o.gross)
    operator fun minus(o: Totals) = Totals(net - o.net, tax - o.tax, gross - o.gross)
    companion object { val ZERO = Totals(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO) }
}

object Docs {
    /** List type of GET {b}/list/{type} to store kind. */
    val listKinds = mapOf("sales_invoice" to "sale", "estimate" to "estimate", "refund" to "refund",
        "credit_note" to "creditNote", "customer" to "customer", "supplier" to "supplier",
        "product" to "stock", "product_service" to "service")

    val numberPrefix = mapOf("sale" to "INV-", "estimate" to "EST-", "creditNote" to "CN-", "refund" to "RF-", "expense" to "BILL-")

    /** The next number: the last stored number with its trailing digits counted up. */
    fun nextNumber(b: Business, kind: String): String {
        val last = b.items(kind).lastOrNull()?.s("number") ?: return numberPrefix.getValue(kind) + "0001"
        val digits = Regex("(\\d+)$").find(last) ?: return last + "-1"
        val next = (digits.value.toLong() + 1).toString().padStart(digits.value.length, '0')
        return last.substring(0, digits.range.first) + next
    }

    // ---- taxes ----

    /** The tax that holds a rate id, reduced to that one rate (as lines and products show taxes). */
    fun taxOfRate(b: Business, rateId: String): JsonObject? {
        val tax = b.data.objs("taxes").firstOrNull { t -> t.objs("rates").any { it.s("id") == rateId } } ?: return null
        return tax.deepCopy().apply { add("rates", arr(tax.objs("rates").filter { it.s("id") == rateId })) }
    }

    fun taxesOf(b: Business, rateIds: List<String>) = arr(rateIds.mapNotNull { taxOfRate(b, it) })

    // ---- lines and totals, rounded as the app's invoice calculator rounds ----

    fun line(b: Business, l: JsonObject, baseOnGross: Boolean): JsonObject {
        val out = l.deepCopy()
        if (out.s("id") == null) out.addProperty("id", newId())
        out.add("taxRates", taxesOf(b, l.strings("taxRates")))
        val productId = l.s("stockId")
        out.addProperty("productType", when {
            b.find("stock", productId) != null -> "stock"
            b.find("service", productId) != null -> { out.addProperty("serviceId", productId); "service" }
            else -> "one_time_entry"
        })
        out.addProperty("baseOnGross", baseOnGross)
        return out
    }

    /** A line's totals; with a [rate], in the other currency as the app converts: each unit price converted and rounded first. */
    fun lineTotals(line: JsonObject, rate: BigDecimal? = null): Totals {
        val rates = line.objs("taxRates").mapNotNull { it.objs("rates").firstOrNull()?.d("rate") }
            .map { dec(it).divide(BigDecimal(100)) }
        val r1 = rates.firstOrNull() ?: BigDecimal.ZERO
        val r2 = if (rates.size > 1) rates.last() else BigDecimal.ZERO
        val qty = dec(line.d("quantity") ?: 1.0)
        fun price(p: BigDecimal) = if (rate == null) p else (p * rate).r2()
        val discount = line.amount("discount").let { if (rate == null) it else it * rate }
        val grossPrice = line.o("amountGross")?.s("amount")?.toBigDecimalOrNull()
        return if (line.b("baseOnGross") == true && grossPrice != null) {
            val gross = (price(grossPrice) * qty).r2() - discount
            val net = gross.divide(BigDecimal.ONE + r1 + r2, 2, RoundingMode.HALF_UP)
            Totals(net, gross - net, gross)
        } else {
            val net = (price(line.amount("amount")) * qty).r2() - discount
            val tax = (net * r1).r2() + (net * r2).r2()
            Totals(net, tax, net + tax)
        }
    }

    fun totals(lines: List<JsonObject>): Totals = lines.fold(Totals.ZERO) { t, l -> t + lineTotals(l) }

    // ---- a document's currency: the app sends lines and payments in the business currency, with the rate ----

    /** The rate a document in another currency than the business's was saved with. */
    private fun rate(b: Business, doc: JsonObject): BigDecimal =
        if ((doc.s("currency") ?: b.currency) == b.currency) BigDecimal.ONE else dec(doc.d("exchangeRate") ?: 1.0)

    /** A business-currency amount in the currency of [doc], as InvoiceCalculator.recalculateToForeignCurrency converts it. */
    fun foreign(b: Business, amount: BigDecimal, doc: JsonObject): BigDecimal = (amount * rate(b, doc)).r2()

    /** A line's totals in the currency of [doc], as InvoiceCalculator.recalculatePrices converts them (unit price first). */
    fun foreign(b: Business, line: JsonObject, doc: JsonObject): Totals =
        rate(b, doc).let { if (it.compareTo(BigDecimal.ONE) == 0) lineTotals(line) else lineTotals(line, it) }

    fun foreignTotals(b: Business, lines: List<JsonObject>, doc: JsonObject): Totals = lines.fold(Totals.ZERO) { t, l -> t + foreign(b, l, doc) }

    // ---- dates: stored in the API's form; the app reads notes' and payments' dates in the business's date pattern ----

    /** A stored date in the business's date pattern (as the app's CreditNotesDataManager and payment rows read it). */
    fun businessDate(b: Business, date: String?): String? = parseDate(date)?.let { formatDate(it, b.datePattern) } ?: date

    /** Payments are sent dated in the business's date pattern (a swiped invoice's payment in the API's form); stored in the API's form. */
    private fun payments(b: Business, given: List<JsonObject>, currency: String, existing: List<JsonObject>): List<JsonObject> =
        given.mapIndexed { i, p ->
            val old = existing.firstOrNull { it.s("id") != null && it.s("id") == p.s("id") }
            val date = parseDate(p.s("paymentDate") ?: p.s("date"), b.datePattern)?.let { formatDate(it) } ?: today()
            j("id" to (p.s("id") ?: newId()), "description" to (p.s("description") ?: ""), "details" to (p.s("details") ?: ""),
                "payed" to (p.o("payed") ?: money(BigDecimal.ZERO, currency)), "date" to date,
                "type" to (p.s("type") ?: "PAYMENT"), "number" to (old?.s("number") ?: (i + 1).toString()),
                "exchangeRate" to p.d("exchangeRate"))
        }

    // ---- contacts ----

    fun customerView(b: Business, c: JsonObject): JsonObject {
        val v = c.deepCopy()
        val currency = c.s("currency") ?: b.currency
        val sales = b.items("sale").filter { it.s("customerId") == c.s("id") && it.b("isRevert") != true }
        v.addProperty("hasInvoice", sales.isNotEmpty())
        v.addProperty("status", c.b("isActive") ?: true)
        val opening = c.amount("openingBalance")
        v.add("balance", money(opening + sales.fold(BigDecimal.ZERO) { s, i -> s + balance(b, i) }, currency))
        // Credit notes issued to the customer, with what of them is not yet set against an invoice.
        v.add("availableCredits", arr(b.items("creditNote").filter { it.s("customerId") == c.s("id") && freeCredit(it).signum() > 0 }
            .map { j("date" to it.s("createdAt"), "type" to "credit_note", "amount" to money(freeCredit(it), currency)) }))
        v.add("paymentAccount", b.data.objs("bankAccounts").firstOrNull { it.s("id") == c.s("paymentAccountId") }
            ?.let { j("id" to it.s("id"), "name" to it.s("name"), "numberAccount" to it.s("numberAccount"), "currency" to it.s("currency")) })
        return v
    }

    fun supplierView(b: Business, s: JsonObject): JsonObject {
        val v = s.deepCopy()
        val currency = s.s("currency") ?: b.currency
        val opening = dec(s.d("openingBalanceAmount"))
        v.add("openingBalance", money(opening, currency))
        val owed = b.items("expense").filter { it.s("supplierId") == s.s("id") && it.b("isRevert") != true }
            .fold(BigDecimal.ZERO) { sum, e -> sum + balance(b, e) }
        v.add("balance", money(opening + owed, currency))
        v.add("container", b.find("supplierContainer", s.s("containerId")))
        return v
    }

    fun customer(b: Business, body: JsonObject, existing: JsonObject?): JsonObject {
        val name = body.s("name")?.trim()
        if (name.isNullOrEmpty()) throw ApiException(400, "NAME_IS_BLANK_ERROR")
        if (b.items("customer").any { it !== existing && it.s("name").equals(name, true) }) throw ApiException(400, "CUSTOMER_NAME_NOT_UNIQUE")
        val c = existing ?: j("id" to newId(), "createdDate" to today(), "attachments" to arr(emptyList()))
        body.entrySet().forEach { (k, v) -> if (k != "id") c.add(k, v) }
        if (c.s("currency") == null) c.addProperty("currency", b.currency)
        if (c.b("isActive") == null) c.addProperty("isActive", true)
        c.add("openingBalance", body.o("openingBalance") ?: existing?.o("openingBalance") ?: money(BigDecimal.ZERO, c.s("currency")!!))
        return c
    }

    fun supplier(b: Business, body: JsonObject, existing: JsonObject?): JsonObject {
        if (body.s("name").isNullOrBlank()) throw ApiException(400, "NAME_IS_BLANK_ERROR")
        val s = existing ?: j("id" to newId(), "createdDate" to today())
        body.entrySet().forEach { (k, v) -> if (k != "id" && k != "openingBalance") s.add(k, v) }
        s.addProperty("openingBalanceAmount", body.d("openingBalance") ?: body.o("openingBalance")?.d("amount") ?: 0.0)
        if (s.s("currency") == null) s.addProperty("currency", b.currency)
        if (s.b("isActive") == null) s.addProperty("isActive", true)
        listOf("address", "supplierReference", "notes").forEach { if (s.s(it) == null) s.addProperty(it, "") }
        return s
    }

    fun group(c: Call, body: JsonObject, existing: JsonObject?): JsonObject {
        if (body.s("name").isNullOrBlank()) throw ApiException(400, "NAME_IS_BLANK_ERROR")
        val g = existing ?: j("id" to newId(), "userId" to c.user.id, "createdDate" to today())
        listOf("name", "email", "notes").forEach { g.add(it, body.get(it)) }
        g.addProperty("isActive", body.b("isActive") ?: body.b("active") ?: true)
        return g
    }

    // ---- products ----

    fun soldQuantity(b: Business, productId: String): BigDecimal = b.items("sale")
        .filter { it.b("isRevert") != true }.flatMap { it.objs("invoiceLines") }
        .filter { it.s("stockId") == productId }.fold(BigDecimal.ZERO) { s, l -> s + dec(l.d("quantity")) }

    fun stock(b: Business, body: JsonObject, existing: JsonObject?): JsonObject {
        if (body.s("name").isNullOrBlank()) throw ApiException(400, "NAME_IS_BLANK_ERROR")
        val s = existing ?: j("id" to newId(), "attachments" to arr(emptyList()))
        val before = existing?.objs("stockBuckets").orEmpty()
        body.entrySet().forEach { (k, v) -> if (k != "id" && k != "stockId") s.add(k, v) }
        s.add("stockBuckets", arr(body.objs("stockBuckets").map { bucket ->
            bucket.deepCopy().apply {
                if (s("id") == null) addProperty("id", newId())
                // The app sends what is left of a purchase and only the removals made since it was
                // loaded: the purchase keeps the quantity bought, its removals add up.
                val old = before.firstOrNull { it.s("id") == s("id") }
                val removedNow = objs("removeHistory").fold(0.0) { t, r -> t + (r.d("quantity") ?: 0.0) }
                val left = d("quantityLeft") ?: ((d("quantity") ?: 0.0) - removedNow)
                addProperty("quantity", old?.d("quantity") ?: d("quantity") ?: (left + removedNow))
                addProperty("quantityLeft", left)
                add("removeHistory", arr(old?.objs("removeHistory").orEmpty() + objs("removeHistory")))
                // Bucket dates are answered with an offset, the form the app's product screen parses.
                addProperty("createdAt", formatDate(parseDate(s("createdAt")) ?: Date(), "yyyy-MM-dd'T'HH:mm:ss+00:00"))
            }
        }))
        s.add("priceLevels", arr(body.objs("pricingLevels").ifEmpty { body.objs("priceLevels") }
            .map { it.deepCopy().apply { if (s("id") == null) addProperty("id", newId()) } }))
        if (s.b("isActive") == null) s.addProperty("isActive", true)
        return s
    }

    fun stockView(b: Business, s: JsonObject): JsonObject {
        val v = s.deepCopy()
        val id = s.s("id")!!
        val opening = s.o("openingValuation")
        val buckets = s.objs("stockBuckets")
        val bought = buckets.fold(BigDecimal.ZERO) { t, x -> t + dec(x.d("quantity")) }
        val quantity = dec(opening?.d("quantity")) + buckets.fold(BigDecimal.ZERO) { t, x -> t + dec(x.d("quantityLeft")) } - soldQuantity(b, id)
        // The opening valuation is the value of the opening quantity as a whole.
        val cost = (opening?.amount("openingValuation") ?: BigDecimal.ZERO) +
            buckets.fold(BigDecimal.ZERO) { t, x -> t + dec(x.d("quantity")) * x.amount("costPrice") }
        val units = dec(opening?.d("quantity")) + bought
        val avgCost = if (units.signum() == 0) BigDecimal.ZERO else cost.divide(units, 2, RoundingMode.HALF_UP)
        val salesPrice = s.objs("priceLevels").minByOrNull { it.d("units") ?: 0.0 }?.amount("salesPrice") ?: BigDecimal.ZERO
        v.addProperty("overallQuantity", quantity.toDouble())
        v.addProperty("amount", quantity.toInt())
        v.add("overallValuation", money(avgCost * quantity, b.currency))
        v.addProperty("lowStockAlert", s.d("lowStockAlert") ?: 0.0)
        v.addProperty("stockLevel", when {
            quantity.signum() <= 0 -> "empty"
            quantity <= dec(s.d("lowStockAlert")) -> "low"
            else -> "normal"
        })
        v.add("average", j("costPrice" to money(avgCost, b.currency), "salesPrice" to money(salesPrice, b.currency)))
        v.add("taxRates", taxesOf(b, s.strings("taxRates")))
        v.add("suppliers", arr(s.strings("suppliers").mapNotNull { b.find("supplier", it) }.map { supplierView(b, it) }))
        if (opening == null) v.add("openingValuation", j("date" to today(), "quantity" to 0.0, "openingValuation" to money(BigDecimal.ZERO, b.currency)))
        if (s.s("productID") == null) v.addProperty("productID", "")
        return v
    }

    fun service(b: Business, body: JsonObject, existing: JsonObject?): JsonObject {
        if (body.s("name").isNullOrBlank()) throw ApiException(400, "NAME_IS_BLANK_ERROR")
        val s = existing ?: j("id" to newId(), "attachments" to arr(emptyList()))
        body.entrySet().forEach { (k, v) -> if (k != "id") s.add(k, v) }
        s.add("sellingPrices", arr(body.objs("serviceSellingPrices").map { it.deepCopy().apply { addProperty("id", newId()) } }))
        if (s.b("isActive") == null) s.addProperty("isActive", true)
        if (s.o("serviceCost") == null) s.add("serviceCost", money(BigDecimal.ZERO, b.currency))
        return s
    }

    fun serviceView(b: Business, s: JsonObject): JsonObject {
        val v = s.deepCopy()
        val price = s.objs("sellingPrices").minByOrNull { it.d("quantity") ?: 0.0 }?.o("priceForEach")
        v.add("price", price)
        v.add("average", j("costPrice" to s.o("serviceCost"), "salesPrice" to (price ?: money(BigDecimal.ZERO, b.currency))))
        v.add("taxRates", taxesOf(b, s.strings("taxRates")))
        return v
    }

    /** Unit price for a quantity: the price level (or selling price) with the most units not above it. */
    fun priceFor(levels: List<JsonObject>, unitsKey: String, priceKey: String, quantity: Double, currency: String): JsonObject =
        levels.filter { (it.d(unitsKey) ?: 0.0) <= quantity }.maxByOrNull { it.d(unitsKey) ?: 0.0 }?.o(priceKey)
            ?: levels.minByOrNull { it.d(unitsKey) ?: 0.0 }?.o(priceKey) ?: money(BigDecimal.ZERO, currency)

    // ---- invoices, estimates, expenses ----

    fun paid(b: Business, doc: JsonObject): BigDecimal {
        // A payment into an account in the document's own currency is counted back in the business currency.
        val payments = doc.objs("payments").fold(BigDecimal.ZERO) { s, p ->
            s + if (p.o("payed")?.s("currency") == doc.s("currency")) p.amount("payed").divide(rate(b, doc), 2, RoundingMode.HALF_UP) else p.amount("payed")
        }
        val credited = b.items("creditNote").fold(BigDecimal.ZERO) { s, cn -> s + credit(cn, doc.s("id")) }
        return payments + credited
    }

    /** What of a credit note is set against an invoice: what the invoice took of it (applyCredits), else its gross shared among the invoices it was made against. */
    fun credit(cn: JsonObject, invoiceId: String?): BigDecimal = if (invoiceId !in cn.strings("againstInvoiceIds")) BigDecimal.ZERO
        else cn.o("used")?.d(invoiceId!!)?.let { dec(it) } ?: totals(cn.objs("lines")).gross.divide(BigDecimal(cn.strings("againstInvoiceIds").size), 2, RoundingMode.HALF_UP)

    /** What of a credit note is free: all of it until it is set against an invoice, then what invoices left of it. */
    fun freeCredit(cn: JsonObject): BigDecimal = when {
        cn.o("used") != null -> totals(cn.objs("lines")).gross - cn.strings("againstInvoiceIds").fold(BigDecimal.ZERO) { s, id -> s + credit(cn, id) }
        cn.a("againstInvoiceIds").isEmpty() -> totals(cn.objs("lines")).gross
        else -> BigDecimal.ZERO
    }

    /** Whether an invoice's payments are in its own currency: one other than the business's, in which the business holds an account. */
    private fun paysInOwn(b: Business, doc: JsonObject) = doc.s("currency") != b.currency && b.data.objs("bankAccounts").any { it.s("currency") == doc.s("currency") }

    /**
     * A new, edited or converted invoice takes the customer's free credit notes as the app's form counts them (BaseSaleVM.availableCreditBalances):
     * oldest first, in the invoice's payment currency (its own when the business has an account in it, else the business's),
     * each up to what is left unpaid after its payments and the credit already set against it. What it takes is set against
     * the invoice (added to what it took of that note before); the rest stays free. When what it took of its notes is more than
     * it leaves unpaid, the excess goes back to those notes, the last taken first; a note made against it and payments stay.
     */
    fun applyCredits(b: Business, doc: JsonObject) {
        val own = paysInOwn(b, doc)
        fun pay(v: BigDecimal) = if (own) foreign(b, v, doc) else v
        // Part of a note's [whole] in the payment currency, back in the note's: all of it exactly when all is meant.
        fun unpay(v: BigDecimal, whole: BigDecimal) = if (v >= pay(whole)) whole else if (own) v.divide(rate(b, doc), 2, RoundingMode.HALF_UP) else v
        val id = doc.s("id")!!
        var open = (if (own) foreignTotals(b, doc.objs("invoiceLines"), doc) else totals(doc.objs("invoiceLines"))).gross -
            doc.objs("payments").fold(BigDecimal.ZERO) { s, p -> s + p.amount("payed") } -
            b.items("creditNote").fold(BigDecimal.ZERO) { s, cn -> s + pay(credit(cn, id)) }
        b.items("creditNote").filter { it.o("used")?.d(id) != null }.reversed().forEach { cn ->
            if (open.signum() >= 0) return@forEach
            val took = credit(cn, id)
            val back = pay(took).min(open.negate())
            open += back
            val left = took - unpay(back, took)
            if (left.signum() > 0) cn.o("used")!!.addProperty(id, left.toDouble()) else release(cn, id)
        }
        b.items("creditNote").filter { it.s("customerId") == doc.s("customerId") && freeCredit(it).signum() > 0 }.forEach { cn ->
            if (open.signum() <= 0) return
            val free = freeCredit(cn)
            val take = pay(free).min(open)
            open -= take
            val used = cn.o("used") ?: JsonObject().also { cn.add("used", it) }
            used.addProperty(id, (credit(cn, id) + unpay(take, free)).toDouble())
            if (id !in cn.strings("againstInvoiceIds")) cn.getAsJsonArray("againstInvoiceIds").add(id)
        }
    }

    /** What an invoice took of a credit note (applyCredits) goes back to it; a note made against the invoice stays. */
    fun release(cn: JsonObject, invoiceId: String?) {
        if (cn.o("used")?.remove(invoiceId) != null) cn.add("againstInvoiceIds", arr(cn.strings("againstInvoiceIds") - invoiceId))
    }

    fun balance(b: Business, doc: JsonObject): BigDecimal =
        if (doc.b("isRevert") == true) BigDecimal.ZERO else totals(doc.objs("invoiceLines")).gross - paid(b, doc)

    /** Stores an invoice (kind sale or expense) or an estimate from the app's save request. */
    fun document(b: Business, body: JsonObject, kind: String, existing: JsonObject?, check: Boolean = true): JsonObject {
        val party = if (kind == "expense") b.find("supplier", body.s("supplierId")) else b.find("customer", body.s("customerId"))
        if (party == null && kind != "estimate") throw ApiException(400, if (kind == "expense") "SUPPLIER_NOT_FOUND" else "SELECT_CUSTOMER_ACCOUNT")
        if (kind != "expense" && party != null && party.b("isActive") == false) throw ApiException(400, "CUSTOMER_IS_INACTIVE")
        val number = body.s("number")?.takeIf { it.isNotBlank() } ?: existing?.s("number") ?: nextNumber(b, kind)
        val sameNumber = b.items(kind).any { it !== existing && it.s("number") == number &&
            (kind != "expense" || it.s("supplierId") == body.s("supplierId")) }
        if (check && sameNumber) throw ApiException(400, "INVOICE_NUMBER_ALREADY_IN_USE")
        val lines = body.objs("lines")
        if (lines.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", listOf("lines"))
        // Requests carry "dd-MM-yyyy"; documents answer their dates as ISO "yyyy-MM-dd", which the app parses.
        val date = (body.s("date") ?: existing?.s("issueDate") ?: today()).let { s ->
            parseDate(s)?.let { formatDate(it, ISO_DATE) } ?: throw ApiException(400, "VALIDATION_ERROR", listOf("date")) }
        val currency = body.s("currency") ?: party?.s("currency") ?: b.currency
        val baseOnGross = body.b("baseOnGross") ?: false
        val due = body.i("due") ?: 0
        val d = existing ?: j("id" to newId(), "createdAt" to isoNow(), "isRevert" to false, "sentViaEmail" to false,
            "invoiceAttachments" to arr(emptyList()))
        if (existing != null && existing.s("issueDate") != date) d.addProperty("issueDateModifiedAt", isoNow())
        d.addProperty("number", number)
        d.addProperty("issueDate", date)
        d.addProperty("due", due)
        d.addProperty("dueDate", formatDate(addDays(parseDate(date)!!, due), ISO_DATE))
        d.addProperty("customerId", body.s("customerId"))
        d.addProperty("supplierId", body.s("supplierId"))
        d.addProperty("terms", body.s("terms") ?: "")
        d.addProperty("notes", body.s("notes"))
        d.addProperty("poReference", body.s("POReference") ?: body.s("poReference"))
        d.addProperty("baseOnGross", baseOnGross)
        d.addProperty("isActive", body.b("isActive") ?: true)
        d.addProperty("currency", currency)
        d.addProperty("exchangeRate", body.d("exchangeRate") ?: 1.0)
        d.addProperty("isRecurring", body.b("isRecurring") ?: false)
        d.add("recurrence", body.o("recurrence")?.deepCopy()?.apply {
            listOf("startDate", "endDate").forEach { k -> parseDate(s(k))?.let { addProperty(k, formatDate(it, RECURRENCE_DATE)) } } })
        d.addProperty("expiredDate", body.s("expireDate"))
        d.addProperty("paymentAccountId", body.s("paymentAccountId"))
        d.add("invoiceLines", arr(lines.map { line(b, it, baseOnGross) }))
        d.add("payments", arr(payments(b, body.objs("payments"), currency, existing?.objs("payments").orEmpty())))
        return d
    }

    fun documentView(b: Business, kind: String, d: JsonObject): JsonObject {
        val v = d.deepCopy()
        val currency = d.s("currency") ?: b.currency
        val t = foreignTotals(b, d.objs("invoiceLines"), d)
        v.add("total", money(t.gross, currency))
        v.add("netTotal", money(t.net, currency))
        v.add("taxTotal", money(t.tax, currency))
        // Credit notes set against an invoice are answered among its payments, in its payment currency, as the app lists them.
        val credits = b.items("creditNote").mapNotNull { cn -> credit(cn, d.s("id")).takeIf { it.signum() > 0 }?.let { used ->
            val amount = if (paysInOwn(b, d)) money(foreign(b, used, d), currency) else money(used, b.currency)
            j("id" to cn.s("id"), "description" to "", "details" to "", "payed" to amount, "date" to businessDate(b, cn.s("date")),
                "type" to "CREDIT_NOTE", "number" to cn.s("number"), "exchangeRate" to d.d("exchangeRate"))
        } }
        v.add("payments", arr(d.objs("payments").map { p -> p.deepCopy().apply { addProperty("date", businessDate(b, p.s("date"))) } } + credits))
        v.add("customer", b.find("customer", d.s("customerId"))?.let { customerView(b, it) })
        v.add("supplier", b.find("supplier", d.s("supplierId"))?.let { supplierView(b, it) })
        v.addProperty("isDiscount", d.objs("invoiceLines").any { it.amount("discount").signum() > 0 })
        v.add("paymentAccount", b.data.objs("bankAccounts").firstOrNull { it.s("id") == d.s("paymentAccountId") }
            ?.let { j("id" to it.s("id"), "name" to it.s("name"), "numberAccount" to it.s("numberAccount"), "currency" to it.s("currency")) })
        if (kind != "estimate") {
            // Paid in the business's currency and owing nothing in it, it owes nothing in its own either, however the two conversions round.
            val paidInBusiness = paid(b, d)
            val owed = totals(d.objs("invoiceLines")).gross - paidInBusiness
            val paid = if (!paysInOwn(b, d) && owed.signum() <= 0) t.gross - foreign(b, owed, d) else foreign(b, paidInBusiness, d)
            val balance = if (d.b("isRevert") == true) BigDecimal.ZERO else t.gross - paid
            v.add("balance", money(balance, currency))
            v.add("paymentBalance", money(paid, currency))
            v.addProperty("isPaid", d.b("isRevert") != true && balance.signum() <= 0)
            v.addProperty("hasPayments", d.objs("payments").isNotEmpty())
            v.add("refunds", arr(b.items("refund").filter { it.s("againstInvoiceId") == d.s("id") }.map {
                j("id" to it.s("id"), "number" to it.s("number"), "amount" to money(foreignTotals(b, it.objs("lines"), it).gross, currency), "date" to it.s("date"))
            }))
        }
        return v
    }

    /** Credit notes and refunds: CreditNoteEntity. */
    fun note(b: Business, body: JsonObject, kind: String, check: Boolean = true): JsonObject {
        val customer = b.find("customer", body.s("customer")) ?: throw ApiException(400, "SELECT_CUSTOMER_ACCOUNT")
        val against = if (kind == "refund") listOfNotNull(body.s("againstInvoice")) else body.strings("againstInvoices")
        val invoices = against.map { b.find("sale", it) ?: throw ApiException(400, "VALIDATION_ERROR", listOf("againstInvoice")) }
        if (invoices.any { it.s("customerId") != customer.s("id") }) throw ApiException(400, "WRONG_AGAINST_INVOICE_CUSTOMER")
        val currency = body.s("currency") ?: customer.s("currency") ?: b.currency
        if (invoices.any { it.s("currency") != currency }) throw ApiException(400, "CREDIT_NOTE_WRONG_CURRENCY")
        val baseOnGross = body.b("baseOnGross") ?: false
        val lines = (if (kind == "refund") body.objs("lines") else body.objs("creditNotesLines")).map { line(b, it, baseOnGross) }
        if (lines.isEmpty()) throw ApiException(400, "VALIDATION_ERROR", listOf("lines"))
        val gross = totals(lines).gross
        if (check && kind == "creditNote" && invoices.isNotEmpty()) {
            val open = invoices.fold(BigDecimal.ZERO) { s, i -> s + balance(b, i) }
            if (gross > open) throw ApiException(400, "CREDIT_NOTE_EXCEED_AMOUNT", listOf(open.r2().toPlainString()))
        }
        return j("id" to newId(), "number" to nextNumber(b, kind), "customerId" to customer.s("id"),
            "againstInvoiceIds" to against, "againstInvoiceId" to against.firstOrNull(), "description" to body.s("description"),
            "currency" to currency, "date" to (parseDate(body.s("date"))?.let { formatDate(it) } ?: today()), "exchangeRate" to (body.d("exchangeRate") ?: 1.0),
            "baseOnGross" to baseOnGross, "lines" to arr(lines), "isRevert" to false, "createdAt" to isoNow())
    }

    fun noteView(b: Business, n: JsonObject): JsonObject {
        val currency = n.s("currency") ?: b.currency
        val t = foreignTotals(b, n.objs("lines"), n)
        return j("id" to n.s("id"), "number" to n.s("number"), "refNumber" to n.s("number"), "date" to businessDate(b, n.s("date")),
            "isRevert" to n.b("isRevert"), "description" to n.s("description"), "currency" to currency,
            "customer" to b.find("customer", n.s("customerId"))?.let { customerView(b, it) },
            "againstInvoices" to arr(n.strings("againstInvoiceIds").mapNotNull { b.find("sale", it) }
                .map { j("id" to it.s("id"), "number" to it.s("number")) }),
            "creditNoteLines" to arr(n.objs("lines").map { l ->
                val rate = l.objs("taxRates").firstOrNull()?.objs("rates")?.firstOrNull()?.d("rate") ?: 0.0
                j("id" to l.s("id"), "name" to l.s("name"), "quantity" to (l.d("quantity") ?: 1.0).toInt(),
                    "amount" to money(foreign(b, l, n).gross, currency), "vatRate" to rate.toInt())
            }),
            "grossAmount" to money(t.gross, currency), "netAmount" to money(t.net, currency), "amount" to money(t.gross, currency))
    }

    /** The JSON the app gets for a stored entity of a kind. */
    fun view(b: Business, kind: String, e: JsonObject): JsonObject = when (kind) {
        "customer" -> customerView(b, e)
        "supplier" -> supplierView(b, e)
        "stock" -> stockView(b, e)
        "service" -> serviceView(b, e)
        "sale", "estimate", "expense" -> documentView(b, kind, e)
        "creditNote", "refund" -> noteView(b, e)
        else -> e.deepCopy()
    }

    private fun texts(e: com.google.gson.JsonElement): List<String> = when {
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { texts(it.value) }
        e.isJsonArray -> e.asJsonArray.flatMap { texts(it) }
        e.isJsonPrimitive -> listOf(e.asString)
        else -> emptyList()
    }

    /** Date an entity is filed under for date ranges and month sums. */
    fun dateOf(e: JsonObject): Date? = parseDate(e.s("issueDate") ?: e.s("date") ?: e.s("createdDate"))

    /** Items of a list filter (name:value; name=value), '' = free text like *abc*. */
    fun matches(view: JsonObject, filters: String?): Boolean {
        if (filters.isNullOrBlank()) return true
        return filters.split(';').filter { it.isNotBlank() }.all { item ->
            val sep = item.indexOfFirst { it == ':' || it == '=' }
            val name = if (sep < 0) "" else item.substring(0, sep)
            val value = if (sep < 0) item else item.substring(sep + 1)
            if (name.isEmpty()) {
                val text = value.trim('*').lowercase()
                text.isEmpty() || texts(view).any { it.lowercase().contains(text) }
            } else {
                val values = view.at(name).map { if (it.isJsonPrimitive) it.asString else it.toString() }
                when (name) {
                    "payments.payed.amount" -> values.isNotEmpty() == (value != "0" && value != "false")
                    else -> values.any { it.equals(value, true) } || (value == "false" && values.isEmpty())
                }
            }
        }
    }
}
