/*
 * Stand-in of the app's server (test code only): VAT returns (MTDApi) and the HMRC side of them.
 * A business first has to grant access on the HMRC pages (/hmrc/oauth/authorize, the URL the
 * obligations call answers until then); the pages call the app's "AndroidMTD" bridge. Obligations
 * are calendar quarters; the nine VAT boxes are computed from the stored sales and bills.
 */
package com.dradarex.stub.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Serves the VAT-return routes and computes their figures from the business's stored sales, bills
 * and credit notes. Until the business is authorized, these routes answer with a URL that carries
 * a one-time code, and that code's grant page marks the business authorized. Periods are always
 * the five calendar quarters up to the current one. HMRC's own grant page asks the user to sign in
 * with Government Gateway credentials, and its obligations follow each business's own VAT stagger.
 * This stub instead grants authority with one click on the code alone and gives every business
 * calendar quarters.
 */
object Mtd {
    private const val B = "{businessId}"
    /** One-time codes of the HMRC sign-in page: code to business. */
    private val codes = HashMap<String, Business>()

    class Period(val id: String, val start: Date, val end: Date) {
        val due: Date get() = addDays(addMonths(end, 1), 7)
    }

    /** Calendar quarters from the one a year back to the current one. */
    fun periods(): List<Period> {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.time = Date()
        val year = cal.get(Calendar.YEAR)
        val quarter = cal.get(Calendar.MONTH) / 3
        return (4 downTo 0).map { back ->
            val q = quarter - back
            val y = year + Math.floorDiv(q, 4)
            val qq = Math.floorMod(q, 4)
            val start = parseDate("01-%02d-%d".format(qq * 3 + 1, y))!!
            Period("${y}Q${qq + 1}", start, addDays(addMonths(start, 3), -1))
        }
    }

    private fun period(id: String) = periods().firstOrNull { it.id == id } ?: throw ApiException(400, "MTD_FETCH_FAILED")

    private fun submission(b: Business, id: String) = b.items("vatReturn").firstOrNull { it.s("obligation") == id }

    /** MTD dates go out in the business's own date format, the way the app reads them back. */
    private fun bizDate(b: Business, d: Date) = formatDate(d, b.datePattern)

    private fun pounds(v: BigDecimal) = v.setScale(0, RoundingMode.HALF_UP).toInt()

    /** An amount as the app shows money: the business currency's symbol, then two decimals. */
    private fun shown(b: Business, v: Int) =
        Reference.symbol(b.currency) + "%,.2f".format(Locale.UK, v.toDouble())

    /** The nine-box return of a period and how each box was reached. */
    fun vatReport(b: Business, p: Period): JsonObject {
        fun inPeriod(d: JsonObject) = d.b("isRevert") != true && Docs.dateOf(d)?.let { !it.before(p.start) && !it.after(p.end) } == true
        val sales = b.items("sale").filter(::inPeriod)
        val bills = b.items("expense").filter(::inPeriod)
        val notes = b.items("creditNote").filter { n -> Docs.dateOf(n)?.let { !it.before(p.start) && !it.after(p.end) } == true }
        val saleT = sales.fold(Totals.ZERO) { t, d -> t + Docs.totals(d.objs("invoiceLines")) }
        val noteT = notes.fold(Totals.ZERO) { t, n -> t + Docs.totals(n.objs("lines")) }
        val billT = bills.fold(Totals.ZERO) { t, d -> t + Docs.totals(d.objs("invoiceLines")) }
        val box = IntArray(10)
        box[1] = pounds(saleT.tax - noteT.tax)
        box[3] = box[1] + box[2]
        box[4] = pounds(billT.tax)
        box[5] = Math.abs(box[3] - box[4])
        box[6] = pounds(saleT.net - noteT.net)
        box[7] = pounds(billT.net)
        val names = listOf("", "VAT due on sales", "VAT due on acquisitions from EU", "Total VAT due", "VAT reclaimed on purchases",
            "Net VAT to pay or reclaim", "Total sales excluding VAT", "Total purchases excluding VAT",
            "Total supplies to EU excluding VAT", "Total acquisitions from EU excluding VAT")
        fun calc(d: JsonObject, tax: Boolean) = Docs.totals(d.objs("invoiceLines").ifEmpty { d.objs("lines") }).let {
            j("name" to (d.s("number") ?: ""), "value" to pounds(if (tax) it.tax else it.net), "extra" to Docs.dateOf(d)?.let { formatDate(it, ISO_DATE) })
        }
        fun credited(tax: Boolean) = notes.map { calc(it, tax).apply { addProperty("value", -(i("value") ?: 0)) } }
        val calculations = listOf(
            j("boxNumber" to 1, "calculations" to arr(sales.map { calc(it, true) } + credited(true)), "resultName" to names[1], "resultValue" to box[1]),
            j("boxNumber" to 4, "calculations" to arr(bills.map { calc(it, true) }), "resultName" to names[4], "resultValue" to box[4]),
            j("boxNumber" to 6, "calculations" to arr(sales.map { calc(it, false) } + credited(false)), "resultName" to names[6], "resultValue" to box[6]),
            j("boxNumber" to 7, "calculations" to arr(bills.map { calc(it, false) }), "resultName" to names[7], "resultValue" to box[7]))
        val bySupplier = bills.groupBy { b.find("supplier", it.s("supplierId"))?.s("name") ?: "" }.map { (name, ds) ->
            val t = ds.fold(Totals.ZERO) { s, d -> s + Docs.totals(d.objs("invoiceLines")) }
            j("account" to name, "bf" to 0, "exVat" to pounds(t.net), "vat" to pounds(t.tax), "cf" to 0)
        }
        val byRate = bills.flatMap { it.objs("invoiceLines") }.groupBy { l -> l.objs("taxRates").firstOrNull()?.objs("rates")?.firstOrNull()?.d("rate") ?: 0.0 }
            .map { (rate, ls) ->
                val t = ls.fold(Totals.ZERO) { s, l -> s + Docs.lineTotals(l) }
                j("exVat" to pounds(t.net), "vat" to pounds(t.tax), "percent" to rate.toInt(), "account" to "Purchases")
            }
        return j("start" to bizDate(b, p.start), "end" to bizDate(b, p.end), "submissionData" to submission(b, p.id)?.o("submissionData"),
            "form" to arr((1..9).map { j("boxDescription" to names[it], "boxNumber" to it, "boxValue" to box[it]) }),
            "calculations" to arr(calculations),
            "vatPurchaseAggregated" to j("total" to j("account" to "Total", "bf" to 0, "exVat" to box[7], "vat" to box[4], "cf" to 0), "fields" to arr(bySupplier)),
            "vatPurchaseStandard" to j("total" to j("exVat" to box[7], "vat" to box[4], "percent" to 0, "account" to "Total"), "fields" to arr(byRate)))
    }

    private fun authorizationUrl(c: Call): String? {
        c.business.mtdHeaders = c.request.headers.filter { it.first.startsWith("Gov-", true) }.toMap()
        if (c.business.mtdAuthorized) return null
        val code = newId()
        codes[code] = c.business
        return "${c.server.url}/hmrc/oauth/authorize?code=$code"
    }

    fun register(s: StubServer) {
        s.route("GET", "$B/mtd/obligations") { c ->
            val url = authorizationUrl(c)
            if (url != null) return@route c.ok(j("authorizationUrl" to url, "obligations" to null))
            val now = Date()
            val all = periods().map { p ->
                j("id" to p.id, "current" to (!now.before(p.start) && !now.after(p.end)), "sent" to (submission(c.business, p.id) != null),
                    "due" to bizDate(c.business, p.due), "start" to bizDate(c.business, p.start), "end" to bizDate(c.business, p.end))
            }
            c.ok(j("authorizationUrl" to null, "obligations" to j("previous" to arr(all.filter { it.b("current") != true }.reversed()),
                "current" to arr(all.filter { it.b("current") == true }))))
        }
        s.route("GET", "$B/mtd/liabilities") { c ->
            val url = authorizationUrl(c)
            if (url != null) return@route c.ok(j("authorizationUrl" to url, "liabilities" to null))
            val now = Date()
            c.ok(j("authorizationUrl" to null, "liabilities" to arr(c.business.items("vatReturn").map { r ->
                val p = period(r.s("obligation")!!)
                val net = r.objs("fields").firstOrNull { it.i("boxNumber") == 5 }?.i("value") ?: 0
                j("current" to (!now.before(p.start) && !now.after(p.end)), "status" to "OPEN", "paid" to shown(c.business, 0), "total" to shown(c.business, net),
                    "sent" to true, "due" to bizDate(c.business, p.due), "start" to bizDate(c.business, p.start), "end" to bizDate(c.business, p.end))
            })))
        }
        s.route("GET", "$B/vat-report/{id}") { c ->
            c.business.mtdHeaders = c.request.headers.filter { it.first.startsWith("Gov-", true) }.toMap()
            if (!c.business.mtdAuthorized) throw ApiException(400, "CLIENT_OR_AGENT_NOT_AUTHORISED")
            c.ok(vatReport(c.business, period(c.p("id"))))
        }
        s.route("POST", "$B/vat-report") { c ->
            val b = c.business
            if (!b.mtdAuthorized) throw ApiException(400, "CLIENT_OR_AGENT_NOT_AUTHORISED")
            val vrn = b.data.s("vatNumber")?.uppercase()?.removePrefix("GB")?.replace(" ", "")
            if (vrn == null || !Regex("\\d{9}").matches(vrn)) throw ApiException(400, "VRN_INVALID")
            val p = period(c.body.s("obligation") ?: "")
            if (!Date().after(p.end)) throw ApiException(400, "TAX_PERIOD_NOT_ENDED")
            if (submission(b, p.id) != null) throw ApiException(400, "DUPLICATE_SUBMISSION")
            val box = (1..9).associateWith { n -> c.body.objs("fields").firstOrNull { it.i("boxNumber") == n }?.i("value") ?: 0 }
            if (box[3] != box.getValue(1) + box.getValue(2)) throw ApiException(400, "VAT_TOTAL_VALUE")
            if (box[5] != Math.abs(box.getValue(3) - box.getValue(4))) throw ApiException(400, "VAT_NET_VALUE")
            val now = Date()
            val data = j("processingDate" to isoNow(), "paymentIndicator" to if (box.getValue(3) >= box.getValue(4)) "BANK" else "DD",
                "formBundleNumber" to (100000000000L + (Math.random() * 899999999999L).toLong()).toString(),
                "chargeRefNumber" to "XM00" + newId().filter { it.isLetterOrDigit() }.take(10).uppercase(),
                "processingDateFormatted" to formatDate(now))
            b.items("vatReturn").add(j("obligation" to p.id, "fields" to c.body.get("fields"), "submissionData" to data))
            c.ok(data)
        }
        s.route("GET", "mtd/logout") { c -> c.user.businesses.forEach { it.mtdAuthorized = false }; c.ok(JsonObject()) }
    }

    /** The HMRC sign-in pages: authorize shows the grant page, grant/deny answer the app's bridge. */
    fun hmrcPage(s: StubServer, request: RecordedRequest, path: List<String>): MockResponse {
        val url = request.requestUrl!!
        val code = url.queryParameter("code")
        val business = codes[code] ?: return html(400, "<p>This sign-in link is not valid.</p><script>window.AndroidMTD && AndroidMTD.failed()</script>")
        return when (path.joinToString("/")) {
            "oauth/authorize" -> html(200, "<h1>Grant authority</h1><p>${business.data.s("companyName")} asks to send VAT returns for you.</p>" +
                "<a id=\"grant\" href=\"${s.url}/hmrc/oauth/grant?code=$code\">Grant authority</a> " +
                "<a id=\"deny\" href=\"${s.url}/hmrc/oauth/deny?code=$code\">Do not grant authority</a>")
            "oauth/grant" -> {
                codes.remove(code)
                business.mtdAuthorized = true
                html(200, "<p>Authority granted.</p><script>AndroidMTD.success()</script>")
            }
            "oauth/deny" -> { codes.remove(code); html(200, "<p>Authority not granted.</p><script>AndroidMTD.failed()</script>") }
            else -> html(404, "<p>Not found</p>")
        }
    }

    private fun html(code: Int, body: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><body>$body</body></html>")
}
