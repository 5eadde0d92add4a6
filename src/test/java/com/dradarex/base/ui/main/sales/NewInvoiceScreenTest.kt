package com.dradarex.base.ui.main.sales

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.SplashActivity
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.mobile.suppot.databind.ext.getViewModel

@RunWith(RobolectricTestRunner::class)
/** New invoice from the invoice list through its real screens: customer, a VAT line, a deposit; then the save asks about the missing bank account. */
class NewInvoiceScreenTest {
    @get:Rule val server = StubServerRule()
    val email = "owner@shop.test"

    fun main(): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        server.store.addBusiness(email)
        server.store.setPlan(email)
        val b = server.store.business(email)
        b.items("customer").add(Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null))
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        return main
    }
    fun settle(a: Activity, tag: String) { repeat(15) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(100) }; Unit }
    fun v(a: Activity, id: Int): View = AppDriver.shownFragment(a)!!.requireView().findViewById(id)
    fun type(a: Activity, id: Int, text: String) { (v(a, id) as ValidatedInputField).inputField().apply { requestFocus(); setText(text) }; AppDriver.idle() }
    fun click(a: Activity, id: Int) { v(a, id).performClick(); AppDriver.idle() }

    @Test
    fun newInvoiceThroughScreens() {
        val main = main()
        val b = server.store.business(email)
        AppDriver.click(main, R.id.invoices_dest)
        settle(main, "A3")
        AppDriver.click(main, R.id.actionButton)
        settle(main, "A4")
        click(main, R.id.btnChooseCustomer)
        settle(main, "A5")
        AppDriver.clickText(main, "Acme Ltd")
        settle(main, "A6")
        val vm = (main as com.dradarex.base.ui.main.MainActivity).getViewModel(com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM::class)!!
        click(main, R.id.llAddDetail)
        settle(main, "A7")
        type(main, R.id.etProductName, "Design work")
        v(main, R.id.btnGovernmentTax).findViewById<View>(R.id.selectorView).performClick(); settle(main, "A7b")
        val dlg = AppDriver.fragments(main).last() as androidx.fragment.app.DialogFragment
        AppDriver.clickText(dlg.dialog!!.window!!.decorView, AppDriver.texts(dlg.dialog!!.window!!.decorView).first { it.contains("20") })
        settle(main, "A7c")
        type(main, R.id.etQuantity, "2")
        type(main, R.id.etEachWithoutTax, "50")
        AppDriver.clickText(main, "Save")
        settle(main, "A8")
        click(main, R.id.llAddPayment)
        settle(main, "A9")
        type(main, R.id.etAmount, "30")
        AppDriver.clickText(main, "Save")
        settle(main, "A10")
        AppDriver.clickText(main, "Save")
        settle(main, "A11")
        assertEquals("Acme Ltd", vm.customer)
        assertTrue(AppDriver.texts(main).containsAll(listOf("£120.00", "£90.00")))
        assertTrue(AppDriver.fragments(main).any { it is com.dradarex.base.utils.ui.dialogs.ConfirmationDialogNew })
    }
}
