/*
 * Drives the app end to end under Robolectric and checks what reaches the server rule's store.
 * list seeds one business with one customer, logs in, waits for permissions and opens the named
 * Setup list. newNote then opens the add screen, picks that customer and returns the CreditNoteVM
 * fetched under the screen's key. Tests then add lines with customLine or by swiping invoice
 * lines, save, and read the stored JSON by the same email. chooseInvoice needs an invoice seeded
 * through the seed callback, and swipeLeft needs a RecyclerView that carries an ItemTouchHelper.
 */
package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.app.data.database.Permission
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.ui.main.expenses.press
import com.dradarex.base.ui.main.expenses.type
import com.dradarex.base.ui.main.sales.baseinvoices.BaseInvoicesListFragment
import com.dradarex.base.ui.main.sales.creditnotes.CreditNotesFragment
import com.dradarex.base.ui.main.sales.creditnotes.CreditNotesView
import com.dradarex.base.ui.main.sales.invoices.SaleInvoiceView
import com.dradarex.base.ui.main.sales.invoices.SaleInvoicesFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.ChooseCustomerForSaleOrCreditFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoiceViewActivity
import com.dradarex.base.ui.main.sales.refunds.RefundsFragment
import com.dradarex.base.ui.main.sales.refunds.RefundsView
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerFragment
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.stub.server.Business
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Credit notes and refunds from the Setup tab: new ones stored or refused, the lists opened and deleted. */
@RunWith(RobolectricTestRunner::class)
class EstimatesCreditNotesRefundsTest {

    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own rule and
     * its own store; every assertion on stored data reads from it.
     */
    @get:Rule val server = StubServerRule()
    /**
     * The same address is used to log in and as the key of every store lookup, so the two must
     * stay equal.
     */
    private val email = "owner@shop.test"
    /**
     * Credit notes and refunds share CreditNoteVM; these strings are the keys under which each
     * screen's instance is looked up.
     */
    private val creditNote = "com.dradarex.base.arguments.CREDIT_NOTE"
    private val refund = "com.dradarex.base.arguments.REFUND"

    /** Setup tab, its [tab] list, with a customer "Acme Ltd" and what [seed] adds. */
    private fun list(tab: String, seed: (Business, String) -> Unit = { _, _ -> }): Activity {
        // The user, the business, the seeded data and the plan all go in before login, so the app
        // sees them when it starts.
        server.store.addUser(email, "Secret123").onboarded = true
        val b = server.store.addBusiness(email)
        val customer = Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null)
        b.items("customer").add(customer)
        // The seed runs after the customer is added, so it can point invoices and notes at that
        // customer's id.
        seed(b, customer.get("id").asString)
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        // MainActivity loads the permissions on start; the add buttons are gated by them.
        AppDriver.waitUntil("permissions") { PermissionController.hasAccess(Permission.REFUND_WRITE) }
        AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = R.id.setup_dest
        // Runs the pending navigation so the Setup screen's tab labels exist before one is clicked
        // by its text.
        AppDriver.idle()
        AppDriver.clickText(main, tab)
        return main
    }

    /** The [tab] list's add button and the customer chosen in the picker. */
    private fun newNote(tab: String, key: String, seed: (Business, String) -> Unit = { _, _ -> }): Pair<Activity, CreditNoteVM> =
        newNote(list(tab, seed), key)

    /**
     * The key must match the one the opened screen uses. ViewModelProviders.get with another key
     * would build a separate, empty instance, and the customer wait below would time out.
     */
    private fun newNote(main: Activity, key: String): Pair<Activity, CreditNoteVM> {
        AppDriver.click(main, R.id.actionButton)
        AppDriver.click(main, R.id.btnChooseCustomer)
        // The picker loads its customers asynchronously, so the name is awaited before it is
        // clicked.
        AppDriver.waitUntil("customer list") { "Acme Ltd" in AppDriver.texts(main) }
        AppDriver.clickText(main, "Acme Ltd")
        val vm = ViewModelProviders.of(main as FragmentActivity).get(key, CreditNoteVM::class.java)
        AppDriver.waitUntil("customer chosen") { vm.screenData.customer?.name == "Acme Ltd" }
        return main to vm
    }

    /** Invoice INV-7 of 50.00 to the customer, with [paid] paid today (dated in the business date pattern, as the app sends it). */
    private fun invoice(b: Business, customerId: String, paid: Double = 0.0) {
        // Builds a single line of quantity 1 at 50.00 GBP. With paid = 30.0 the payments array
        // holds one payment of 30.00 dated today; with the default 0.0 it is empty.
        b.items("sale").add(Docs.document(b, j("customerId" to customerId, "number" to "INV-7",
            "lines" to arr(listOf(j("name" to "Design", "quantity" to 1.0, "amount" to j("amount" to 50.0, "currency" to "GBP")))),
            "payments" to arr(if (paid > 0) listOf(j("payed" to j("amount" to paid, "currency" to "GBP"), "paymentDate" to SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date()))) else emptyList())),
            "sale", null))
    }

    /** Three days ago, in a date pattern (the app sends notes dated dd-MM-yyyy; the lists show dd MMM yyyy). */
    private fun given(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date(System.currentTimeMillis() - 3 * 86_400_000L))

    /**
     * When shows is given, that exact text must be on screen before the row is clicked. The click
     * takes the first text that contains the number, since the row text can hold more than the
     * number.
     */
    private fun chooseInvoice(main: Activity, vm: CreditNoteVM, shows: String? = null) {
        AppDriver.click(main, R.id.btnChooseInvoice)
        AppDriver.waitUntil("invoice list") { AppDriver.texts(main).any { "INV-7" in it } }
        shows?.let { assertTrue(it in AppDriver.texts(main)) }
        AppDriver.clickText(main, AppDriver.texts(main).first { "INV-7" in it })
        AppDriver.waitUntil("invoice chosen") { vm.screenData.invoice?.number == "INV-7" }
    }

    /** The add-line row, then the custom line screen filled in and saved. */
    private fun customLine(main: Activity, vm: CreditNoteVM, name: String, amount: String) {
        // The add row is found by the caption the ViewModel gives it; the !! fails the test if no
        // caption is set.
        AppDriver.clickText(main, vm.screenData.addCreditText.get()!!)
        AppDriver.waitUntil("custom line screen") { AppDriver.shownFragment(main) is CustomNoteFragment }
        type(main, R.id.itemDescription, name)
        type(main, R.id.amountWithoutTax, amount)
        press(main, R.id.btnSaveItem)
        // Returning only once the named line is in appliedAmountLines makes later saves see it.
        AppDriver.waitUntil("line added") { vm.appliedAmountLines.get().orEmpty().any { it.name == name } }
    }

    private fun save(main: Activity) {
        // btnSaveInvoice is a container, and the click listener sits on its inner R.id.button
        // view.
        AppDriver.view<View>(main, R.id.btnSaveInvoice).findViewById<View>(R.id.button).performClick()
        // The short sleep gives work that runs off the main looper time to post back, and idle
        // then runs what it posted.
        Thread.sleep(200); AppDriver.idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one started
     * activity. A start that is not the preview yields null and is dropped.
     */
    private fun previewStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.component?.className == InvoiceViewActivity::class.java.name }

    /**
     * Dialogs draw in their own windows, outside the activity's view tree, so texts are read from
     * each dialog's decor view. A fragment with no dialog adds nothing.
     */
    private fun dialogTexts(main: Activity) = AppDriver.fragments(main).filterIsInstance<DialogFragment>()
        .flatMap { d -> d.dialog?.window?.decorView?.let { AppDriver.texts(it) }.orEmpty() }

    @Test
    fun creditNoteAsAccountCreditIsStored() {
        val (main, vm) = newNote("Credit Notes", creditNote)
        customLine(main, vm, "Goodwill", "20")
        // Each selector has its caption and each button its word.
        assertEquals(emptyList<String>(), listOf(R.string.customer, R.string.invoice, R.string.date, R.string.notes, R.string.save, R.string.preview).map { main.getString(it) } - AppDriver.texts(main))
        save(main)
        AppDriver.waitUntil("credit note stored") { server.store.items(email, "creditNote").isNotEmpty() }
        val stored = server.store.items(email, "creditNote").single()
        assertEquals("Goodwill", stored.getAsJsonArray("lines")[0].asJsonObject.get("name").asString)
        // No invoice was chosen, so the note is credited to the account and its invoice list is
        // empty.
        assertTrue(stored.getAsJsonArray("againstInvoiceIds").isEmpty)
        AppDriver.waitUntil("its PDF") { previewStarted() != null }
    }

    @Test
    fun creditNoteAgainstAChosenInvoiceIsStored() {
        val (main, vm) = newNote("Credit Notes", creditNote) { b, id -> invoice(b, id) }
        chooseInvoice(main, vm)
        // The invoice's line shows its texts side by side, not one a line.
        val row = AppDriver.view<RecyclerView>(main, R.id.rvDetailed).getChildAt(0)
        // Returns the y position in the window of a view in the first row.
        val top = { id: Int -> IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[1] }
        // Two views whose tops differ by less than half the name's height count as one line of
        // text.
        assertTrue(Math.abs(top(R.id.creditNoteName) - top(R.id.creditNoteAmountLabel)) < row.findViewById<View>(R.id.creditNoteName).height / 2)
        // The line's amount dialog (a swipe to the left): its close and accept icons say what they do.
        swipeLeft(main, R.id.rvDetailed)
        // The last DialogFragment is the one the swipe just opened.
        val amount = AppDriver.fragments(main).filterIsInstance<DialogFragment>().last().requireView()
        assertEquals(listOf(R.string.close_dialog, R.string.save).map { main.getString(it) },
            listOf(R.id.ivCloseIcon, R.id.ivAccept).map { amount.findViewById<View>(it).contentDescription })
        // Closing without accepting adds no invoice line, so the stored note's first line is the
        // custom one added next.
        amount.findViewById<View>(R.id.ivCloseIcon).performClick(); AppDriver.idle()
        customLine(main, vm, "Late delivery", "20")
        save(main)
        AppDriver.waitUntil("credit note stored") { server.store.items(email, "creditNote").isNotEmpty() }
        val stored = server.store.items(email, "creditNote").single()
        // The note's first invoice id must be the id of the one seeded sale.
        assertEquals(server.store.items(email, "sale").single().get("id").asString, stored.getAsJsonArray("againstInvoiceIds")[0].asString)
        val line = stored.getAsJsonArray("lines")[0].asJsonObject
        assertEquals("Late delivery", line.get("name").asString)
        assertEquals(20.0, line.getAsJsonObject("amount").get("amount").asDouble, 0.0)
    }

    @Test
    fun clearedLineAmountIsPricedAsZero() {
        val (main, vm) = newNote("Credit Notes", creditNote) { b, id -> invoice(b, id) }
        chooseInvoice(main, vm)
        swipeLeft(main, R.id.rvDetailed)
        val amount = AppDriver.fragments(main).filterIsInstance<DialogFragment>().last().requireView()
        // An empty input must be read as zero, not left at the line's old price.
        amount.findViewById<ValidatedInputField>(R.id.etInputEachValue).inputField().setText("")
        AppDriver.idle()
        assertEquals("£0.00", amount.findViewById<TextView>(R.id.tvEachWithVatValue).text.toString())
    }

    /** Swipes the first row of the [list] to the left, as its ItemTouchHelper reports it. */
    private fun swipeLeft(main: Activity, list: Int) {
        val lines = AppDriver.view<RecyclerView>(main, list)
        // The last ItemTouchHelper decoration is used when a list carries more than one.
        val helper = (0 until lines.itemDecorationCount).map { lines.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().last()
        // ItemTouchHelper keeps its callback in the private mCallback field; reflection reads it
        // so the swipe can be reported without a touch gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // The !! fails the test if the first row has not been laid out yet.
        callback.onSwiped(lines.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        AppDriver.idle()
    }

    @Test
    fun invoiceLineAmountEditedTwiceIsAppliedOnce() {
        val (main, vm) = newNote("Credit Notes", creditNote) { b, id -> invoice(b, id) }
        chooseInvoice(main, vm)
        // Each pass opens the dialog again on the same invoice line and accepts a new amount,
        // first 30 and then 20.
        for (amount in listOf("30", "20")) {
            swipeLeft(main, R.id.rvDetailed)
            val dialog = AppDriver.fragments(main).filterIsInstance<DialogFragment>().last().requireView()
            dialog.findViewById<ValidatedInputField>(R.id.etInputEachValue).inputField().setText(amount); AppDriver.idle()
            dialog.findViewById<View>(R.id.ivAccept).performClick(); AppDriver.idle()
        }
        // One applied line holding 20.0 shows that the second accept replaced the first rather
        // than adding a line.
        assertEquals(listOf(20.0), vm.appliedAmountLines.get().orEmpty().map { it.amount.amount })
    }

    @Test
    fun taxInclusiveInvoiceLineShowsItsNet() {
        // first picks the first rate of 20 across all of the business's taxes and throws if there
        // is none.
        val (main, vm) = newNote("Credit Notes", creditNote) { b, id ->
            val vat = b.data.getAsJsonArray("taxes").flatMap { it.asJsonObject.getAsJsonArray("rates") }.first { it.asJsonObject.get("rate").asDouble == 20.0 }
            // baseOnGross marks the invoice's amounts as tax inclusive.
            b.items("sale").add(Docs.document(b, j("customerId" to id, "number" to "INV-7", "baseOnGross" to true, "lines" to arr(listOf(j("name" to "Design",
                "quantity" to 3.0, "amount" to j("amount" to 10.0, "currency" to "GBP"), "taxRates" to arr(listOf(vat.asJsonObject.get("id").asString)))))), "sale", null))
        }
        chooseInvoice(main, vm)
        // 3 x 10.00 net at 20 % VAT, stored without a gross: the line shows its net once.
        assertTrue(AppDriver.texts(main).toString(), "£30.00 GBP" in AppDriver.texts(main))
    }

    @Test
    fun taxInclusiveForeignLineAmountIsTakenInTheHomeCurrency() {
        val (main, vm) = newNote("Credit Notes", creditNote) { b, id ->
            val vat = b.data.getAsJsonArray("taxes").flatMap { it.asJsonObject.getAsJsonArray("rates") }.first { it.asJsonObject.get("rate").asDouble == 20.0 }
            // The invoice is in EUR, while the business's home currency shows as pounds.
            b.items("sale").add(Docs.document(b, j("customerId" to id, "number" to "INV-7", "currency" to "EUR", "baseOnGross" to true, "lines" to arr(listOf(j("name" to "Design",
                "quantity" to 1.0, "amount" to j("amount" to 100.0, "currency" to "EUR"), "taxRates" to arr(listOf(vat.asJsonObject.get("id").asString)))))), "sale", null))
        }
        chooseInvoice(main, vm)
        // The dialog converts with this rate, so the swipe waits until the ViewModel has it.
        AppDriver.waitUntil("today's rate") { vm.screenData.exchangeRate.get() == "1.17" }
        swipeLeft(main, R.id.rvDetailed)
        val dialog = AppDriver.fragments(main).filterIsInstance<DialogFragment>().last().requireView()
        dialog.findViewById<ValidatedInputField>(R.id.etInputEachValue).inputField().setText("120"); AppDriver.idle()
        // 120.00 with 20 % VAT is 100.00 net at home, and 117.00 net in euros at 1.17.
        assertEquals("£100.00", dialog.findViewById<TextView>(R.id.tvEachWithVatValue).text.toString())
        // The field's own text is the failure message, so a wrong amount shows what was displayed.
        assertTrue(dialog.findViewById<TextView>(R.id.tvTotalIncludingTax).text.toString(), "€117.00" in dialog.findViewById<TextView>(R.id.tvTotalIncludingTax).text.toString())
        dialog.findViewById<View>(R.id.ivAccept).performClick(); AppDriver.idle()
        // The applied amount is kept in the home currency, 100.0, not in euros.
        assertEquals(listOf(100.0), vm.appliedAmountLines.get().orEmpty().map { it.amount.amount })
    }

    /** Swipes the first line of the note to the left, as its ItemTouchHelper reports it, and answers the confirmation. */
    private fun swipeLineAndAnswer(main: Activity, answer: String) {
        // rvCreditNoteRefund holds the note's own lines, not the invoice's lines.
        swipeLeft(main, R.id.rvCreditNoteRefund)
        val dialog = AppDriver.fragments(main).filterIsInstance<DialogFragment>().last()
        // The answer is clicked by its text inside the last dialog fragment's view.
        AppDriver.clickText(dialog.requireView(), answer)
    }

    @Test
    fun creditNoteLineIsDeletedOnlyWhenConfirmed() {
        val (main, vm) = newNote("Credit Notes", creditNote)
        customLine(main, vm, "Goodwill", "20")
        // Answering No keeps the line.
        swipeLineAndAnswer(main, "No")
        assertEquals(listOf("Goodwill"), vm.appliedAmountLines.get().orEmpty().map { it.name })
        swipeLineAndAnswer(main, "Yes")
        assertTrue(vm.appliedAmountLines.get().orEmpty().isEmpty())
    }

    @Test
    fun creditNoteMistakesAreRefused() {
        val (main, vm) = newNote("Credit Notes", creditNote)
        // An empty note is refused with a toast before anything is sent.
        save(main)
        assertEquals(main.getString(R.string.credit_note_value_zero_error), ShadowToast.getTextOfLatestToast())
        // A custom line needs a name.
        AppDriver.clickText(main, vm.screenData.addCreditText.get()!!)
        AppDriver.waitUntil("custom line screen") { AppDriver.shownFragment(main) is CustomNoteFragment }
        // Only the amount is typed, so the description stays empty.
        type(main, R.id.amountWithoutTax, "20")
        press(main, R.id.btnSaveItem)
        // The refused line keeps the custom line screen open, and nothing reaches the ViewModel or
        // the store.
        assertTrue(AppDriver.shownFragment(main) is CustomNoteFragment)
        assertTrue(vm.appliedAmountLines.get().orEmpty().isEmpty())
        assertTrue(server.store.items(email, "creditNote").isEmpty())
    }

    @Test
    fun refundAgainstAnInvoiceIsStored() {
        // The invoice has 30.00 paid of 50.00, so a refund of up to 30.00 is allowed.
        val (main, vm) = newNote("Refunds", refund) { b, id -> invoice(b, id, paid = 30.0) }
        // The invoice's second amount is captioned as what was paid on it.
        chooseInvoice(main, vm, shows = "Paid: £30.00")
        customLine(main, vm, "Returned goods", "20")
        save(main)
        AppDriver.waitUntil("refund stored") { server.store.items(email, "refund").isNotEmpty() }
        val stored = server.store.items(email, "refund").single()
        assertEquals(server.store.items(email, "sale").single().get("id").asString, stored.get("againstInvoiceId").asString)
        assertEquals(20.0, stored.getAsJsonArray("lines")[0].asJsonObject.getAsJsonObject("amount").get("amount").asDouble, 0.0)
        AppDriver.waitUntil("its PDF") { previewStarted() != null }
    }

    @Test
    fun refundMistakesAreRefused() {
        val (main, vm) = newNote("Refunds", refund) { b, id -> invoice(b, id, paid = 30.0) }
        // The checks come in order: first no invoice, then no value, then a value above the
        // payments.
        save(main)
        assertEquals(main.getString(R.string.select_invoice_error), ShadowToast.getTextOfLatestToast())
        chooseInvoice(main, vm)
        save(main)
        assertEquals(main.getString(R.string.refund_value_zero_error), ShadowToast.getTextOfLatestToast())
        // 40 exceeds the 30.00 paid, so the third save shows a dialog instead of a toast.
        customLine(main, vm, "Returned goods", "40")
        save(main)
        AppDriver.waitUntil("above the payments") { main.getString(R.string.credit_note_refund_value_bigger_than_payments) in dialogTexts(main) }
        assertTrue(server.store.items(email, "refund").isEmpty())
    }

    @Test
    fun refundAgainstAnInvoicePaidBySwipingIsStored() {
        // The invoice is seeded unpaid; the swipe below is what pays it.
        val main = list("Refunds") { b, id -> invoice(b, id) }
        // INV-7 marked fully paid by a swipe on the invoice list (paid today).
        AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = R.id.invoices_dest
        fun invoices() = AppDriver.fragments(main).filterIsInstance<SaleInvoicesFragment>().single()
        // The fragment must be resumed and its adapter must list the invoice before its row can be
        // swiped.
        AppDriver.waitUntil("invoice listed") { frames(); AppDriver.fragments(main).any { it is SaleInvoicesFragment && it.isResumed } &&
            invoices().adapter.currentList.any { it is SaleInvoiceView && it.number == "INV-7" } }
        val row = invoices().adapter.currentList.first { it is SaleInvoiceView && it.number == "INV-7" } as SaleInvoiceView
        // onSwipeToLeft is called directly with the row and its index, and an empty lambda is
        // passed as its last argument.
        invoices().onSwipeToLeft(row, invoices().adapter.currentList.indexOf(row)) {}
        // A single payment on the stored sale shows the swipe reached the server.
        AppDriver.waitUntil("paid") { server.store.items(email, "sale").single().getAsJsonArray("payments").size() == 1 }
        // A refund of part of that payment, dated today.
        AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = R.id.setup_dest
        AppDriver.idle()
        AppDriver.clickText(main, "Refunds")
        // The Refunds list opened just above is reused, so list is not run again.
        val (_, vm) = newNote(main, refund)
        chooseInvoice(main, vm)
        customLine(main, vm, "Returned goods", "20")
        save(main)
        AppDriver.waitUntil("refund stored") { server.store.items(email, "refund").isNotEmpty() }
    }

    @Test
    fun refundsNewCustomerIsChosenOnTheRefund() {
        val main = list("Refunds") { b, id -> invoice(b, id, paid = 30.0) }
        AppDriver.click(main, R.id.actionButton)
        AppDriver.click(main, R.id.btnChooseCustomer)
        AppDriver.waitUntil("customer list") { AppDriver.shownFragment(main) is ChooseCustomerForSaleOrCreditFragment }
        // The picker's own action button opens the new customer form.
        AppDriver.shownFragment(main)!!.requireView().findViewById<View>(R.id.actionButton).performClick(); AppDriver.idle()
        AppDriver.waitUntil("customer form") { AppDriver.shownFragment(main) is NewCustomerFragment }
        type(main, R.id.ifName, "Bolt Co")
        press(main, R.id.btnAddNewCustomer)
        AppDriver.waitUntil("back on the refund with the customer") { AppDriver.shownFragment(main) is RefundFragment && "Bolt Co" in AppDriver.texts(main) }
        // The refund's key gives the instance the refund screen uses.
        val vm = ViewModelProviders.of(main as FragmentActivity).get(refund, CreditNoteVM::class.java)
        assertEquals("Bolt Co", vm.screenData.customer?.name)
        // It is applied once: a customer chosen after it keeps its invoice when the refund comes back from the invoice list.
        AppDriver.click(main, R.id.btnChooseCustomer)
        AppDriver.waitUntil("customer list") { "Acme Ltd" in AppDriver.texts(main) }
        AppDriver.clickText(main, "Acme Ltd")
        AppDriver.waitUntil("customer chosen") { AppDriver.shownFragment(main) is RefundFragment && vm.screenData.customer?.name == "Acme Ltd" }
        chooseInvoice(main, vm)
        // The sleep and idle let any late result of the returning screens land before both fields
        // are checked.
        Thread.sleep(300); AppDriver.idle()
        assertEquals("Acme Ltd" to "INV-7", vm.screenData.customer?.name to vm.screenData.invoice?.number)
        // Back leaves the refund for the list, not for the filled customer form.
        main.onBackPressed(); AppDriver.idle()
        // Neither the form nor the refund may stay on the back stack.
        assertTrue(AppDriver.fragments(main).none { it is NewCustomerFragment || it is RefundFragment })
    }

    /** The list's first row of type [V]: its PDF (which shows [total]) opened by a tap, then deleted by a swipe and "Yes". */
    private inline fun <reified V> openAndDelete(main: Activity, number: String, total: String) {
        AppDriver.waitUntil("row $number") { number in AppDriver.texts(main) }
        AppDriver.clickText(main, number)
        var preview: Intent? = null
        AppDriver.waitUntil("PDF") { preview = previewStarted(); preview != null }
        // The PDF file named in the preview intent is read as ISO-8859-1 text so the plain total
        // can be found in its raw bytes.
        assertTrue(total in File(preview!!.getStringExtra("com.dradarex.base.arguments.ARG_PATH")!!).readText(Charsets.ISO_8859_1))
        // Several list fragments can exist at once; the resumed and visible one is the list on
        // screen.
        val list = AppDriver.fragments(main).filterIsInstance<BaseInvoicesListFragment<*, *>>().first { it.isResumed && it.userVisibleHint }
        // The !! fails the test if the list has not loaded its data yet.
        val rows = list.viewModels!!.cachedData()!!.items
        list.onSwipeToLeft(rows.first { it is V }, rows.indexOfFirst { it is V }) {}
        AppDriver.waitUntil("confirmation") { "Yes" in dialogTexts(main) }
        val dialog = AppDriver.fragments(main).filterIsInstance<DialogFragment>().last()
        // The dialog's window is searched, because its views are not under the activity.
        AppDriver.clickText(dialog.dialog!!.window!!.decorView, "Yes")
    }

    @Test
    fun creditNotesAreListedOpenedAndDeleted() {
        // The note is seeded dated three days ago in dd-MM-yyyy, and the list is expected to show
        // it in dd MMM yyyy.
        val main = list("Credit Notes") { b, id ->
            b.items("creditNote").add(Docs.note(b, j("customer" to id, "date" to given("dd-MM-yyyy"), "creditNotesLines" to arr(listOf(
                j("name" to "Goodwill", "quantity" to 1.0, "amount" to j("amount" to 20.0, "currency" to "GBP"))))), "creditNote"))
        }
        assertTrue(AppDriver.fragments(main).any { it is CreditNotesFragment && it.isResumed })
        AppDriver.waitUntil("listed with the date it was given") { given("dd MMM yyyy") in AppDriver.texts(main) }
        // The first seeded credit note is expected as CN-0001, with its 20.00 total printed in the
        // PDF.
        openAndDelete<CreditNotesView>(main, "CN-0001", "Credit Note Total: 20.00 GBP")
        AppDriver.waitUntil("credit note deleted") { server.store.items(email, "creditNote").isEmpty() }
    }

    @Test
    fun refundsAreListedOpenedAndDeleted() {
        val main = list("Refunds") { b, id ->
            invoice(b, id, paid = 30.0)
            // The refund points at the seeded sale by id; that sale has 30.00 paid, which covers
            // the 20.00 refunded.
            b.items("refund").add(Docs.note(b, j("customer" to id, "againstInvoice" to b.items("sale")[0].get("id").asString, "date" to given("dd-MM-yyyy"), "lines" to arr(listOf(
                j("name" to "Returned goods", "quantity" to 1.0, "amount" to j("amount" to 20.0, "currency" to "GBP"))))), "refund"))
        }
        assertTrue(AppDriver.fragments(main).any { it is RefundsFragment && it.isResumed })
        AppDriver.waitUntil("listed with the date it was given") { given("dd MMM yyyy") in AppDriver.texts(main) }
        openAndDelete<RefundsView>(main, "RF-0001", "Refund Total: 20.00 GBP")
        AppDriver.waitUntil("refund deleted") { server.store.items(email, "refund").isEmpty() }
    }
}
