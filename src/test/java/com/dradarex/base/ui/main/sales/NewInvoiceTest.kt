package com.dradarex.base.ui.main.sales

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.ForeignPaymentsAlert
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentData
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.main.setup.loggedInOwner
import com.dradarex.base.ui.main.setup.waitUntil
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** A new invoice through BaseSaleVM: stored by the stand-in with its line and deposit; no customer is refused. */
@RunWith(RobolectricTestRunner::class)
class NewInvoiceTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    private fun saleFor(customerName: String?): BaseSaleVM {
        server.loggedInOwner(email)
        val vm = BaseSaleVM().apply { initScreen(); setTodayDate(); refreshInvoiceNumber() }
        if (customerName != null) {
            val business = server.store.business(email)
            val customer = Docs.customer(business, j("name" to customerName, "email" to "acme@shop.test", "due" to 14), null)
            business.items("customer").add(customer)
            vm.selectCustomer(customer.get("id").asString)
            waitUntil { vm.customer == customerName }
        }
        waitUntil { !vm.sale.invoiceNumber.get().isNullOrEmpty() }
        return vm
    }

    @Test
    fun invoiceWithLineAndDepositIsStored() {
        val vm = saleFor("Acme Ltd")
        vm.saveProduct(CustomProduct(name = "Design work", quantity = 2.0, amount = BigDecimal("50.00")))
        vm.savePayment(PaymentData(paymentDate = vm.sale.date.get()!!, amount = BigDecimal("30.00")))
        val seen = mutableListOf<Any>()
        vm.actions.observeForever { if (it != null) seen += it }
        vm.onSaveInvoiceClicked()
        // The business has no bank account in its currency yet: the app asks, the owner goes on.
        waitUntil { seen.any { it is ForeignPaymentsAlert } }
        vm.onForeignPaymentsAlertProceed()
        // Once stored, InvoiceSavedHandler clears the form for the next invoice.
        waitUntil { server.store.items(email, "sale").isNotEmpty() && vm.customer == "" }
        val stored = server.store.items(email, "sale").single()
        assertEquals("Design work", stored.getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)
        assertEquals(30.0, stored.getAsJsonArray("payments")[0].asJsonObject.getAsJsonObject("payed").get("amount").asDouble, 0.0)
    }

    @Test
    fun invoiceWithoutCustomerIsRefused() {
        val vm = saleFor(null)
        vm.saveProduct(CustomProduct(name = "Design work", quantity = 1.0, amount = BigDecimal("10.00")))
        vm.onSaveInvoiceClicked()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(App.appCtx().getString(R.string.customer_invoice_error), ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.items(email, "sale").isEmpty())
    }
}
