/*
 * Drives the accounting reports and customer statements of the extended app under Robolectric,
 * against a stub server whose store each test fills before the main screen starts. open seeds a
 * supplier and one bill, then moves to the accounts tab. report and applyFilter walk from a report
 * button to the viewer, then through its menu to the filter screen, and back. Because Robolectric
 * does not return activity results by itself, the filter's result code and intent are handed to
 * the viewer with receiveResult. Reports are checked by reading the PDF or CSV the app writes into
 * the cache directory, a file named after the report mode.
 */
package com.dradarex.base.ui.main.accounting

import android.app.Activity
import android.content.Intent
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.accounting.accountingDetails.AccountingDetailsActivity
import com.dradarex.base.ui.main.accounting.statements.StatementsFilterFragment
import com.dradarex.base.ui.main.accounting.statements.statementsTransactions.StatementsTransactionsFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoiceViewActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.AccountingDetailsFilterVM
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.FilterModelInternal
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.ReportTypes
import com.dradarex.base.ui.main.accounting.accountingDetails.filters.getDataForReport
import com.dradarex.base.app.AppType
import com.dradarex.base.utils.ui.AnimatedCenterLoadingButton
import android.view.View
import android.widget.TextView
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.ui.main.expenses.mainOf
import com.dradarex.base.ui.main.expenses.popupClick
import com.dradarex.base.ui.main.expenses.press
import com.dradarex.base.ui.main.expenses.tab
import com.dradarex.base.ui.main.expenses.today
import com.dradarex.base.ui.main.expenses.waitForText
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.mobile.suppot.databind.ext.getViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Accounting reports of the extended app: a report in the viewer, its filters, sharing; customer statements. */
@RunWith(RobolectricTestRunner::class)
class AccountingReportsTest {

    /**
     * Every test starts in the Dradarex variant; only the last test changes it, by setting the
     * StubServerRule.APP_TYPE system property.
     */
    @get:Rule val server = StubServerRule(appType = "Dradarex")
    private val email = "owner@shop.test"

    /**
     * The bill has one line of 2 × 25.00 GBP, so 50.00 in all. billPayments becomes its payments
     * list, and the default empty array leaves the bill unpaid.
     */
    private fun open(billPayments: JsonArray = JsonArray()): Activity = server.mainOf(email) {
        val b = server.store.business(email)
        // The supplier is stored before the bill, so the bill's supplierId points at a record that
        // exists in the business.
        val paper = Docs.supplier(b, j("name" to "Paper Co"), null).also { b.items("supplier").add(it) }
        b.items("expense").add(Docs.document(b, j("supplierId" to paper.get("id").asString, "lines" to JsonArray().apply {
            add(j("name" to "Ink", "quantity" to 2.0, "amount" to j("amount" to 25.0, "currency" to "GBP"))) }, "payments" to billPayments), "expense", null))
    }.also { tab(it, R.id.account_dest) }

    /**
     * ISO-8859-1 maps every byte to one character, so the raw report file always decodes and plain
     * substring checks can be run on it.
     */
    private fun pdf(type: String) = File(RuntimeEnvironment.getApplication().cacheDir, "$type.pdf").readText(Charsets.ISO_8859_1)

    private fun report(main: Activity, label: String): Activity {
        AppDriver.clickText(main, label)
        // A timeout in awaitNext is thrown again with the latest toast text, so a report that
        // fails to open shows the app's own message in the failure.
        val next = try { AppDriver.awaitNext() } catch (e: AssertionError) { throw AssertionError("$label: ${ShadowToast.getTextOfLatestToast()}") }
        return next.also { assertTrue(label, it is AccountingDetailsActivity) }
    }

    @Test
    fun filterWithStartAfterEndIsRefusedAndAppliedFilterReloadsTheReport() {
        val main = open()
        val viewer = report(main, "Profit and loss")
        AppDriver.click(viewer, R.id.icMenu)
        popupClick(main.getString(R.string.filter))
        val filter = AppDriver.follow()!!

        AppDriver.click(filter, R.id.btnCategory)
        // A lambda rather than a value, so each call looks up the current dialog again; it gives
        // null while no dialog fragment has a dialog.
        val sheet = { AppDriver.fragments(filter).firstNotNullOfOrNull { (it as? DialogFragment)?.dialog }?.window?.decorView }
        AppDriver.waitUntil("categories") { frames(); sheet()?.let { "Custom" in AppDriver.texts(it) } == true }
        AppDriver.clickText(sheet()!!, "Custom", shownOnly = false)
        // The end is today; a start after it (as the start picker sets it) is refused.
        today(filter, R.id.btnEndDate)
        // Formatted the same way as the expected "Period: day - day" line of the filtered PDF.
        val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
        (filter as AppCompatActivity).getViewModel(AccountingDetailsFilterVM::class).filterData.startDate
            .set(SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86_400_000L)))
        press(filter, R.id.btnSaveSale)
        // A refused save leaves the filter open and shows error_invalid_date_range, with no result
        // for the viewer.
        assertFalse(filter.isFinishing)
        assertTrue(main.getString(R.string.error_invalid_date_range) in AppDriver.texts(filter))

        // With the start also set to today the range is valid, so the save closes the filter.
        today(filter, R.id.btnStartDate)
        press(filter, R.id.btnSaveSale)
        assertTrue(filter.isFinishing)
        // The request the viewer started for a result is answered by hand with the filter's own
        // result code and intent.
        val request = shadowOf(viewer).nextStartedActivityForResult
        shadowOf(viewer).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The viewer writes PROFIT_LOSS.pdf again; the wait ends only once the new period line is
        // in it.
        AppDriver.waitUntil("filtered report") { pdf("PROFIT_LOSS").contains("Period: $day - $day") }

        AppDriver.click(viewer, R.id.icMenu)
        popupClick(main.getString(R.string.share_as_pdf))
        // Sharing from the viewer starts an ACTION_SEND_MULTIPLE intent of type application/pdf.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        assertEquals("application/pdf", share.type)
    }

    @Test
    fun accountsFilterAppliesThePeriodAndTheSubcategoryPicked() {
        val main = open()
        val viewer = report(main, main.getString(R.string.accounts_by_category))
        AppDriver.click(viewer, R.id.icMenu)
        popupClick(main.getString(R.string.filter))
        val filter = AppDriver.follow()!!
        val sheet = { AppDriver.fragments(filter).firstNotNullOfOrNull { (it as? DialogFragment)?.dialog }?.window?.decorView }
        // Period first, then subcategory. Each sheet must close before the next field is clicked,
        // or sheet() could still find the dialog of the previous pick.
        for ((field, pick) in listOf(R.id.btnCategory to "Year To Date (YTD)", R.id.btnSubCategory to "All assets")) {
            AppDriver.click(filter, field)
            AppDriver.waitUntil(pick) { frames(); sheet()?.let { pick in AppDriver.texts(it) } == true }
            AppDriver.clickText(sheet()!!, pick, shownOnly = false)
            AppDriver.waitUntil("sheet closed") { frames(); sheet() == null }
        }
        press(filter, R.id.btnSaveSale)
        // The labels picked on screen arrive in the result as the codes year_to_date and
        // all_assets.
        val applied = shadowOf(filter).resultIntent.getParcelableExtra<FilterModelInternal>("com.dradarex.base.arguments.FILTER_FILTER_MODEL")!!
        assertEquals(listOf("year_to_date", "all_assets"), listOf(applied.type, applied.subcategory))
    }

    /** A screen tall enough for the three rows. */
    @Test
    @Config(qualifiers = "h900dp")
    fun statementListsTheCustomersInvoicesAndNeedsACustomer() {
        // Acme Ltd gets three invoices of 30.00, 70.00 and 100.00 GBP, so its balance is 30 + 70 +
        // 100 = 200.00.
        val main = server.mainOf(email) {
            val b = server.store.business(email)
            val acmeId = Docs.customer(b, j("name" to "Acme Ltd"), null).also { b.items("customer").add(it) }.get("id").asString
            for ((number, amount) in listOf("INV-7" to 30.0, "INV-8" to 70.0, "INV-9" to 100.0))
                b.items("sale").add(Docs.document(b, j("customerId" to acmeId, "number" to number, "lines" to JsonArray().apply {
                    add(j("name" to "Design", "quantity" to 1.0, "amount" to j("amount" to amount, "currency" to "GBP"))) }), "sale", null))
        }
        tab(main, R.id.account_dest)
        AppDriver.clickText(main, "Statements")
        today(main, R.id.btnDateFrom)
        today(main, R.id.btnDateTo)
        // Applying with a date range but no customer is refused with customer_invoice_error as a
        // toast.
        press(main, R.id.btnApply)
        assertEquals(main.getString(R.string.customer_invoice_error), ShadowToast.getTextOfLatestToast())

        AppDriver.click(main, R.id.btnChooseCustomer)
        waitForText(main, "Acme Ltd")
        AppDriver.clickText(main, "Acme Ltd")
        // Picking the customer returns to the statements filter, which must now show the name.
        AppDriver.waitUntil("customer picked") { frames(); AppDriver.shownFragment(main) is StatementsFilterFragment && "Acme Ltd" in AppDriver.texts(main) }
        press(main, R.id.btnApply)
        // The transactions of the customer, each row with its number and amount: the three invoices make the balance.
        AppDriver.waitUntil("transactions") { frames(); AppDriver.shownFragment(main) is StatementsTransactionsFragment &&
            AppDriver.texts(main).containsAll(listOf("Invoice INV-7", "£30.00", "Invoice INV-8", "£70.00", "Invoice INV-9", "£100.00", "£200.00")) }
        // Each balance is one line: its caption, then its value once.
        for ((caption, value) in listOf(R.id.tvTotalBalance to R.id.tvTotalBalanceValue, R.id.tvStatementBalance to R.id.tvStatementBalanceValue)) {
            // Pairs each caption view with its value view by id, so both checks below run for the
            // total and for the statement balance.
            val (c, v) = listOf(caption, value).map { AppDriver.view<TextView>(main, it) }
            // Screen positions: the same y means one row, and the caption ending at or before the
            // value's x means it is to the left. For example, a caption at x 16 and 120 wide needs
            // the value to start at x 136 or later.
            val (at, vAt) = listOf(c, v).map { IntArray(2).also(it::getLocationOnScreen) }
            // The expected caption string is chosen by which pair is being checked; both values
            // are 200.00.
            assertEquals(listOf(main.getString(if (caption == R.id.tvTotalBalance) R.string.statement_total_balance else R.string.statement_balance), "£200.00"), listOf(c.text.toString(), v.text.toString()))
            assertTrue(at[1] == vAt[1] && at[0] + c.width <= vAt[0])
        }

        // With every line unticked there is nothing to state; ticked again, the statement opens in the preview.
        AppDriver.click(main, R.id.cbAllStatements)
        // With every line unticked, the share is refused with error_empty_transactions and nothing
        // is started.
        press(main, R.id.statementsTransactionsShare)
        assertEquals(main.getString(R.string.error_empty_transactions), ShadowToast.getTextOfLatestToast())
        AppDriver.click(main, R.id.cbAllStatements)
        press(main, R.id.statementsTransactionsShare)
        // Sharing a non-empty statement opens InvoiceViewActivity, and the statement file's path
        // comes in its ARG_PATH extra.
        val preview = AppDriver.awaitNext()
        assertTrue(preview is InvoiceViewActivity)
        // Read as ISO-8859-1 like the reports, so the customer name and an invoice number can be
        // found in the raw file.
        val statement = File(preview.intent.getStringExtra("com.dradarex.base.arguments.ARG_PATH")!!).readText(Charsets.ISO_8859_1)
        assertTrue(listOf("Statement - Acme Ltd", "Invoice INV-9").all { it in statement })
    }

    /** Opens the filter of [viewer]'s report, picks [period] (the first it offers; today's dates for a custom one), applies it. */
    private fun applyFilter(main: Activity, viewer: Activity, mode: ReportTypes, dradarex: Boolean, period: String = getDataForReport(mode, dradarex).type!!.first().desc) {
        AppDriver.click(viewer, R.id.icMenu)
        popupClick(main.getString(R.string.filter))
        val filter = AppDriver.follow()!!
        AppDriver.click(filter, R.id.btnCategory)
        val sheet = { AppDriver.fragments(filter).firstNotNullOfOrNull { (it as? DialogFragment)?.dialog }?.window?.decorView }
        AppDriver.waitUntil("periods of $mode") { frames(); sheet()?.let { period in AppDriver.texts(it) } == true }
        AppDriver.clickText(sheet()!!, period, shownOnly = false)
        if (AppDriver.view<View>(filter, R.id.btnStartDate).isShown == true) { today(filter, R.id.btnStartDate); today(filter, R.id.btnEndDate) }
        if (AppDriver.view<View>(filter, R.id.btnDate).isShown == true) today(filter, R.id.btnDate)
        press(filter, R.id.btnSaveSale)
        assertTrue("$mode filter applied", filter.isFinishing)
        // The old PDF is deleted before the result reaches the viewer, so a caller's wait for the
        // file to exist sees the new render, not the stale one.
        File(RuntimeEnvironment.getApplication().cacheDir, "$mode.pdf").delete()
        val request = shadowOf(viewer).nextStartedActivityForResult
        shadowOf(viewer).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    @Test
    fun eachReportOfEachAppTypeOpensWithItsFiltersAndIsMadeFromStoredData() {
        // Paid tomorrow: the whole 50.00 bill and 60.00 of INV-1.
        val tomorrow = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + 86_400_000L))
        // One payment in GBP dated tomorrow: a report cut off at today leaves it out.
        fun paid(amount: Double) = arr(listOf(j("payed" to j("amount" to amount, "currency" to "GBP"), "paymentDate" to tomorrow)))
        // The bill is paid 50.00 in full, one day ahead.
        var main = open(paid(50.0))
        val b = server.store.business(email)
        val acme = Docs.customer(b, j("name" to "Acme Ltd"), null).also { b.items("customer").add(it) }
        b.items("sale").add(Docs.document(b, j("customerId" to acme.get("id").asString, "number" to "INV-1", "lines" to JsonArray().apply {
            add(j("name" to "Design", "quantity" to 1.0, "amount" to j("amount" to 100.0, "currency" to "GBP"))) }, "payments" to paid(60.0)), "sale", null))
        // Credit notes at 20 % VAT: 12.00 made against INV-1, dated tomorrow; 24.00 taken by a new invoice INV-2 (50.00 + 10.00 VAT); 6.00 left free.
        val vat = b.data.getAsJsonArray("taxes").flatMap { it.asJsonObject.getAsJsonArray("rates") }.first { it.asJsonObject.get("rate").asDouble == 20.0 }.asJsonObject.get("id").asString
        fun lines(net: Double) = arr(listOf(j("name" to "Design", "quantity" to 1.0, "amount" to j("amount" to net, "currency" to "GBP"), "taxRates" to listOf(vat))))
        // Each note is for Acme Ltd, with the given net on one taxed line. It has an empty
        // againstInvoices list unless ids are passed, and a null date unless one is given.
        fun note(net: Double, vararg against: String, date: String? = null) = b.items("creditNote").add(Docs.note(b, j("customer" to acme.get("id").asString,
            "againstInvoices" to against.toList(), "creditNotesLines" to lines(net), "date" to date), "creditNote"))
        // A 10.00 net note against the first sale, INV-1, dated tomorrow.
        note(10.0, b.items("sale")[0].get("id").asString, date = tomorrow)
        note(20.0)
        // The 20.00 note is already stored when applyCredits runs on INV-2; the 5.00 note is added
        // only afterwards.
        Docs.document(b, j("customerId" to acme.get("id").asString, "number" to "INV-2", "lines" to lines(50.0)), "sale", null).also { b.items("sale").add(it); Docs.applyCredits(b, it) }
        note(5.0)
        // Records, for each variant, the report modes its buttons opened, checked against the
        // expected sets at the end.
        val offered = mutableMapOf<AppType, List<ReportTypes>>()
        // The Dradarex variant reuses the main screen opened above; every other variant starts a
        // new main screen after the app type property is set.
        for (type in AppType.values()) {
            if (type != AppType.Dradarex) {
                // The other variant: its main screen holds the reports under the More tab.
                System.setProperty(StubServerRule.APP_TYPE, type.name)
                main = AppDriver.startMain()
                tab(main, R.id.setup_dest)
                AppDriver.clickText(main, "Reports")
                frames()
            }
            // single() fails the test unless exactly one accounting screen is present.
            val screen = AppDriver.fragments(main).filterIsInstance<AccountingFragment>().single().requireView()
            // The VAT buttons of the variant with VAT returns say what they are.
            if (type == AppType.Dradarex) assertEquals(listOf(R.string.mtd_vat_return, R.string.vat_transactions).map { main.getString(it) },
                listOf(R.id.vatReturnButton, R.id.vatTransactionsButton).flatMap { AppDriver.texts(screen.findViewById<View>(it)) })
            // The report buttons shown (statements and MTD open screens of their own; the VAT buttons have no action).
            val buttons = buttonsIn(screen).filter { it.isShown && it.id !in setOf(R.id.statementsButton, R.id.mtdButton, R.id.vatReturnButton, R.id.vatTransactionsButton) }
            // Each button clicks its inner R.id.button, and the viewer that opens tells its report
            // through the serializable mode extra; the list keeps the modes in button order.
            offered[type] = buttons.map { button ->
                button.findViewById<View>(R.id.button).performClick(); AppDriver.idle()
                val viewer = AppDriver.awaitNext()
                val mode = viewer.intent.getSerializableExtra("mode") as ReportTypes
                // TRANS_ACCOUNT is not required to have its PDF before a filter is applied.
                if (mode != ReportTypes.TRANS_ACCOUNT) assertTrue("$mode pdf", File(RuntimeEnvironment.getApplication().cacheDir, "$mode.pdf").exists())
                applyFilter(main, viewer, mode, type == AppType.Dradarex)
                // applyFilter deleted the file, so its presence again means the filtered report
                // was written.
                AppDriver.waitUntil("$mode filtered") { File(RuntimeEnvironment.getApplication().cacheDir, "$mode.pdf").exists() }
                // Sales 150.00 net less the notes' 35.00, less the 50.00 bill; debtors 160.00 less the notes' 42.00 and the 60.00 paid; VAT 10.00 less 7.00;
                // bank 60.00 in less 50.00 out, nothing owed on the bill: trial balance 50.00 + 58.00 + 10.00 = 115.00 + 3.00.
                if (mode == ReportTypes.PROFIT_LOSS) assertTrue(listOf("Net profit: 65.00 GBP", "115.00 GBP", "50.00 GBP").all { it in pdf("PROFIT_LOSS") })
                // Checked against the worked totals above: 58.00 debtors and 3.00 VAT owed, with
                // net assets equal to the 65.00 net profit.
                if (mode == ReportTypes.BALANCE) assertTrue(listOf("Debtors: 58.00 GBP", "VAT owed: 3.00 GBP", "Net assets: 65.00 GBP").all { it in pdf("BALANCE") })
                // On failure the message is the raw PDF text, so the row actually written shows
                // up.
                if (mode == ReportTypes.TRIAL_BALANCE) assertTrue(pdf("TRIAL_BALANCE"), "Total   118.00   118.00" in pdf("TRIAL_BALANCE"))
                // At today, without the note and payments of tomorrow: sales 160.00 less the notes' 30.00, all owed; the bill owed, nothing in the bank;
                // net assets = net profit 75.00 (125.00 less 50.00).
                if (mode == ReportTypes.BALANCE || mode == ReportTypes.TRIAL_BALANCE) {
                    // Custom with today's dates drops the note and payments dated tomorrow from
                    // the totals.
                    applyFilter(main, viewer, mode, type == AppType.Dradarex, "Custom")
                    AppDriver.waitUntil("$mode at today") { File(RuntimeEnvironment.getApplication().cacheDir, "$mode.pdf").exists() }
                    // At today the trial balance totals 180.00 on each side, and the balance sheet
                    // shows the bill still owed and an empty bank.
                    assertTrue(pdf("$mode"), (if (mode == ReportTypes.BALANCE) listOf("Bank: 0.00 GBP", "Debtors: 130.00 GBP", "Creditors: 50.00 GBP",
                        "Net assets: 75.00 GBP") else listOf("Total   180.00   180.00")).all { it in pdf("$mode") })
                }
                // Only the all-transactions report is also shared as CSV.
                if (mode == ReportTypes.ALL_TRANS) {
                    AppDriver.click(viewer, R.id.icMenu)
                    popupClick(main.getString(R.string.share_as_csv))
                    // Peeks until the CSV share appears, then takes it off the queue so later
                    // peeks do not see it.
                    AppDriver.waitUntil("csv share") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.type == "text/csv" }
                    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    // The shared CSV in the cache must list INV-1.
                    assertTrue("INV-1" in File(RuntimeEnvironment.getApplication().cacheDir, "ALL_TRANS.csv").readText())
                }
                // The viewer is closed and the looper idled, so the next button's awaitNext gets a
                // new activity.
                viewer.finish(); AppDriver.idle()
                mode
            }
        }
        // The Easyinvoice variant offers exactly these seven reports, in any order.
        assertEquals(setOf(ReportTypes.MONTHLY_BREAKDOWN, ReportTypes.CUSTOMER_LIST, ReportTypes.BEST_CUSTOMERS, ReportTypes.CUSTOMER_AGED_DEBT,
            ReportTypes.TRANS_ACCOUNT, ReportTypes.ALL_TRANS, ReportTypes.BEST_SELLERS), offered[AppType.Easyinvoice]!!.toSet())
        // The Dradarex variant opens 15 distinct report modes from its buttons.
        assertEquals(15, offered[AppType.Dradarex]!!.toSet().size)
    }

    /**
     * Depth-first in layout order. It does not look inside a button, so a nested button would not
     * be listed.
     */
    private fun buttonsIn(v: View): List<AnimatedCenterLoadingButton> = when (v) {
        is AnimatedCenterLoadingButton -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { buttonsIn(v.getChildAt(it)) }
        else -> emptyList()
    }
}
