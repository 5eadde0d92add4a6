package com.dradarex.base.ui.main.sales.estimates

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Calendar

/** Estimates from the main screen's Estimates tab: new estimate stored, past expiry refused, conversion gated. */
@RunWith(RobolectricTestRunner::class)
class EstimatesTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    private fun estimatesTab(paid: Boolean = true, withEstimate: Boolean = false): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        val b = server.store.addBusiness(email)
        val customer = Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null)
        b.items("customer").add(customer)
        if (withEstimate) b.items("estimate").add(Docs.document(b, j("customerId" to customer.get("id").asString,
            "lines" to arr(listOf(j("name" to "Design work", "quantity" to 1.0, "amount" to j("amount" to 80.0, "currency" to "GBP"))))),
            "estimate", null))
        if (paid) server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = R.id.estimates_dest
        AppDriver.waitUntil("estimates list") { AppDriver.shownFragment(main) is EstimatesFragment }
        return main
    }

    /** The new-estimate screen with the customer chosen in the picker and one line. */
    private fun newEstimate(main: Activity): EstimateVM {
        AppDriver.click(main, R.id.actionButton)
        AppDriver.click(main, R.id.btnChooseCustomer)
        AppDriver.waitUntil("customer list") { "Acme Ltd" in AppDriver.texts(main) }
        AppDriver.clickText(main, "Acme Ltd")
        val vm = ViewModelProviders.of(main as FragmentActivity)[EstimateVM::class.java]
        AppDriver.waitUntil("customer chosen") { vm.estimateState.customer?.name == "Acme Ltd" }
        vm.saveProduct(CustomProduct(name = "Design work", quantity = 2.0, amount = BigDecimal("50.00")))
        return vm
    }

    /** The save button (an AnimatedLoadingButton: its inner button takes the click). */
    private fun save(main: Activity) {
        AppDriver.view<android.view.View>(main, R.id.btnSaveInvoice).findViewById<android.view.View>(R.id.button).performClick()
        AppDriver.idle()
    }

    @Test
    fun newEstimateIsStored() {
        val main = estimatesTab()
        newEstimate(main)
        save(main)
        AppDriver.waitUntil("estimate stored") { server.store.items(email, "estimate").isNotEmpty() }
        val stored = server.store.items(email, "estimate").single()
        assertEquals("EST-0001", stored.get("number").asString)
        assertEquals("Design work", stored.getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)
    }

    @Test
    fun expiryDateInThePastIsRefused() {
        val main = estimatesTab()
        val vm = newEstimate(main)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        vm.onDateSet(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        save(main)
        Thread.sleep(300); AppDriver.idle()
        assertEquals(main.getString(R.string.error_date_in_the_past), vm.estimateState.dateError.get())
        assertTrue(server.store.items(email, "estimate").isEmpty())
    }

    private fun swipeLeftFirstRow(main: Activity) {
        val list = AppDriver.shownFragment(main) as EstimatesFragment
        AppDriver.waitUntil("estimate row") { list.viewModels?.cachedData()?.items.orEmpty().any { it is EstimateView } }
        val row = list.viewModels!!.cachedData()!!.items.first { it is EstimateView }
        list.onSwipeToLeft(row, 0) {}
        AppDriver.idle()
    }

    @Test
    fun conversionNeedsSubscription() {
        val main = estimatesTab(paid = false, withEstimate = true)
        swipeLeftFirstRow(main)
        Thread.sleep(300); AppDriver.idle()
        assertTrue(server.store.items(email, "sale").isEmpty())
    }
}
