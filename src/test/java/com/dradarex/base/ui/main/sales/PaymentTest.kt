package com.dradarex.base.ui.main.sales

import com.dradarex.base.app.base.ClosePaymentInvoice
import com.dradarex.base.ui.main.sales.invoices.newsale.new_payment.PaymentVM
import com.dradarex.base.ui.main.setup.loggedInOwner
import com.dradarex.base.ui.main.setup.waitUntil
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Recording a payment on an invoice through PaymentVM: the amount goes back to the sale; an empty amount is refused. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    @get:Rule val server = StubServerRule()

    private fun record(amount: String): Pair<PaymentVM, List<ClosePaymentInvoice>> {
        server.loggedInOwner()
        val vm = PaymentVM()
        val closed = mutableListOf<ClosePaymentInvoice>()
        vm.actions.observeForever { if (it is ClosePaymentInvoice) closed += it }
        vm.amount = amount
        vm.onSavePaymentClicked()
        waitUntil { true }
        return vm to closed
    }

    @Test
    fun paymentIsHandedBack() {
        val (_, closed) = record("25.50")
        assertEquals(0, BigDecimal("25.50").compareTo(closed.single().paymentData.amount))
    }

    @Test
    fun emptyAmountIsRefused() {
        val (vm, closed) = record("")
        assertEquals(emptyList<ClosePaymentInvoice>(), closed)
        assertFalse(vm.screenData.amountError.get().isNullOrEmpty())
    }
}
