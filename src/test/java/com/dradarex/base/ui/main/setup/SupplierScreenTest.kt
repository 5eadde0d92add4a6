package com.dradarex.base.ui.main.setup

import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.setup.new_supplier.SupplierFragment
import com.dradarex.base.ui.main.setup.supplier.PaginatedSuppliersFragment
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Suppliers (extended variant, first Setup tab): a malformed e-mail is refused, then the supplier is stored and listed. */
@RunWith(RobolectricTestRunner::class)
class SupplierScreenTest {

    @get:Rule val server = StubServerRule(appType = "Dradarex")
    private val email = "owner@shop.test"

    @Test
    fun supplierAddedFromSetupTabAfterRefusedEmail() {
        server.store.addUser(email, "Secret123").onboarded = true
        server.store.addBusiness(email)
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val m = AppDriver.startMain()
        AppDriver.click(m, R.id.setup_dest)
        AppDriver.waitUntil("suppliers tab") { AppDriver.shownFragment(m) is PaginatedSuppliersFragment }
        AppDriver.click(m, R.id.actionButton)
        AppDriver.waitUntil("supplier form") { AppDriver.shownFragment(m) is SupplierFragment }
        val form = AppDriver.shownFragment(m)!!.requireView()
        fun type(id: Int, text: String) { form.findViewById<ValidatedInputField>(id).inputField().setText(text); AppDriver.idle() }
        fun save() { form.findViewById<android.view.View>(R.id.btnAddNewSupplier).findViewById<android.view.View>(R.id.button).performClick(); AppDriver.idle() }

        type(R.id.ifName, "Flour Mill")
        type(R.id.ifEmail, "not-an-email")
        save()
        Thread.sleep(300); AppDriver.idle()
        assertTrue(AppDriver.shownFragment(m) is SupplierFragment)
        assertTrue(server.store.items(email, "supplier").isEmpty())

        type(R.id.ifEmail, "mill@shop.test")
        save()
        AppDriver.waitUntil("supplier listed") { AppDriver.shownFragment(m) is PaginatedSuppliersFragment && "Flour Mill" in AppDriver.texts(m) }
        assertEquals("mill@shop.test", server.store.items(email, "supplier").single().get("email").asString)
    }
}
