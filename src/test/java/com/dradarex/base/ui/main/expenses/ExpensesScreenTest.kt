/*
 * Runs the expenses screens of the app under Robolectric against a stub server and checks both
 * what the screens show and the JSON the server stored. Each test seeds the server's store for one
 * owner, opens MainActivity on the expenses tab through open, then clicks, types and picks through
 * the real fragments. newBill and addLine must run in that order: newBill leaves the new-expense
 * form filled with supplier, number and date, and addLine adds a line from that form. Results
 * arrive only after the main looper runs, so checks go through AppDriver.waitUntil, frames and
 * idle rather than reading the screen at once.
 */
package com.dradarex.base.ui.main.expenses

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.expenses.bills.BillView
import com.dradarex.base.ui.main.expenses.bills.BillsFragment
import com.dradarex.base.ui.main.expenses.newexpense.EditExpenseFragment
import com.dradarex.base.ui.main.expenses.newexpense.NewExpenseFragment
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.NewExpenseVM
import com.dradarex.base.ui.main.expenses.receipts.ReceiptsFragment
import com.mobile.suppot.databind.ext.getViewModel
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** Expenses (the extended app's tab): bills and receipts recorded through the form and its checks. */
@RunWith(RobolectricTestRunner::class)
class ExpensesScreenTest {

    /**
     * Unlike the default rule, appType is set; HomeTest with this same setting finds an Expenses
     * item in the bottom bar.
     */
    @get:Rule val server = StubServerRule(appType = "Dradarex")
    /**
     * Key for every store lookup: mainOf creates the user under it, and store.business and
     * store.items read back by it.
     */
    private val email = "owner@shop.test"

    /**
     * The supplier is added inside mainOf's seed, before login, so the app's first load already
     * sees it; it is added before the caller's seed, so seeds that call single() on the supplier
     * list find exactly this one.
     */
    private fun open(seed: () -> Unit = {}): Activity = server.mainOf(email) {
        val b = server.store.business(email)
        b.items("supplier").add(Docs.supplier(b, j("name" to "Paper Co"), null))
        seed()
    }.also { tab(it, R.id.expenses_dest) }

    /**
     * The fragment AppDriver reports as shown; tests compare its class to know which screen is up
     * after each step.
     */
    private fun shown(main: Activity) = AppDriver.shownFragment(main)

    /** The form from the tab's add button (or [add]): supplier from the picker, number, date from the date picker. */
    private fun newBill(main: Activity, number: String, add: Int = R.id.actionButton) {
        // add defaults to the tab's action button; the receipt test passes the toolbar container
        // instead, since on the Bills tab that is the add control.
        AppDriver.click(main, add)
        assertTrue(shown(main) is NewExpenseFragment)
        AppDriver.click(main, R.id.btnSupplier)
        // waitForText runs frames between checks, so the supplier list has laid out its rows
        // before the name is clicked.
        waitForText(main, "Paper Co")
        // The picker fills no month header, so none shows.
        assertFalse(shown(main)!!.requireView().findViewById<View>(R.id.monthSelectorHeaderView).isShown)
        AppDriver.clickText(main, "Paper Co")
        type(main, R.id.etInvoiceNumber, number)
        AppDriver.click(main, R.id.btnDate)
        // single() fails the test unless exactly one date picker is open; its confirm button
        // accepts whatever date the picker starts on.
        AppDriver.fragments(main).filterIsInstance<MaterialDatePicker<*>>().single()
            .dialog!!.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // Lets the chosen date reach the form before the caller goes on.
        AppDriver.idle()
    }

    /**
     * A bill numbered PC-1 already exists for the same supplier, so typing PC-1 raises the
     * duplicate-number error; Save without any line is then refused and nothing new is stored.
     */
    @Test
    fun numberUsedForTheSupplierIsFlaggedAndBillWithoutLineIsRefused() {
        val main = open {
            val b = server.store.business(email)
            // single() holds because open's own seed added only Paper Co before calling this
            // lambda.
            val supplierId = b.items("supplier").single().get("id").asString
            b.items("expense").add(Docs.document(b, j("supplierId" to supplierId, "number" to "PC-1",
                "lines" to com.google.gson.JsonArray().apply { add(j("name" to "Ink", "quantity" to 1.0, "amount" to j("amount" to 5.0, "currency" to "GBP"))) }), "expense", null))
        }
        newBill(main, "PC-1")
        // The live check runs a second after the last change.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        val error = main.getString(R.string.error_invoice_exist)
        // The test reads NewExpenseVM from the activity and relies on it being the instance the
        // form fills.
        val form = (main as androidx.appcompat.app.AppCompatActivity).getViewModel(NewExpenseVM::class)
        AppDriver.waitUntil("number check") { form.expense.invoiceNoError.get() == error }

        // Save is pressed while the number is still flagged; the check below is on the no-line
        // toast.
        press(main, R.id.btnSave)
        AppDriver.waitUntil("no-line toast") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.please_add_at_least_one_product) }
        // Leaves time for any request the save might have sent before the stored expenses are
        // counted.
        Thread.sleep(300)
        // One, the seeded PC-1: the refused bill was not stored.
        assertEquals(1, server.store.items(email, "expense").size)
        assertTrue(shown(main) is NewExpenseFragment)
    }

    /** A line through the line screen: name, a VAT rate from the picker, quantity and price. */
    private fun addLine(main: Activity, name: String, quantity: String, price: String) {
        AppDriver.click(main, R.id.tvAddLine)
        type(main, R.id.etProductName, name)
        // As with press, the click goes to the inner selectorView, which carries the listener.
        AppDriver.view<View>(main, R.id.btnGovernmentTax).findViewById<View>(R.id.selectorView).performClick(); AppDriver.idle()
        // The rate list is the DialogFragment opened last; its own window's decor view is
        // searched, since the dialog is not in the activity's view tree.
        val rates = AppDriver.fragments(main).filterIsInstance<androidx.fragment.app.DialogFragment>().last().dialog!!.window!!.decorView
        // The first row whose text contains 20.0%, the rate the totals below are worked from.
        AppDriver.clickText(rates, AppDriver.texts(rates).first { "20.0%" in it })
        type(main, R.id.etQuantity, quantity)
        type(main, R.id.etEachWithoutTax, price)
        press(main, R.id.btnSaveSale)
    }

    @Test
    fun billWithALineIsStoredListedUnderBillsAndEdited() {
        val main = open()
        newBill(main, "PC-2")
        addLine(main, "Printer paper", "4", "12.50")
        assertTrue(shown(main) is NewExpenseFragment)
        // 4 × 12.50 = 50.00 net; with 20% VAT, 50.00 + 10.00 = 60.00 gross.
        assertTrue(AppDriver.texts(main).containsAll(listOf("Printer paper", "£50.00", "£60.00")))
        press(main, R.id.btnSave)
        AppDriver.waitUntil("stored bill") { server.store.items(email, "expense").isNotEmpty() }
        val line = server.store.items(email, "expense").single().getAsJsonArray("invoiceLines")[0].asJsonObject
        // The stored amount is the unit price 12.5, not the line total 50.0, and the tax is stored
        // by the picked rate's name.
        assertEquals(listOf("Printer paper", "4.0", "12.5", "VAT"), listOf(line.get("name").asString, line.get("quantity").asString,
            line.getAsJsonObject("amount").get("amount").asString, line.getAsJsonArray("taxRates")[0].asJsonObject.get("name").asString))

        // Saved, the form closes on the Bills tab, which lists the bill; a swipe to the right edits it.
        AppDriver.waitUntil("bill listed") { frames(); shown(main) is BillsFragment && "PC-2" in AppDriver.texts(main) }
        // The wait above has already checked that this is a BillsFragment.
        val bills = shown(main) as BillsFragment
        // On Bills the month header shows, unlike in the supplier picker checked in newBill.
        assertTrue(bills.requireView().findViewById<View>(R.id.monthSelectorHeaderView).isShown)
        // Calls the swipe handler directly with the one listed bill, position 0 and an empty
        // callback, instead of a gesture.
        bills.onSwipeToRight(bills.adapter.currentList.filterIsInstance<BillView>().single(), 0) {}
        AppDriver.waitUntil("edit form") { frames(); shown(main) is EditExpenseFragment && "Printer paper" in AppDriver.texts(main) }
        type(main, R.id.etInvoiceNumber, "PC-3")
        press(main, R.id.btnSave)
        // single() also checks that the edit updated the same document instead of storing a second
        // one.
        AppDriver.waitUntil("updated bill") { server.store.items(email, "expense").single().get("number").asString == "PC-3" }
        assertEquals("Printer paper", server.store.items(email, "expense").single().getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)
    }

    /**
     * The seeded bill has baseOnGross true; only its number is edited, and the flag must come back
     * unchanged from the edit form.
     */
    @Test
    fun grossPricedBillStaysGrossPricedWhenEdited() {
        val main = open {
            val b = server.store.business(email)
            val supplierId = b.items("supplier").single().get("id").asString
            b.items("expense").add(Docs.document(b, j("supplierId" to supplierId, "number" to "PC-5", "baseOnGross" to true,
                "lines" to com.google.gson.JsonArray().apply { add(j("name" to "Ink", "quantity" to 1.0, "amount" to j("amount" to 5.0, "currency" to "GBP"))) }), "expense", null))
        }
        AppDriver.clickText(main, "Bills")
        AppDriver.waitUntil("bill listed") { frames(); shown(main) is BillsFragment && "PC-5" in AppDriver.texts(main) }
        val bills = shown(main) as BillsFragment
        bills.onSwipeToRight(bills.adapter.currentList.filterIsInstance<BillView>().single(), 0) {}
        AppDriver.waitUntil("edit form") { frames(); shown(main) is EditExpenseFragment && "Ink" in AppDriver.texts(main) }
        type(main, R.id.etInvoiceNumber, "PC-6")
        press(main, R.id.btnSave)
        AppDriver.waitUntil("updated bill") { server.store.items(email, "expense").single().get("number").asString == "PC-6" }
        // The flag survives a save that changed only the number.
        assertTrue(server.store.items(email, "expense").single().get("baseOnGross").asBoolean)
    }

    @Test
    fun expensePaidInFullIsStoredAsAReceipt() {
        val main = open()
        // Begun on the Bills tab: the saved receipt brings the Receipts tab forward.
        AppDriver.clickText(main, "Bills")
        // This test starts on Bills; after saving, the form must land on Receipts.
        AppDriver.waitUntil("bills tab") { frames(); shown(main) is BillsFragment }
        // There the toolbar's add icon, named, is the only add control.
        assertTrue(AppDriver.view<View>(main, R.id.ivToolbarLogout).isShown)
        // The icon is identified by its content description, which equals the sales_add string.
        assertEquals(main.getString(R.string.sales_add), AppDriver.view<View>(main, R.id.ivToolbarLogout).contentDescription)
        newBill(main, "PC-4", R.id.toolbarActionRightContainer)
        // 1 × 30 + 20% VAT = 36.00, the amount checked below.
        addLine(main, "Toner", "1", "30")
        // The payment screen offers the amount still to pay: the whole £36.00.
        AppDriver.click(main, R.id.tvAddPayment)
        // The badge fills the payment date; the amount field is left as the screen offers it.
        today(main, R.id.etDate)
        // The payment screen's save uses the same id as the line screen's.
        press(main, R.id.btnSaveSale)
        AppDriver.waitUntil("paid form") { frames(); shown(main) is NewExpenseFragment }
        press(main, R.id.btnSave)
        // A fully paid expense is listed under Receipts, not Bills.
        AppDriver.waitUntil("receipt listed") { frames(); shown(main) is ReceiptsFragment && "PC-4" in AppDriver.texts(main) }
        val stored = server.store.items(email, "expense").single()
        // Compared as a double with a small tolerance.
        assertEquals(36.0, stored.getAsJsonArray("payments")[0].asJsonObject.getAsJsonObject("payed").get("amount").asDouble, 0.001)
    }

    @Test
    fun billsTabLeftWhileItsListReportsItsStateDoesNotThrow() {
        val main = open()
        AppDriver.clickText(main, "Bills")
        AppDriver.waitUntil("bills tab") { frames(); shown(main) is BillsFragment }
        val bills = shown(main) as BillsFragment
        // cachedData turns non-null once the Bills list has loaded; viewModels may be null, hence
        // the safe call.
        AppDriver.waitUntil("bills loaded") { frames(); bills.viewModels?.cachedData() != null }
        // Back to Receipts quickly: the Bills list reports its state once more after the tab has switched
        // and before the Receipts list replaces it, so the next layout pass finds it without a view.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Receipts") v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // find searches depth-first from the decor view for a TextView reading Receipts; the !!
        // fails the test if there is none.
        find(main.window.decorView)!!.performClick()
        val tabs = (main as AppCompatActivity).getViewModel(ExpensesVM::class)
        // Runs queued main-looper tasks one at a time and stops right after the tab switch, before
        // the rest of the queue runs.
        while (tabs.selectedScreenTab.get() != ExpensesScreenTab.RECEIPTS) shadowOf(Looper.getMainLooper()).runOneTask()
        // Plays the Bills list's late state report at that moment.
        bills.showEmptyState(true)
        // Reaching the Receipts fragment with frames running means the layout passes after that
        // report completed.
        AppDriver.waitUntil("receipts tab") { frames(); shown(main) is ReceiptsFragment }
    }
}
