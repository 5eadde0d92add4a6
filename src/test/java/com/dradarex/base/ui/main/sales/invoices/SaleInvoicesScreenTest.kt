package com.dradarex.base.ui.main.sales.invoices

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.clickInDialog
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.ui.main.expenses.popupClick
import com.dradarex.base.ui.main.expenses.press
import com.dradarex.base.ui.main.expenses.tab
import com.dradarex.base.ui.main.sales.filters.SalesFilterFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.BaseSaleFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoicePreviewDetailsFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoiceViewActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateFragment
import com.dradarex.base.utils.ui.dialogs.ConfirmationDialogNew
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import com.google.android.material.datepicker.MaterialDatePicker
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The invoice list from the main screen's Invoices tab: paging, search, filters and the two swipes; the preview
 * before saving; the saved invoice's PDF sent by mail, its template changed; delivery note, similar invoice, delete.
 */
@RunWith(RobolectricTestRunner::class)
class SaleInvoicesScreenTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    /** Invoices of 100.00 to Acme Ltd, numbered INV-1.., dated dd-MM-yyyy, each paid the amount given with its date; then [seed]. */
    private fun invoicesTab(vararg invoices: Pair<String, Double>, seed: () -> Unit = {}): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        val b = server.store.addBusiness(email)
        server.store.setPlan(email)
        val customer = Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null)
        b.items("customer").add(customer)
        invoices.forEachIndexed { i, (date, paid) ->
            b.items("sale").add(Docs.document(b, j("customerId" to customer.get("id").asString, "number" to "INV-${i + 1}", "date" to date,
                "lines" to arr(listOf(j("name" to "Design", "quantity" to 1.0, "amount" to j("amount" to 100.0, "currency" to "GBP")))),
                "payments" to arr(if (paid > 0) listOf(j("payed" to j("amount" to paid, "currency" to "GBP"), "paymentDate" to date)) else emptyList())), "sale", null))
        }
        seed()
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        tab(main, R.id.invoices_dest)
        AppDriver.waitUntil("invoice list") { AppDriver.shownFragment(main) is SaleInvoicesFragment }
        return main
    }

    private fun list(main: Activity) = AppDriver.fragments(main).filterIsInstance<SaleInvoicesFragment>().single()
    private fun recycler(main: Activity) = list(main).requireView().findViewById<RecyclerView>(R.id.simpleListRecycler)
    private fun numbers(main: Activity): List<String> = list(main).adapter.currentList.filterIsInstance<SaleInvoiceView>().map { it.number }
    private fun waitForNumbers(main: Activity, expected: Set<String>) =
        AppDriver.waitUntil("invoices $expected, shown ${numbers(main)}") { frames(); numbers(main).toSet() == expected }

    @Test
    fun listPagesSearchesFiltersAndSwipes() {
        val main = invoicesTab(*Array(21) { i -> (if (i < 20) "10-11-2026" else "05-12-2026") to (if (i == 1) 100.0 else 0.0) })
        waitForNumbers(main, (1..20).map { "INV-$it" }.toSet())
        assertTrue(main.getString(R.string.all_invoices) in AppDriver.texts(main))
        // A row puts its texts side by side in at most two lines.
        fun texts(v: android.view.View): List<android.widget.TextView> = if (v is android.widget.TextView) listOf(v)
            else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        val centers = texts(recycler(main).getChildAt(0)).filter { it.isShown && it.text.isNotEmpty() }
            .map { t -> IntArray(2).also { t.getLocationOnScreen(it) }[1] + t.height / 2 }.sorted()
        assertTrue("text lines at $centers", centers.size >= 4 && centers.zipWithNext().count { (a, b) -> b - a > 4 } + 1 <= 2)
        // Paging: scrolling to the end of the first page of 20 loads the second.
        recycler(main).scrollBy(0, 100_000)
        waitForNumbers(main, (1..21).map { "INV-$it" }.toSet())

        // Search: the typed text goes to the server as a free-text filter after a short pause.
        list(main).requireView().findViewById<EditText>(R.id.ivSearchField).setText("INV-21")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitForNumbers(main, setOf("INV-21"))
        list(main).requireView().findViewById<EditText>(R.id.ivSearchField).setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitForNumbers(main, (1..20).map { "INV-$it" }.toSet())

        // Swipe right marks INV-1 sent, swipe left marks it fully paid; both reach the server.
        fun swipe(number: String, right: Boolean) {
            val item = list(main).adapter.currentList.filterIsInstance<SaleInvoiceView>().first { it.number == number }
            val position = list(main).adapter.currentList.indexOf(item)
            if (right) list(main).onSwipeToRight(item, position) {} else list(main).onSwipeToLeft(item, position) {}
        }
        swipe("INV-1", right = true)
        AppDriver.waitUntil("sent") { saved("INV-1").get("sentViaEmail").asBoolean }
        swipe("INV-1", right = false)
        AppDriver.waitUntil("paid") { saved("INV-1").getAsJsonArray("payments").size() == 1 }

        // Filter: the dates in the wrong order are refused, then paid invoices of November only.
        AppDriver.click(main, R.id.ivFilters)
        AppDriver.waitUntil("filters") { AppDriver.shownFragment(main) is SalesFilterFragment }
        val filters = (AppDriver.shownFragment(main) as SalesFilterFragment).viewModels!!
        // As the two date pickers hand back their dates.
        filters.setPickedStartDate("2026-11-30")
        filters.setPickedEndDate("2026-11-01")
        press(main, R.id.btnApply)
        assertEquals(main.getString(R.string.error_invalid_date_range), filters.salesFilterDataErrors.endDate.get())
        assertTrue(AppDriver.shownFragment(main) is SalesFilterFragment)
        filters.setPickedStartDate("2026-11-01")
        filters.setPickedEndDate("2026-11-30")
        AppDriver.click(main, R.id.switchUnPaid)
        press(main, R.id.btnApply)
        AppDriver.waitUntil("list again") { AppDriver.shownFragment(main) is SaleInvoicesFragment }
        waitForNumbers(main, setOf("INV-1", "INV-2"))
        // The month header shows the range.
        assertTrue("01 Nov 2026 - 30 Nov 2026" in AppDriver.texts(main))
    }

    @Test
    fun invoiceWithoutCustomerIsListedWithTheOthers() {
        // The server answers INV-2 with no customer (as for one it no longer holds): the home screen and the list show it, its name blank.
        val main = invoicesTab("10-11-2026" to 0.0, "10-11-2026" to 0.0) {
            server.store.business(email).items("sale").first { it.get("number").asString == "INV-2" }.remove("customerId") }
        waitForNumbers(main, setOf("INV-1", "INV-2"))
        assertEquals("", list(main).adapter.currentList.filterIsInstance<SaleInvoiceView>().single { it.number == "INV-2" }.name)
    }

    /** Taps the list row of [number]: the invoice opens for editing. */
    private fun openInvoice(main: Activity, number: String): BaseSaleVM {
        AppDriver.waitUntil("row") { frames(); number in AppDriver.texts(main) }
        // The server answers once the form is up: until the invoice is loaded, today's date stands nowhere for its own.
        val today = org.joda.time.DateTime.now().toString(com.dradarex.base.utils.extensions.currentBusinessDatePattern)
        synchronized(server.store) { AppDriver.clickText(main, number); frames(); assertFalse("today, $today, shown", today in AppDriver.texts(main)) }
        val vm = ViewModelProviders.of(main as FragmentActivity)[BaseSaleVM::class.java]
        AppDriver.waitUntil("invoice loaded") { frames(); vm.sale.invoiceNumber.get() == number && vm.customer == "Acme Ltd" }
        return vm
    }

    private fun menu(main: Activity, item: String) {
        AppDriver.shownFragment(main)!!.requireView().findViewById<android.view.View>(R.id.toolbarActionRightContainer).performClick()
        AppDriver.idle()
        popupClick(item)
    }

    /** The texts of every window shown (popups included). */
    private fun windowTexts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return (global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<android.view.View>).flatMap { AppDriver.texts(it) }
    }

    /** A credit note of [amount] GBP for Acme Ltd, made against the invoices given. */
    private fun creditNote(amount: Double, vararg against: String) = server.store.business(email).let { b ->
        Docs.note(b, j("customer" to b.items("customer").single().get("id").asString, "againstInvoices" to arr(against.toList()),
            "creditNotesLines" to arr(listOf(j("name" to "Goodwill", "quantity" to 1.0, "amount" to j("amount" to amount, "currency" to "GBP"))))), "creditNote")
    }

    private fun saved(number: String) = server.store.items(email, "sale").first { it.get("number").asString == number }

    @Test
    fun savedPdfIsSentByMailAndItsTemplateChanged() {
        val main = invoicesTab("10-11-2026" to 0.0)
        openInvoice(main, "INV-1")
        // The PDF of the stored invoice, from the edit screen's menu.
        menu(main, "Make duplicate")
        AppDriver.waitUntil("preview asked for") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val preview = AppDriver.awaitNext()
        AppDriver.waitUntil("pdf") { java.io.File(main.cacheDir, "invoice.pdf").readText().contains("INV-1") }
        // The template tooltip shows a moment after the preview opens, before the user goes on.
        AppDriver.waitUntil("template tooltip") { frames(); preview.getString(R.string.invoice_preview_template_tooltip) in windowTexts() }
        // Share: the e-mail data from the server, then the mail app with the PDF attached.
        AppDriver.click(preview, R.id.icShare)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.waitUntil("mail app") { app.peekNextStartedActivity() != null }
        val mail = app.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("acme@shop.test"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Invoice INV-1 from Test Business", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(mail.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("invoice.pdf"))

        // Template: the notice first, then another template chosen and applied; the server keeps it.
        AppDriver.click(preview, R.id.icInvoiceTemplate)
        AppDriver.waitUntil("notice") { AppDriver.fragments(preview).any { it is ConfirmationDialogNew } }
        clickInDialog(preview, preview.getString(R.string.ok))
        AppDriver.waitUntil("templates") { AppDriver.shownFragment(preview) is CustomizeInvoiceTemplateFragment }
        val templates = preview.findViewById<RecyclerView>(R.id.rvTemplates)
        AppDriver.waitUntil("templates laid out") { frames(); (templates.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0) > 0 }
        // Each choice names its template.
        assertEquals("Modern", templates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.RadioButton>(R.id.radio).text.toString())
        templates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.radio).performClick(); AppDriver.idle()
        press(preview, R.id.btnApply)
        AppDriver.waitUntil("template stored") {
            server.store.business(email).data.getAsJsonObject("invoiceSettings")?.getAsJsonObject("businessTemplate")?.get("template")?.asString == "modern" }
        AppDriver.waitUntil("preview again") { frames(); AppDriver.shownFragment(preview) is InvoicePreviewDetailsFragment }

        // Done: the preview closes, and the invoice editor with it.
        press(preview, R.id.btnDone)
        assertTrue(preview.isFinishing)
        shadowOf(main).receiveResult(request.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        AppDriver.waitUntil("list") { frames(); AppDriver.shownFragment(main) is SaleInvoicesFragment }
    }

    @Test
    fun deliveryNoteSimilarInvoiceAndDelete() {
        val main = invoicesTab("10-11-2026" to 0.0)
        // Acme's credit note of 20.00 taken by INV-1 as on its creation, and one of 10.00 the user made against it.
        synchronized(server.store) {
            val b = server.store.business(email)
            val inv = b.items("sale").single()
            b.items("creditNote").addAll(listOf(creditNote(20.0), creditNote(10.0, inv.get("id").asString)))
            Docs.applyCredits(b, inv)
        }
        val vm = openInvoice(main, "INV-1")
        // The delivery note goes to the owner's address.
        menu(main, "Delivery note")
        // The stand-in mails before it answers, so the wait also takes the app's answer (its toast).
        AppDriver.waitUntil("delivery note mailed") { server.store.outbox.any { it.get("to").asString == email && it.get("subject").asString == "Delivery note INV-1" } &&
            ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.delivery_note_success), ShadowToast.getTextOfLatestToast())

        // A similar invoice: the same customer and lines under the next number, stored as a new invoice.
        menu(main, "Create similar")
        AppDriver.waitUntil("similar") { frames(); vm.sale.invoiceNumber.get() == "INV-2" && vm.customer == "Acme Ltd" && vm.sale.products.size == 1 }
        // Its date is left for the user: today, from the date picker.
        AppDriver.click(main, R.id.btnDate)
        AppDriver.fragments(main).filterIsInstance<MaterialDatePicker<*>>().single()
            .dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
        AppDriver.idle()
        press(main, R.id.btnSaveInvoice)
        AppDriver.waitUntil("bank account question") { AppDriver.fragments(main).any { it is ConfirmationDialogNew } }
        clickInDialog(main, main.getString(R.string.yes))
        AppDriver.waitUntil("similar stored") { server.store.items(email, "sale").size == 2 }
        assertEquals("Design", saved("INV-2").getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)
        // Saved: its PDF is shown, and the editor goes back to the list.
        AppDriver.waitUntil("saved pdf") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == InvoiceViewActivity::class.java.name }
        AppDriver.waitUntil("list") { frames(); AppDriver.shownFragment(main) is SaleInvoicesFragment }

        // Delete: after the confirmation the invoice is reverted on the server and the list shows again.
        openInvoice(main, "INV-1")
        menu(main, "Delete invoice")
        clickInDialog(main, main.getString(R.string.ok))
        AppDriver.waitUntil("reverted") { saved("INV-1").get("isRevert").asBoolean }
        AppDriver.waitUntil("list") { frames(); AppDriver.shownFragment(main) is SaleInvoicesFragment }
        // The credit it took is free again for Acme's next invoice; the note made against it stays used.
        val (taken, made) = server.store.items(email, "creditNote")
        assertEquals(listOf(20.0, 0.0), listOf(taken, made).map { Docs.freeCredit(it).toDouble() })
        assertEquals(1, server.store.answered(email, "customer").single().getAsJsonArray("availableCredits").size())
    }

    @Test
    fun newInvoiceIsPreviewedBeforeSaving() {
        val main = invoicesTab()
        // The customer holds a free credit note of 20.00.
        synchronized(server.store) { server.store.business(email).items("creditNote").add(creditNote(20.0)) }
        AppDriver.click(main, R.id.actionButton)
        AppDriver.waitUntil("new invoice") { AppDriver.shownFragment(main) is BaseSaleFragment }
        val vm = ViewModelProviders.of(main as FragmentActivity)[BaseSaleVM::class.java]
        // Without a customer the preview is refused, as the save is.
        AppDriver.clickText(main, "Preview")
        assertEquals(main.getString(R.string.customer_invoice_error), ShadowToast.getTextOfLatestToast())
        AppDriver.click(main, R.id.btnChooseCustomer)
        AppDriver.waitUntil("customers") { frames(); "Acme Ltd" in AppDriver.texts(main) }
        AppDriver.clickText(main, "Acme Ltd")
        AppDriver.waitUntil("customer chosen") { frames(); vm.customer == "Acme Ltd" && AppDriver.shownFragment(main) is BaseSaleFragment }
        // As the line screen hands its line back.
        vm.saveProduct(CustomProduct(name = "Design work", quantity = 2.0, amount = BigDecimal("50.00")))
        AppDriver.clickText(main, "Preview")
        // The server makes the PDF of the unsaved invoice with the credit it would take; nothing is stored (the note stays free),
        // and an unsaved invoice offers no sending.
        val preview = AppDriver.awaitNext()
        assertTrue(AppDriver.shownFragment(preview) is InvoicePreviewDetailsFragment)
        val pdf = java.io.File(main.cacheDir, "invoice.pdf").readText()
        assertTrue(pdf.contains("Design work") && pdf.contains("Acme Ltd") && pdf.contains("Balance due: 80.00 GBP"))
        assertTrue(server.store.items(email, "sale").isEmpty())
        assertEquals(20.0, Docs.freeCredit(server.store.items(email, "creditNote").single()).toDouble(), 0.0)
        assertFalse(preview.findViewById<android.view.View>(R.id.icShare).isShown)
    }
}
