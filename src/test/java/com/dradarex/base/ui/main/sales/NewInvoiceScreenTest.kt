package com.dradarex.base.ui.main.sales

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.app.base.SpecificTax
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.mainOf
import com.dradarex.base.ui.main.expenses.waitForText
import com.dradarex.base.ui.main.sales.invoices.SaleInvoicesFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.AttachmentView
import com.dradarex.base.ui.main.sales.invoices.newsale.BaseSaleFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.ProductView
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentDataItem
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.ActionAwareItem
import com.dradarex.stub.server.Business
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.Reference
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import com.google.gson.JsonObject
import com.mobile.suppot.databind.ext.getViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.dradarex.base.ui.main.expenses.popupClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Sales invoices through their real screens, from the invoice list: new, stored with its totals; edited, paid, recurring. */
@RunWith(RobolectricTestRunner::class)
class NewInvoiceScreenTest {
    @get:Rule val server = StubServerRule()
    val email = "owner@shop.test"

    private fun money(amount: Int) = j("amount" to amount.toDouble(), "currency" to "GBP")

    /** An owner with a paid plan, a customer, a product (5 in stock, 20% VAT) and a service. */
    fun main(seed: (Business) -> Unit = {}): Activity = server.mainOf(email) {
        val b = server.store.business(email)
        b.items("customer").add(Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null))
        val vat = b.data.getAsJsonArray("taxes").flatMap { it.asJsonObject.getAsJsonArray("rates") }.first { it.asJsonObject.get("rate").asDouble == 20.0 }
        b.items("stock").add(Docs.stock(b, j("name" to "Widget", "taxRates" to arr(listOf(vat.asJsonObject.get("id").asString)),
            "openingValuation" to j("quantity" to 5.0, "openingValuation" to money(50)),
            "pricingLevels" to arr(listOf(j("units" to 1.0, "salesPrice" to money(100))))), null))
        b.items("service").add(Docs.service(b, j("name" to "Consulting",
            "serviceSellingPrices" to arr(listOf(j("quantity" to 1.0, "priceForEach" to money(80))))), null))
        seed(b)
    }

    fun settle() = repeat(15) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100) }
    fun v(a: Activity, id: Int): View = AppDriver.shownFragment(a)!!.requireView().findViewById(id)
    fun type(a: Activity, id: Int, text: String) { (v(a, id) as ValidatedInputField).inputField().apply { requestFocus(); setText(text) }; AppDriver.idle() }
    fun click(a: Activity, id: Int) { v(a, id).performClick(); settle() }
    fun vm(a: Activity) = (a as MainActivity).getViewModel(BaseSaleVM::class)!!
    fun dialog(a: Activity): View = (AppDriver.fragments(a).last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView
    fun pick(a: Activity, part: String) = dialog(a).let { d -> AppDriver.clickText(d, AppDriver.texts(d).first { it.contains(part) }) }.also { settle() }

    fun save(a: Activity) { AppDriver.clickText(a, "Save"); settle() }
    fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    fun shows(a: Activity, id: Int) = str(id) in AppDriver.texts(a)

    /** The invoice list's add button, then the customer picked from the customer list. */
    fun newInvoice(a: Activity, customer: Boolean = true): BaseSaleVM {
        AppDriver.click(a, R.id.invoices_dest); settle()
        AppDriver.click(a, R.id.actionButton); settle()
        if (customer) pickCustomer(a)
        return vm(a)
    }

    fun pickCustomer(a: Activity) { click(a, R.id.btnChooseCustomer); AppDriver.clickText(a, "Acme Ltd"); settle() }

    /** A line typed on the item screen (VAT rate, quantity, price, discount), not yet saved. */
    fun line(a: Activity, name: String, quantity: String, price: String, discount: String? = null) {
        click(a, R.id.llAddDetail)
        type(a, R.id.etProductName, name)
        v(a, R.id.btnGovernmentTax).findViewById<View>(R.id.selectorView).performClick(); settle()
        pick(a, "20")
        type(a, R.id.etQuantity, quantity)
        type(a, R.id.etEachWithoutTax, price)
        discount?.let { type(a, R.id.etDiscount, it) }
    }

    /** A catalogue item chosen from the item screen's list (tab "Products" or "Services"), not yet saved. */
    fun chosen(a: Activity, tab: String, name: String) {
        click(a, R.id.llAddDetail)
        click(a, R.id.toolbarActionRightContainer)
        AppDriver.clickText(a, tab); waitForText(a, name)
        AppDriver.clickText(a, name); settle()
    }

    fun payment(a: Activity, amount: String) {
        click(a, R.id.llAddPayment)
        type(a, R.id.etAmount, amount)
        save(a)
    }

    fun currency(a: Activity, code: String, vm: BaseSaleVM) {
        click(a, R.id.btnCurrency)
        pick(a, code)
        AppDriver.waitUntil("rate") { vm.multiCurrencyScreenData.exchangeRate.get() == Reference.exchangeRate("GBP", code).toString() }
    }

    fun oneLine(a: Activity, label: Int, value: Int) {
        val (l, r) = listOf(label, value).map { v(a, it) as android.widget.TextView }
        val (lAt, rAt) = listOf(l, r).map { view -> IntArray(2).also { view.getLocationOnScreen(it) } }
        assertTrue("label of ${r.text}", l.text.isNotBlank() && lAt[0] + l.width <= rAt[0] && Math.abs(lAt[1] + l.height / 2 - rAt[1] - r.height / 2) <= 2)
    }

    fun customerId(b: Business) = b.items("customer").first().get("id").asString

    /** A stored invoice INV-0001 of 100.00 without tax for the customer. */
    fun stored(b: Business) = b.items("sale").add(Docs.document(b, j("customerId" to customerId(b), "number" to "INV-0001",
        "lines" to arr(listOf(j("name" to "Old work", "quantity" to 1.0, "amount" to money(100))))), "sale", null))

    /** A credit note for the customer, not set against an invoice. */
    fun creditNote(b: Business, amount: Int) = b.items("creditNote").add(Docs.note(b, j("customer" to customerId(b),
        "creditNotesLines" to arr(listOf(j("name" to "Goodwill", "quantity" to 1.0, "amount" to money(amount))))), "creditNote"))

    /** The new invoice saved through the form's Save and its dialog's Yes, once the server stored it. */
    fun saveNew(a: Activity): JsonObject {
        save(a)
        AppDriver.clickText(dialog(a), "Yes"); settle()
        AppDriver.waitUntil("stored") { server.store.items(email, "sale").isNotEmpty() }
        return server.store.items(email, "sale").single()
    }

    fun amount(o: JsonObject, key: String) = o.getAsJsonObject(key).get("amount").asDouble

    fun gross(doc: JsonObject) = Docs.totals(doc.getAsJsonArray("invoiceLines").map { it.asJsonObject }).gross

    @Test
    fun newInvoiceIsSavedWithItsTotals() {
        val main = main()
        val vm = newInvoice(main)
        line(main, "Design work", "2", "50", discount = "10")
        // A name that no catalogue item has: its other info shows, and the line is marked as travel.
        AppDriver.waitUntil("other info shown") { v(main, R.id.tvOtherInfo).isShown }
        click(main, R.id.tvOtherInfo); click(main, R.id.travelItemSwitch); save(main)
        chosen(main, "Products", "Widget"); save(main)
        chosen(main, "Services", "Consulting"); save(main)
        currency(main, "USD", vm)
        (v(main, R.id.etCurrencyRate) as EditText).setText("1.25"); settle()
        payment(main, "30")
        click(main, R.id.tvOtherInfo)
        type(main, R.id.ifPoReference, "PO-77")
        click(main, R.id.btnEstimTerms)
        dialog(main).findViewById<EditText>(R.id.etInput).setText("Net 14")
        dialog(main).findViewById<View>(R.id.ivAcceptIcon).performClick(); settle()
        assertTrue(AppDriver.texts(main).containsAll(listOf("£308.00", "£278.00")))
        // Each total is one line: its label, then its value on the same line.
        listOf(R.id.tvSubTotal to R.id.tvSubTotalValue, R.id.tvTotalDiscount to R.id.tvTotalDiscountValue, R.id.tvGrandTotal to R.id.tvGrandTotalValue,
            R.id.tvOutstandingBalance to R.id.tvOutstandingBalanceValue).forEach { (label, value) -> oneLine(main, label, value) }
        save(main)
        AppDriver.clickText(dialog(main), "Yes"); settle()
        AppDriver.waitUntil("stored") { server.store.items(email, "sale").isNotEmpty() }
        val stored = server.store.items(email, "sale").single()
        assertEquals(listOf("Design work", "Widget", "Consulting"), stored.getAsJsonArray("invoiceLines").map { it.asJsonObject.get("name").asString })
        assertEquals("TRAVEL", stored.getAsJsonArray("invoiceLines")[0].asJsonObject.get("type").asString)
        // 2 x 50 - 10 + 20% VAT, 100 + 20% VAT, 80 without tax.
        assertEquals(0, BigDecimal("308.00").compareTo(gross(stored)))
        assertEquals("USD", stored.get("currency").asString)
        assertEquals(1.25, stored.get("exchangeRate").asDouble, 0.0)
        // Answered and printed in dollars: 308.00 x 1.25, less the payment of 30.00 in pounds.
        val answered = server.store.answered(email, "sale").single()
        assertEquals(listOf(385.0, 347.5), listOf("total", "balance").map { answered.getAsJsonObject(it).get("amount").asDouble })
        assertEquals("USD", answered.getAsJsonObject("total").get("currency").asString)
        AppDriver.waitUntil("its PDF") { java.io.File(main.cacheDir, "invoice.pdf").let { it.exists() && "Invoice Total: 385.00 USD" in it.readText(Charsets.ISO_8859_1) } }
        assertEquals("PO-77", stored.get("poReference").asString)
        assertEquals("Net 14", stored.get("terms").asString)
        assertEquals(30.0, stored.getAsJsonArray("payments")[0].asJsonObject.getAsJsonObject("payed").get("amount").asDouble, 0.0)
    }

    @Test
    fun foreignCurrencyInvoiceKeepsTheFormsTotalWhenStoredListedAndPrinted() {
        // The customer holds a free credit note of 500.00 in pounds; the business has no dollar account.
        val main = main { creditNote(it, 500) }
        val vm = newInvoice(main)
        line(main, "Design work", "3", "45.50"); save(main)
        // GBP to USD at 1.27: each unit price is converted and rounded first (57.79), 3 x 57.79 + 20% VAT.
        currency(main, "USD", vm)
        assertTrue("$208.04" in AppDriver.texts(main))
        save(main)
        AppDriver.clickText(dialog(main), "Yes"); settle()
        AppDriver.waitUntil("stored") { server.store.items(email, "sale").isNotEmpty() }
        val answered = server.store.answered(email, "sale").single()
        // Paid in full in pounds, it is paid in dollars too: nothing due, and what it shows as paid makes up its total.
        assertEquals(listOf(208.04, 0.0), listOf("total", "balance").map { amount(answered, it) })
        assertTrue(answered.get("isPaid").asBoolean)
        // The invoice's 163.80 in pounds is taken of the note as it stands (not divided by the rate): nothing due in pounds, 336.20 free.
        assertEquals(0, Docs.balance(server.store.business(email), server.store.items(email, "sale").single()).signum())
        assertEquals(336.2, amount(server.store.answered(email, "customer").single().getAsJsonArray("availableCredits").single().asJsonObject, "amount"), 0.0)
        val pdf = java.io.File(main.cacheDir, "invoice.pdf")
        AppDriver.waitUntil("its PDF") { pdf.exists() && "Invoice Total: 208.04 USD" in pdf.readText(Charsets.ISO_8859_1) }
        assertTrue(pdf.readText(Charsets.ISO_8859_1).let { "Paid: 208.04 USD" in it && "Balance due: 0.00 USD" in it })
        AppDriver.waitUntil("listed") { AppDriver.shownFragment(main) is SaleInvoicesFragment && "$208.04" in AppDriver.texts(main) }
        assertTrue("$0.00" in AppDriver.texts(main) && v(main, R.id.ivPaid).isShown)
    }

    @Test
    fun customerCreatedFromTheChooserIsInvoicedAndTheListFollows() {
        val main = main()
        val vm = newInvoice(main, customer = false)
        click(main, R.id.btnChooseCustomer)
        click(main, R.id.actionButton)
        type(main, R.id.ifName, "Bolt Ltd")
        v(main, R.id.btnAddNewCustomer).findViewById<View>(R.id.button).performClick(); settle()
        AppDriver.waitUntil("back on the invoice") { AppDriver.shownFragment(main) is BaseSaleFragment && vm.customer == "Bolt Ltd" }
        // It is applied once: a customer chosen after it stays when the form comes back from the item screen.
        pickCustomer(main)
        line(main, "Design work", "1", "50"); save(main)
        assertEquals("Acme Ltd", vm.customer)
        click(main, R.id.btnChooseCustomer); AppDriver.clickText(main, "Bolt Ltd"); settle()
        save(main)
        AppDriver.clickText(dialog(main), "Yes"); settle()
        // Saved: the invoice goes back to the list it was opened from, not to a form behind it.
        AppDriver.waitUntil("list") { AppDriver.shownFragment(main) is SaleInvoicesFragment }
        val bolt = server.store.items(email, "customer").single { it.get("name").asString == "Bolt Ltd" }
        assertEquals(bolt.get("id").asString, server.store.items(email, "sale").single().get("customerId").asString)
    }

    @Test
    fun mistakesAreRefused() {
        val main = main { stored(it) }
        val vm = newInvoice(main, customer = false)
        save(main)
        assertEquals(str(R.string.customer_invoice_error), ShadowToast.getTextOfLatestToast())
        pickCustomer(main)
        type(main, R.id.ifInvoiceNumber, "INV-0001")
        AppDriver.waitUntil("number taken") { vm.sale.invoiceNoError.get() == str(R.string.error_invoice_exist) }
        type(main, R.id.ifInvoiceNumber, "INV-0100")
        AppDriver.waitUntil("number free") { vm.sale.invoiceNoError.get().isNullOrEmpty() }
        save(main)
        assertEquals(str(R.string.please_add_at_least_one_product), ShadowToast.getTextOfLatestToast())
        // A discount above quantity x price stays on the item screen; equal to it, the invoice totals zero.
        line(main, "Design work", "1", "10", discount = "20"); save(main)
        assertTrue(shows(main, R.string.error_invalid_discount))
        type(main, R.id.etDiscount, "10"); save(main)
        save(main)
        assertEquals(str(R.string.invoice_price_needs_to_be_more_than_zero), ShadowToast.getTextOfLatestToast())
        // 5 in stock: 9 are refused.
        chosen(main, "Products", "Widget")
        type(main, R.id.etQuantity, "9"); save(main)
        assertTrue(shows(main, R.string.error_quantity_is_too_big))
        type(main, R.id.etQuantity, "1"); save(main)
        // Editing that line, 6 stays refused when saved a second time.
        AppDriver.clickText(main, "Widget"); settle()
        type(main, R.id.etQuantity, "6"); save(main); save(main)
        assertTrue(shows(main, R.string.error_quantity_is_too_big))
        type(main, R.id.etQuantity, "1"); save(main)
        currency(main, "EUR", vm)
        (v(main, R.id.etCurrencyRate) as EditText).setText("0"); settle()
        save(main)
        assertEquals(str(R.string.exchange_invoice_error), ShadowToast.getTextOfLatestToast())
        (v(main, R.id.etCurrencyRate) as EditText).setText("1.17"); settle()
        payment(main, "500")
        save(main)
        assertTrue(str(R.string.dialog_overpay_title) in AppDriver.texts(dialog(main)))
        assertEquals(listOf("INV-0001"), server.store.items(email, "sale").map { it.get("number").asString })
    }

    @Test
    fun taxInclusiveLineStoredWithoutItsGrossShowsItsNet() {
        val main = main { b ->
            val vat = b.data.getAsJsonArray("taxes").flatMap { it.asJsonObject.getAsJsonArray("rates") }.first { it.asJsonObject.get("rate").asDouble == 20.0 }
            b.items("sale").add(Docs.document(b, j("customerId" to customerId(b), "number" to "INV-0001", "baseOnGross" to true, "lines" to arr(listOf(
                j("name" to "Old work", "quantity" to 3.0, "amount" to money(10), "taxRates" to arr(listOf(vat.asJsonObject.get("id").asString)))))), "sale", null))
        }
        AppDriver.click(main, R.id.invoices_dest); settle()
        AppDriver.clickText(main, "Acme Ltd"); settle()
        AppDriver.waitUntil("loaded") { vm(main).sale.products.isNotEmpty() }
        // 3 x 10.00 net with 20% VAT: the row shows 30.00, not the gross counted three times.
        val sum = AppDriver.view<android.widget.TextView>(main, R.id.tvSumValue).text.toString()
        assertTrue(sum, "30.00" in sum)
    }

    @Test
    fun storedInvoiceIsEditedPaidAndMarkedFullyPaid() {
        val main = main { stored(it) }
        AppDriver.click(main, R.id.invoices_dest); settle()
        AppDriver.clickText(main, "Acme Ltd"); settle()
        val vm = vm(main)
        AppDriver.waitUntil("loaded") { vm.sale.products.isNotEmpty() }
        click(main, R.id.tvOtherInfo)
        type(main, R.id.ifPoReference, "PO-9")
        // A payment of nothing is refused on the payment screen.
        click(main, R.id.llAddPayment)
        type(main, R.id.etAmount, "0"); save(main)
        assertTrue(shows(main, R.string.error_invalid_amount))
        type(main, R.id.etAmount, ""); save(main)
        assertTrue(shows(main, R.string.error_empty_amount))
        type(main, R.id.etAmount, "40"); save(main)
        // Fully paid: the rest (60.00) is paid by an automatic payment.
        click(main, R.id.swFullyPaid)
        // Saved: the PDF is asked for and the invoice read again; that answer is held back while the app settles.
        AppDriver.clickText(main, "Save")
        var reread = false
        repeat(750) { if (!reread) { synchronized(server.store) { AppDriver.idle(); reread = shadowOf(main).peekNextStartedActivityForResult() != null; if (reread) settle() }; Thread.sleep(20) } }
        assertTrue("PDF asked for", reread)
        AppDriver.waitUntil("updated") { server.store.items(email, "sale").single().get("poReference").asString == "PO-9" }
        val answered = server.store.answered(email, "sale").single()
        assertEquals(listOf(40.0, 60.0), answered.getAsJsonArray("payments").map { it.asJsonObject.getAsJsonObject("payed").get("amount").asDouble }.sorted())
        assertTrue(answered.get("isPaid").asBoolean)
        // Back on the list, a new invoice starts blank under the next number.
        AppDriver.waitUntil("list") { AppDriver.shownFragment(main) is SaleInvoicesFragment }
        AppDriver.click(main, R.id.actionButton); settle()
        AppDriver.waitUntil("next number, not ${vm.sale.invoiceNumber.get()}") { vm.sale.invoiceNumber.get() == "INV-0002" }
        assertTrue("blank: ${vm.customer}, ${vm.sale.products.size} lines, ${vm.poReference}", vm.customer.isNullOrEmpty() && vm.sale.products.isEmpty() && vm.poReference.isNullOrEmpty())
        assertTrue(listOf("Acme Ltd", "INV-0001").none { it in AppDriver.texts(main) })
    }

    @Test
    fun editedInvoiceTakesTheRestOfItsCreditNote() {
        // INV-0001 (100.00) took 100.00 of a 130.00 credit note; 30.00 of it is free.
        val main = main { stored(it); creditNote(it, 130); Docs.applyCredits(it, it.items("sale").single()) }
        AppDriver.click(main, R.id.invoices_dest); settle()
        AppDriver.clickText(main, "Acme Ltd"); settle()
        val vm = vm(main)
        AppDriver.waitUntil("loaded") { vm.sale.products.isNotEmpty() }
        line(main, "Extra work", "1", "10"); save(main)
        // The form sets 12.00 of the free credit against the added 12.00: nothing is outstanding.
        AppDriver.texts(main).let { t -> assertEquals(listOf("£12.00", "£0.00"), listOf("Credit note", "Outstanding balance").map { t[t.indexOf(it) + 1] }) }
        save(main)
        AppDriver.waitUntil("updated") { server.store.items(email, "sale").single().getAsJsonArray("invoiceLines").size() == 2 }
        // Stored as the form showed it: nothing is due and 18.00 of the note stays free.
        assertEquals(0.0, amount(server.store.answered(email, "sale").single(), "balance"), 0.0)
        assertEquals(18.0, amount(server.store.answered(email, "customer").single().getAsJsonArray("availableCredits").single().asJsonObject, "amount"), 0.0)
    }

    @Test
    fun invoiceEditedBelowItsCreditGivesTheRestBack() {
        // INV-0001 (60.00 and 10.00) took 70.00 of a 100.00 credit note; 30.00 of it is free.
        val main = main { b -> b.items("sale").add(Docs.document(b, j("customerId" to customerId(b), "lines" to arr(listOf(60, 10).map {
            j("name" to "Work $it", "quantity" to 1.0, "amount" to money(it)) })), "sale", null)); creditNote(b, 100); Docs.applyCredits(b, b.items("sale").single()) }
        AppDriver.click(main, R.id.invoices_dest); settle()
        AppDriver.clickText(main, "Acme Ltd"); settle()
        val vm = vm(main)
        AppDriver.waitUntil("loaded") { vm.sale.products.isNotEmpty() }
        // The 60.00 line swiped to the left (as its ItemTouchHelper reports it), its removal confirmed, and the invoice saved.
        val lines = AppDriver.view<RecyclerView>(main, R.id.rvDetailed)
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get((0 until lines.itemDecorationCount).map { lines.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()) as ItemTouchHelper.Callback
        swipe.onSwiped(lines.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT); settle()
        AppDriver.clickText(dialog(main), "Yes"); settle()
        save(main)
        AppDriver.waitUntil("updated") { gross(server.store.items(email, "sale").single()).toDouble() == 10.0 }
        // The 60.00 the invoice no longer needs goes back to the note: nothing is due, it keeps 10.00 and 90.00 is free (was -60.00 due, 30.00 free).
        assertEquals(0.0, amount(server.store.answered(email, "sale").single(), "balance"), 0.0)
        assertEquals(90.0, amount(server.store.answered(email, "customer").single().getAsJsonArray("availableCredits").single().asJsonObject, "amount"), 0.0)
    }

    @Test
    fun recurringInvoiceKeepsItsFrequency() {
        // The customer holds a credit note of 20.00 not set against an invoice.
        val main = main { creditNote(it, 20) }
        newInvoice(main)
        line(main, "Design work", "1", "50"); save(main)
        // The date's badge reads its word, and the credit applied is captioned on its line.
        assertEquals(str(R.string.captions_today), (v(main, R.id.btnDate).findViewById<View>(R.id.tvFormFieldBadge) as android.widget.TextView).text)
        oneLine(main, R.id.tvCreditNoteApplied, R.id.tvCreditNoteAppliedValue)
        click(main, R.id.recurringSwitch)
        click(main, R.id.recurringFrequencyEditText)
        popupClick("Monthly"); settle()
        assertTrue("£40.00" in AppDriver.texts(main))
        val stored = saveNew(main)
        assertTrue(stored.get("isRecurring").asBoolean)
        assertEquals("monthly", stored.getAsJsonObject("recurrence").get("recurrenceFrequency").asString)
        // The credit shown is applied: 60.00 less 20.00 is due, and the credit note is set against the invoice.
        assertEquals(40.0, amount(server.store.answered(email, "sale").single(), "balance"), 0.0)
        assertEquals(listOf(stored.get("id").asString), server.store.items(email, "creditNote").single().getAsJsonArray("againstInvoiceIds").map { it.asString })
        assertTrue(server.store.answered(email, "customer").single().getAsJsonArray("availableCredits").isEmpty)
        AppDriver.waitUntil("its PDF") { java.io.File(main.cacheDir, "invoice.pdf").let { it.exists() && "Balance due: 40.00 GBP" in it.readText(Charsets.ISO_8859_1) } }
    }

    @Test
    fun creditLargerThanTheInvoiceLeavesTheRestFree() {
        val main = main { creditNote(it, 100) }
        newInvoice(main)
        line(main, "Design work", "1", "50"); save(main)
        saveNew(main)
        // 60.00 of the 100.00 pays the invoice; 40.00 stays free for the customer.
        assertEquals(0.0, amount(server.store.answered(email, "sale").single(), "balance"), 0.0)
        assertEquals(40.0, amount(server.store.answered(email, "customer").single().getAsJsonArray("availableCredits").single().asJsonObject, "amount"), 0.0)
    }

    @Test
    fun formListsShowEachListGivenAndNoneForNoList() {
        val main = main()
        newInvoice(main)
        val form = AppDriver.shownFragment(main) as BaseSaleFragment
        val wrong = mutableListOf<String>()
        /** Lists of 2, 4 and 1 rows and then none, each laid out by a frame (as when the list turns visible) before its diff comes back. */
        fun <T> follows(adapter: ListAdapter<T, *>, id: Int, row: (Int) -> T, key: (T) -> String, shown: (RecyclerView.ViewHolder) -> String) {
            val rv = form.requireView().findViewById<RecyclerView>(id).apply { visibility = View.VISIBLE }
            listOf(2, 4, 1, null).forEach { size ->
                val list = size?.let { (1..it).map(row) }
                adapter.submitList(list); AppDriver.frame(rv); settle(); AppDriver.frame(rv)
                val rows = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.sortedBy { it.layoutPosition }
                if (rows.map(shown) != list.orEmpty().map(key)) wrong += "${adapter.javaClass.simpleName}, $size rows: ${rows.map(shown)}"
            }
        }
        follows(form.productsAdapter, R.id.rvDetailed, { ProductView("Line $it", false, amountGross = null, taxRates = listOf(), quantity = 1.0,
            amount = BigDecimal(it), baseOnGross = false) }, { it.productName }, { it.itemView.findViewById<android.widget.TextView>(R.id.tvProductName).text.toString() })
        follows(form.paymentsAdapter, R.id.rvPayments, { PaymentDataItem.PaymentData(amount = BigDecimal(it), id = "payment $it") },
            { (it as PaymentDataItem.PaymentData).id }, { ((it as ActionAwareItem).getViewItem() as PaymentDataItem.PaymentData).id })
        follows(form.specificTaxesAdapter, R.id.rvSpecificTaxes, { SpecificTax("Tax $it", BigDecimal(it), "GBP") }, { it.formattedValue },
            { it.itemView.findViewById<android.widget.TextView>(R.id.tvTotalTaxValue).text.toString() })
        follows(form.attachmentsAdapter, R.id.rvAttachments, { AttachmentView("file $it.pdf", "/files/$it.pdf", "$it") }, { it.name },
            { it.itemView.findViewById<android.widget.TextView>(R.id.tvName).text.toString() })
        assertEquals(emptyList<String>(), wrong)
    }
}
