/*
 * Stand-in of the app's server (test code only): documents (invoice, estimate, credit note,
 * refund, expense PDFs and previews), accounting reports, customer statements and the product
 * export, all made from the stored data. PDFs are written by hand (plain text pages).
 */
package com.dradarex.stub.server

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.Date
import okhttp3.mockwebserver.MockResponse

/** A minimal valid PDF: Helvetica text lines on A4 pages. */
object Pdf {
    private const val LINES_PER_PAGE = 54

    fun of(title: String, lines: List<String>): ByteArray {
        val pages = (listOf(title, "") + lines).chunked(LINES_PER_PAGE)
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>".toByteArray(),
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>".toByteArray(),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".toByteArray())
        pages.forEachIndexed { i, page ->
            val text = ByteArrayOutputStream()
            text.write("BT /F1 10 Tf 14 TL 40 800 Td\n".toByteArray())
            page.forEach { line -> text.write("(".toByteArray()); text.write(escape(line)); text.write(") Tj T*\n".toByteArray()) }
            text.write("ET".toByteArray())
            objects += ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> " +
                "/Contents ${5 + 2 * i} 0 R >>").toByteArray()
            objects += "<< /Length ${text.size()} >>\nstream\n".toByteArray() + text.toByteArray() + "\nendstream".toByteArray()
        }
        val out = ByteArrayOutputStream()
        out.write("%PDF-1.4\n".toByteArray())
        val offsets = objects.mapIndexed { i, body ->
            val at = out.size()
            out.write("${i + 1} 0 obj\n".toByteArray()); out.write(body); out.write("\nendobj\n".toByteArray())
            at
        }
        val xref = out.size()
        out.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write("%010d 00000 n \n".format(it).toByteArray()) }
        out.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        return out.toByteArray()
    }

    /** WinAnsi bytes (Latin-1 range, others as '?'), with the PDF string escapes. */
    private fun escape(s: String): ByteArray = s.map { ch ->
        when {
            ch == '(' || ch == ')' || ch == '\\' -> "\\$ch"
            ch == '€' -> "\\200"
            ch.code in 32..255 -> ch.toString()
            else -> "?"
        }
    }.joinToString("").toByteArray(Charsets.ISO_8859_1)

    fun response(title: String, lines: List<String>): MockResponse = fileResponse(of(title, lines), "application/pdf")
}

object Reports {
    private const val B = "{businessId}"

    private fun amt(v: BigDecimal, currency: String) = "${v.r2().toPlainString()} $currency"

    /** The text of a document as the app's customer would get it. */
    fun documentLines(b: Business, kind: String, view: JsonObject, title: String? = null): List<String> {
        val settings = b.data.o("invoiceSettings")
        val cur = view.s("currency") ?: b.currency
        val label = title ?: when (kind) {
            "estimate" -> settings?.s("estimateLabel") ?: "Estimate"
            "creditNote" -> "Credit Note"
            "refund" -> "Refund"
            "expense" -> "Bill"
            else -> settings?.s("invoiceLabel") ?: "Sales Invoice"
        }
        val party = view.o("customer") ?: view.o("supplier")
        val lines = mutableListOf(
            b.data.s("companyName") ?: "", b.data.s("businessAddress") ?: "",
            b.data.s("vatNumber")?.let { "VAT number: $it" } ?: "", "",
            "$label ${view.s("number") ?: ""}", "Date: ${view.s("issueDate") ?: view.s("date") ?: ""}")
        // An estimate is valid until its expiry date; the others are due.
        if (kind == "estimate") view.s("expiredDate")?.let { lines += "Expires: ${parseDate(it)?.let { d -> formatDate(d, ISO_DATE) } ?: it}" }
        else view.s("dueDate")?.let { lines += "Due: $it" }
        view.s("poReference")?.takeIf { it.isNotBlank() }?.let { lines += "Reference: $it" }
        lines += listOf("", "To: ${party?.s("name") ?: ""}", party?.s("invoiceAddress") ?: party?.s("address") ?: "", "")
        val docLines = view.objs("invoiceLines").ifEmpty { view.objs("lines") }
        docLines.forEach { l ->
            val t = Docs.foreign(b, l, view)
            lines += "${l.s("name") ?: l.s("description") ?: ""}   ${l.d("quantity") ?: 1.0} x ${amt(Docs.foreign(b, l.amount("amount"), view), cur)}" +
                "   net ${amt(t.net, cur)}   tax ${amt(t.tax, cur)}   ${amt(t.gross, cur)}"
        }
        val totals = Docs.foreignTotals(b, docLines.map { it.deepCopy().apply { addProperty("baseOnGross", view.b("baseOnGross") ?: false) } }, view)
        val totalLabel = when (kind) {
            "estimate" -> settings?.s("estimateTotalLabel")
            "sale" -> settings?.s("invoiceTotalLabel")
            else -> null
        } ?: "$label Total"
        lines += listOf("", "Net: ${amt(totals.net, cur)}", "Tax: ${amt(totals.tax, cur)}", "$totalLabel: ${amt(totals.gross, cur)}")
        view.o("paymentBalance")?.let { lines += "Paid: ${amt(dec(it.d("amount")), cur)}" }
        view.o("balance")?.let { lines += "Balance due: ${amt(dec(it.d("amount")), cur)}" }
        view.s("terms")?.takeIf { it.isNotBlank() }?.let { lines += listOf("", it) }
        view.s("notes")?.takeIf { it.isNotBlank() }?.let { lines += listOf("", it) }
        b.data.s("footer")?.takeIf { it.isNotBlank() }?.let { lines += listOf("", it) }
        return lines
    }

    private fun document(c: Call, kind: String, view: JsonObject, title: String? = null) =
        Pdf.response("${view.s("number") ?: ""}", documentLines(c.business, kind, view, title))

    /** An invoice's preview with the credit notes it would take as saved (Docs.applyCredits on copies of the notes, the originals put back). */
    private fun salePreview(c: Call, doc: JsonObject): MockResponse {
        val notes = c.business.items("creditNote")
        val saved = notes.toList()
        notes.replaceAll { it.deepCopy() }
        try {
            Docs.applyCredits(c.business, doc)
            return document(c, "sale", Docs.documentView(c.business, "sale", doc))
        } finally { notes.clear(); notes.addAll(saved) }
    }

    private fun inRange(e: JsonObject, filter: JsonObject): Boolean {
        val d = Docs.dateOf(e) ?: return true
        val from = parseDate(filter.s("startDate"))
        val to = parseDate(filter.s("endDate") ?: filter.s("date"))
        return (from == null || !d.before(from)) && (to == null || !d.after(to))
    }

    private fun active(c: Call, kind: String, filter: JsonObject) =
        c.business.items(kind).filter { it.b("isRevert") != true && inRange(it, filter) }

    private fun partyName(c: Call, d: JsonObject) =
        (c.business.find("customer", d.s("customerId")) ?: c.business.find("supplier", d.s("supplierId")))?.s("name") ?: ""

    private fun aged(c: Call, kind: String, filter: JsonObject): List<String> {
        val now = parseDate(filter.s("date")) ?: Date()
        val buckets = listOf("current", "1-30", "31-60", "61-90", "90+")
        val rows = active(c, kind, JsonObject()).filter { Docs.balance(c.business, it).signum() > 0 }.groupBy { partyName(c, it) }
            .map { (name, docs) ->
                val sums = Array(5) { BigDecimal.ZERO }
                docs.forEach { d ->
                    val late = daysBetween(parseDate(d.s("dueDate")) ?: now, now)
                    val i = when { late <= 0 -> 0; late <= 30 -> 1; late <= 60 -> 2; late <= 90 -> 3; else -> 4 }
                    sums[i] += Docs.balance(c.business, d)
                }
                "$name   " + buckets.indices.joinToString("   ") { "${buckets[it]}: ${sums[it].r2()}" }
            }
        return rows.ifEmpty { listOf("No outstanding amounts") }
    }

    private fun transactions(c: Call, filter: JsonObject, withReverted: Boolean = false): List<String> {
        val cur = c.business.currency
        val docs = listOf("sale" to "Sales invoice", "expense" to "Bill", "creditNote" to "Credit note", "refund" to "Refund")
            .flatMap { (kind, label) -> c.business.items(kind).filter { (withReverted || it.b("isRevert") != true) && inRange(it, filter) }.map { kind to label to it } }
        val rows = docs.flatMap { (kl, d) ->
            val (kind, label) = kl
            val t = Docs.totals(d.objs("invoiceLines").ifEmpty { d.objs("lines") })
            listOf((Docs.dateOf(d) ?: Date()) to "${d.s("issueDate") ?: d.s("date")}   $label ${d.s("number")}   ${partyName(c, d)}   " +
                "net ${amt(t.net, cur)}   tax ${amt(t.tax, cur)}   gross ${amt(t.gross, cur)}" +
                (if (d.b("isRevert") == true) "   reverted" else "") + (if (withReverted) "   created ${d.s("createdAt")}" else "")) +
                d.objs("payments").map { p -> (parseDate(p.s("date")) ?: Date()) to "${p.s("date")}   Payment ${if (kind == "expense") "out" else "in"} for ${d.s("number")}   ${amt(p.amount("payed"), cur)}" }
        }.sortedBy { it.first }.map { it.second }
        return rows.ifEmpty { listOf("No transactions") }
    }

    /** Report name (path segment) to its title and rows. */
    private fun report(c: Call, name: String, filter: JsonObject): Pair<String, List<String>> {
        val cur = c.business.currency
        val sales = { active(c, "sale", filter) }
        val expenses = { active(c, "expense", filter) }
        val notes = { active(c, "creditNote", filter) }
        fun sum(docs: List<JsonObject>) = docs.fold(Totals.ZERO) { t, d -> t + Docs.totals(d.objs("invoiceLines").ifEmpty { d.objs("lines") }) }
        // Sales less the credit notes, as the VAT return counts them.
        fun sold() = sum(sales()) - sum(notes())
        // A document's payments dated within the period.
        fun paymentsIn(d: JsonObject) = d.objs("payments").filter { inRange(it, filter) }
        fun paid(docs: List<JsonObject>) = docs.flatMap(::paymentsIn).fold(BigDecimal.ZERO) { s, p -> s + p.amount("payed") }
        fun ranked(groups: Map<String, BigDecimal>) = groups.entries.sortedByDescending { it.value }.map { "${it.key}   ${amt(it.value, cur)}" }.ifEmpty { listOf("No data") }
        fun monthly(docs: List<JsonObject>) = docs.groupBy { formatDate(Docs.dateOf(it) ?: Date(), "MM-yyyy") }.toSortedMap()
            .map { (m, ds) -> val t = sum(ds); "$m   net ${amt(t.net, cur)}   tax ${amt(t.tax, cur)}   gross ${amt(t.gross, cur)}" }.ifEmpty { listOf("No data") }
        val period = "Period: ${filter.s("startDate") ?: "start"} - ${filter.s("endDate") ?: filter.s("date") ?: today()}"
        return when (name) {
            "profit-loss" -> {
                val income = sold().net
                val cost = sum(expenses()).net
                "Profit and Loss" to listOf(period, "", "Income (sales, net): ${amt(income, cur)}", "Expenses (net): ${amt(cost, cur)}",
                    "Net profit: ${amt(income - cost, cur)}")
            }
            "monthly-breakdown", "sales-breakdown" -> "Sales breakdown" to listOf(period, "") + monthly(sales())
            "cash-flow" -> {
                val months = (sales() + expenses()).flatMap { d -> d.objs("payments").map { p -> Triple(formatDate(parseDate(p.s("date")) ?: Date(), "MM-yyyy"), d.s("supplierId") == null, p.amount("payed")) } }
                    .groupBy { it.first }.toSortedMap().map { (m, ps) ->
                        val inflow = ps.filter { it.second }.fold(BigDecimal.ZERO) { s, p -> s + p.third }
                        val outflow = ps.filterNot { it.second }.fold(BigDecimal.ZERO) { s, p -> s + p.third }
                        "$m   in ${amt(inflow, cur)}   out ${amt(outflow, cur)}   net ${amt(inflow - outflow, cur)}"
                    }
                "Cash Flow" to listOf(period, "") + months.ifEmpty { listOf("No payments") }
            }
            "balance", "trial-balance", "accounts" -> {
                val s = sold(); val e = sum(expenses())
                // The period's invoices less their payments dated within it and less the period's credit notes, as the sales figure counts them;
                // creditors and bank count only the payments dated within the period too.
                val debtors = s.gross - paid(sales())
                val creditors = expenses().fold(BigDecimal.ZERO) { t, d ->
                    t + Docs.balance(c.business, d.deepCopy().apply { add("payments", arr(paymentsIn(d))) }) }
                val opening = c.business.data.objs("bankAccounts").fold(BigDecimal.ZERO) { t, a -> t + a.amount("balance") }
                val bank = opening + paid(sales()) - paid(expenses())
                val vat = s.tax - e.tax
                if (name == "balance") "Balance Sheet" to listOf(period, "", "Bank: ${amt(bank, cur)}", "Debtors: ${amt(debtors, cur)}",
                    "Creditors: ${amt(creditors, cur)}", "VAT owed: ${amt(vat, cur)}", "Net assets: ${amt(bank + debtors - creditors - vat, cur)}")
                else (if (name == "accounts") "Accounts" else "Trial Balance") to listOf(period, "", "Account   debit   credit",
                    "Sales   0.00   ${s.net.r2()}", "Purchases   ${e.net.r2()}   0.00", "VAT   ${e.tax.r2()}   ${s.tax.r2()}",
                    "Debtors   ${debtors.r2()}   0.00", "Creditors   0.00   ${creditors.r2()}", "Bank   ${(bank - opening).r2()}   0.00",
                    "Total   ${(e.net + e.tax + debtors + bank - opening).r2()}   ${(s.net + s.tax + creditors).r2()}")
            }
            "transactions-by-account", "transactions_by_category", "all-transactions" -> "Transactions" to listOf(period, "") + transactions(c, filter)
            "audit" -> "Audit Trail" to listOf(period, "") + transactions(c, filter, withReverted = true)
            "best-customers" -> "Best Customers" to listOf(period, "") + ranked(sales().groupBy { partyName(c, it) }.mapValues { sum(it.value).gross })
            "best-sellers" -> "Best Sellers" to listOf(period, "") + ranked(sales().flatMap { it.objs("invoiceLines") }
                .groupBy { it.s("name") ?: "" }.mapValues { (_, ls) -> ls.fold(BigDecimal.ZERO) { t, l -> t + Docs.lineTotals(l).gross } })
            "top_suppliers" -> "Top Suppliers" to listOf(period, "") + ranked(expenses().groupBy { partyName(c, it) }.mapValues { sum(it.value).gross })
            "customer_aged_debt", "aged-debt" -> "Aged Debtors" to aged(c, "sale", filter)
            "suppliers_aged_debt" -> "Aged Creditors" to aged(c, "expense", filter)
            "customer-list" -> "Customer List" to c.business.items("customer").map { cu ->
                val v = Docs.customerView(c.business, cu)
                "${v.s("name")}   ${v.s("email") ?: ""}   balance ${amt(dec(v.o("balance")?.d("amount")), v.s("currency") ?: cur)}"
            }.ifEmpty { listOf("No customers") }
            "stock" -> "Stock" to c.business.items("stock").map { st ->
                val v = Docs.stockView(c.business, st)
                "${v.s("name")}   ${v.s("productID")}   quantity ${v.d("overallQuantity")}   value ${amt(dec(v.o("overallValuation")?.d("amount")), cur)}   ${v.s("stockLevel")}"
            }.ifEmpty { listOf("No stock") }
            else -> throw ApiException(404, "NOT_FOUND")
        }
    }

    /** Statement rows are dated ISO, the form the app's statement list parses. */
    private fun isoDate(date: String?) = parseDate(date)?.let { formatDate(it, ISO_DATE) } ?: date

    private fun statementTransactions(c: Call, customerId: String, from: Date?, to: Date?): List<JsonObject> {
        val b = c.business
        val cur = b.currency
        fun within(d: Date?) = d == null || ((from == null || !d.before(from)) && (to == null || !d.after(to)))
        val docs = b.items("sale").filter { it.s("customerId") == customerId && it.b("isRevert") != true }
        val rows = docs.filter { within(Docs.dateOf(it)) }.map { d ->
            j("id" to d.s("id"), "details" to "Invoice ${d.s("number")}", "date" to d.s("issueDate"),
                "amount" to money(Docs.foreignTotals(b, d.objs("invoiceLines"), d).gross, d.s("currency") ?: cur),
                "paid" to (Docs.balance(b, d).signum() <= 0), "isChecked" to true, "type" to "TRANSACTION")
        } + docs.flatMap { d -> d.objs("payments").filter { within(parseDate(it.s("date"))) }.map { p ->
            j("id" to p.s("id"), "details" to "Payment for ${d.s("number")}", "date" to isoDate(p.s("date")),
                "amount" to money(p.amount("payed").negate(), p.o("payed")?.s("currency") ?: cur), "paid" to true, "isChecked" to true, "type" to "TRANSACTION")
        } } + listOf("creditNote" to "Credit note", "refund" to "Refund").flatMap { (kind, label) ->
            b.items(kind).filter { it.s("customerId") == customerId && within(Docs.dateOf(it)) }.map { n ->
                val gross = Docs.foreignTotals(b, n.objs("lines"), n).gross
                j("id" to n.s("id"), "details" to "$label ${n.s("number")}", "date" to isoDate(n.s("date")),
                    "amount" to money(if (kind == "creditNote") gross.negate() else gross, n.s("currency") ?: cur), "paid" to true, "isChecked" to true, "type" to "TRANSACTION")
            }
        }
        return rows.sortedBy { parseDate(it.s("date")) ?: Date(0) }
    }

    fun register(s: StubServer) {
        // Stored documents.
        s.route("GET", "$B/invoice/sale/pdf/{id}") { c -> document(c, "sale", Docs.documentView(c.business, "sale", c.item("sale", c.p("id")))) }
        s.route("GET", "$B/invoice/sale/pdf/duplicate/{id}") { c -> document(c, "sale", Docs.documentView(c.business, "sale", c.item("sale", c.p("id"))), "Duplicate") }
        s.route("GET", "$B/invoice/estimate/pdf/{id}") { c -> document(c, "estimate", Docs.documentView(c.business, "estimate", c.item("estimate", c.p("id")))) }
        s.route("GET", "$B/invoice/estimate/duplicate/{id}") { c -> document(c, "estimate", Docs.documentView(c.business, "estimate", c.item("estimate", c.p("id"))), "Duplicate") }
        s.route("GET", "$B/invoice/expense/pdf/{id}") { c -> document(c, "expense", Docs.documentView(c.business, "expense", c.item("expense", c.p("id")))) }
        s.route("GET", "$B/credit-note/pdf/{id}") { c -> document(c, "creditNote", Docs.noteView(c.business, c.item("creditNote", c.p("id"))) + c.item("creditNote", c.p("id"))) }
        s.route("GET", "$B/refund/sale/pdf/{id}") { c -> document(c, "refund", Docs.noteView(c.business, c.item("refund", c.p("id"))) + c.item("refund", c.p("id"))) }
        // Previews of what the app is about to save (nothing is stored).
        s.route("POST", "$B/invoice/sale/preview") { c -> salePreview(c, Docs.document(c.business, c.body, "sale", null, check = false)) }
        s.route("POST", "$B/invoice/sale/preview/{id}") { c -> salePreview(c, Docs.document(c.business, c.body, "sale", c.item("sale", c.p("id")).deepCopy(), check = false)) }
        s.route("POST", "$B/invoice/estimate/preview") { c -> document(c, "estimate", Docs.documentView(c.business, "estimate", Docs.document(c.business, c.body, "estimate", null, check = false))) }
        s.route("POST", "$B/credit-note/preview") { c -> Docs.note(c.business, c.body, "creditNote", check = false).let { document(c, "creditNote", Docs.noteView(c.business, it) + it) } }
        s.route("POST", "$B/refund/sale/preview") { c -> Docs.note(c.business, c.body, "refund", check = false).let { document(c, "refund", Docs.noteView(c.business, it) + it) } }
        s.route("POST", "business/$B/invoice-template/preview") { c ->
            val b = c.business
            val saved = b.data.get("invoiceSettings")
            b.data.add("invoiceSettings", c.body)
            try {
                val last = b.items("sale").lastOrNull()?.let { Docs.documentView(b, "sale", it) } ?: j("number" to Docs.nextNumber(b, "sale"), "issueDate" to today())
                Pdf.response("Template ${c.body.o("businessTemplate")?.s("template") ?: ""}", documentLines(b, "sale", last))
            } finally { b.data.add("invoiceSettings", saved) }
        }
        // Reports (AccountingApi).
        val names = listOf("transactions_by_category", "all-transactions", "audit", "best-customers", "accounts", "customer_aged_debt",
            "suppliers_aged_debt", "balance", "best-sellers", "cash-flow", "customer-list", "monthly-breakdown", "profit-loss", "stock",
            "top_suppliers", "transactions-by-account", "trial-balance")
        names.forEach { name ->
            s.route("POST", "$B/report/$name", permission = "ACCOUNTING_REPORT_READ|BUSINESS_REPORT_READ") { c ->
                report(c, name, c.body).let { (title, rows) ->
                    // The transactions list is also asked for as CSV (Accept: text/csv): one row a line.
                    if (c.request.getHeader("Accept")?.startsWith("text/csv") == true)
                        fileResponse((listOf(title) + rows).joinToString("\n") { "\"" + it.replace("\"", "\"\"") + "\"" }.toByteArray(), "text/csv")
                    else Pdf.response("$title - ${c.business.data.s("companyName")}", rows)
                }
            }
        }
        listOf("aged-debt", "best-sellers", "sales-breakdown").forEach { name ->
            s.route("GET", "$B/report/$name", permission = "ACCOUNTING_REPORT_READ|BUSINESS_REPORT_READ") { c ->
                report(c, name, JsonObject()).let { (title, rows) -> Pdf.response("$title - ${c.business.data.s("companyName")}", rows) }
            }
        }
        // Customer statements.
        s.route("GET", "$B/statement/available-transactions/{id}") { c ->
            c.item("customer", c.p("id"))
            val all = statementTransactions(c, c.p("id"), parseDate(c.q("startDate")), parseDate(c.q("endDate")))
            val page = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            c.ok(j("transactions" to arr(all.drop((page - 1) * 20).take(20)), "page" to page, "totalPage" to maxOf(1, (all.size + 19) / 20)))
        }
        s.route("POST", "$B/statement/statements") { c ->
            val customer = c.item("customer", c.body.s("customerId") ?: "")
            val chosen = c.body.strings("transactionsIds").toSet()
            val left = c.body.strings("notTransactionsIds").toSet()
            val rows = statementTransactions(c, customer.s("id")!!, null, parseDate(c.body.s("date")))
                .filter { (chosen.isEmpty() || it.s("id") in chosen) && it.s("id") !in left }
            val total = rows.fold(BigDecimal.ZERO) { t, r -> t + r.amount("amount") }
            Pdf.response("Statement - ${customer.s("name")}", listOf(c.business.data.s("companyName") ?: "", "Date: ${c.body.s("date") ?: today()}", "") +
                rows.map { "${it.s("date")}   ${it.s("details")}   ${amt(it.amount("amount"), it.o("amount")?.s("currency") ?: "")}" } +
                listOf("", "Balance: ${amt(total, c.business.currency)}", "", c.body.s("notes") ?: ""))
        }
        s.route("POST", "$B/statement/get-email-data/customer/{id}") { c ->
            val customer = c.item("customer", c.p("id"))
            val email = customer.s("email")?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "CUSTOMER_HAS_NO_EMAIL_ADDRESS")
            val company = c.business.data.s("companyName")
            c.ok(j("recipientEmail" to email, "subject" to "Statement from $company",
                "message" to "Dear ${customer.s("name")},\n\nplease find attached your statement.\n\nKind regards,\n$company"))
        }
        // Product export (MiscApi).
        s.route("GET", "$B/export/{type}") { c ->
            if (c.p("type") != "product") throw ApiException(404, "NOT_FOUND")
            val rows = listOf("name,productID,quantity,salesPrice,currency") + c.business.items("stock").map { Docs.stockView(c.business, it) }.map {
                listOf(it.s("name"), it.s("productID"), it.d("overallQuantity"), it.o("average")?.o("salesPrice")?.d("amount"), c.business.currency)
                    .joinToString(",") { v -> "\"${(v ?: "").toString().replace("\"", "\"\"")}\"" }
            }
            fileResponse(rows.joinToString("\n").toByteArray(), "text/csv")
        }
    }

    private operator fun JsonObject.plus(stored: JsonObject) = deepCopy().apply {
        add("lines", stored.get("lines")); addProperty("baseOnGross", stored.b("baseOnGross")); addProperty("exchangeRate", stored.d("exchangeRate"))
    }
}
