package com.dradarex.base.ui.main.sales.add_creditnote_refund

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.dradarex.base.AppDriver
import com.dradarex.base.R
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
import org.robolectric.shadows.ShadowToast

/** Credit notes and refunds from the Setup tab: a credit note as account credit, and the checks before saving. */
@RunWith(RobolectricTestRunner::class)
class EstimatesCreditNotesRefundsTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    /** Setup tab, the [tab] list, its add button and the customer chosen in the picker. */
    private fun newNote(tab: String, key: String, seed: (Business, String) -> Unit = { _, _ -> }): Pair<Activity, CreditNoteVM> {
        server.store.addUser(email, "Secret123").onboarded = true
        val b = server.store.addBusiness(email)
        val customer = Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null)
        b.items("customer").add(customer)
        seed(b, customer.get("id").asString)
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = R.id.setup_dest
        AppDriver.idle()
        AppDriver.clickText(main, tab)
        AppDriver.click(main, R.id.actionButton)
        AppDriver.click(main, R.id.btnChooseCustomer)
        AppDriver.waitUntil("customer list") { "Acme Ltd" in AppDriver.texts(main) }
        AppDriver.clickText(main, "Acme Ltd")
        val vm = ViewModelProviders.of(main as FragmentActivity).get(key, CreditNoteVM::class.java)
        AppDriver.waitUntil("customer chosen") { vm.screenData.customer?.name == "Acme Ltd" }
        return main to vm
    }

    private fun save(main: Activity) {
        AppDriver.view<View>(main, R.id.btnSaveInvoice).findViewById<View>(R.id.button).performClick()
        Thread.sleep(200); AppDriver.idle()
    }

    @Test
    fun creditNoteAsAccountCreditIsStored() {
        val (main, vm) = newNote("Credit Notes", "com.dradarex.base.arguments.CREDIT_NOTE")
        // The custom line, as the custom line screen saves it.
        vm.customItem.description.set("Goodwill")
        vm.customItem.amountWithoutTax.set("20")
        vm.onSaveCustomItemClicked()
        save(main)
        AppDriver.waitUntil("credit note stored") { server.store.items(email, "creditNote").isNotEmpty() }
        val stored = server.store.items(email, "creditNote").single()
        assertEquals("Goodwill", stored.getAsJsonArray("lines")[0].asJsonObject.get("name").asString)
        assertTrue(stored.getAsJsonArray("againstInvoiceIds").isEmpty)
    }

    @Test
    fun creditNoteWithoutLinesIsRefused() {
        val (main, _) = newNote("Credit Notes", "com.dradarex.base.arguments.CREDIT_NOTE")
        save(main)
        assertEquals(main.getString(R.string.credit_note_value_zero_error), ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.items(email, "creditNote").isEmpty())
    }

    @Test
    fun refundAgainstAChosenInvoiceNeedsAnAmount() {
        val (main, vm) = newNote("Refunds", "com.dradarex.base.arguments.REFUND") { b, customerId ->
            b.items("sale").add(Docs.document(b, j("customerId" to customerId, "number" to "INV-7",
                "lines" to arr(listOf(j("name" to "Design", "quantity" to 1.0, "amount" to j("amount" to 50.0, "currency" to "GBP")))),
                "payments" to arr(listOf(j("amount" to 30.0, "paymentDate" to "01-12-2026")))), "sale", null))
        }
        AppDriver.click(main, R.id.btnChooseInvoice)
        AppDriver.waitUntil("invoice list") { AppDriver.texts(main).any { "INV-7" in it } }
        AppDriver.clickText(main, AppDriver.texts(main).first { "INV-7" in it })
        AppDriver.waitUntil("invoice chosen") { vm.screenData.invoice?.number == "INV-7" }
        save(main)
        assertTrue("INV-7" in AppDriver.texts(main))
        assertEquals(main.getString(R.string.refund_value_zero_error), ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.items(email, "refund").isEmpty())
    }

    @Test
    fun refundWithoutInvoiceIsRefused() {
        val (main, _) = newNote("Refunds", "com.dradarex.base.arguments.REFUND")
        save(main)
        assertEquals(main.getString(R.string.select_invoice_error), ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.items(email, "refund").isEmpty())
    }
}
