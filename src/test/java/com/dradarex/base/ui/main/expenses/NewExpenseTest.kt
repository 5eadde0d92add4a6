package com.dradarex.base.ui.main.expenses

import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.BillAdded
import com.dradarex.base.ui.main.expenses.newexpense.viewmodel.NewExpenseVM
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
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

/** Recording a bill through NewExpenseVM: stored by the stand-in, the live number check, a bill with no line refused. */
@RunWith(RobolectricTestRunner::class)
class NewExpenseTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    private fun expenseFor(number: String): NewExpenseVM {
        if (server.store.user(email) == null) server.loggedInOwner(email)
        val business = server.store.business(email)
        val paper = business.find("supplier", "paper") ?: Docs.supplier(business, j("name" to "Paper Co"), null)
            .also { it.addProperty("id", "paper"); business.items("supplier").add(it) }
        return NewExpenseVM().apply {
            initPropertyChangedCallbacks()
            expense.supplierId = paper.get("id").asString
            supplier = "Paper Co"
            expense.invoiceNumber.set(number)
            // As the date picker does: today.
            val today = java.util.Calendar.getInstance()
            onDateSet(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
            // The form sends the date as shown (business format); the stand-in reads only ISO dates.
            date = java.text.SimpleDateFormat("yyyy-MM-dd").format(today.time)
        }
    }

    @Test
    fun billWithLineIsStoredAndShownUnderBills() {
        val vm = expenseFor("PC-17")
        val actions = mutableListOf<Actions>()
        vm.actions.observeForever { actions.add(it) }
        vm.saveProduct(CustomProduct(name = "Printer paper", quantity = 4.0, amount = BigDecimal("12.50")))
        vm.onSaveExpenseClicked()
        waitUntil { server.store.items(email, "expense").isNotEmpty() && actions.any { it is BillAdded } }
        val stored = server.store.items(email, "expense").single()
        assertEquals("PC-17", stored.get("number").asString)
        assertEquals("paper", stored.get("supplierId").asString)
        assertEquals("Printer paper", stored.getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)

        // The same number for the same supplier is flagged while typing.
        val second = expenseFor("PC-17")
        // Lets the one-second debounce of the check run out.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        waitUntil(5_000) { second.expense.invoiceNoError.get() == App.appCtx().getString(R.string.error_invoice_exist) }
    }

    @Test
    fun billWithoutLineIsRefused() {
        val vm = expenseFor("PC-18")
        vm.onSaveExpenseClicked()
        waitUntil { ShadowToast.getTextOfLatestToast() == App.appCtx().getString(R.string.please_add_at_least_one_product) }
        Thread.sleep(300)
        assertTrue(server.store.items(email, "expense").isEmpty())
    }
}
