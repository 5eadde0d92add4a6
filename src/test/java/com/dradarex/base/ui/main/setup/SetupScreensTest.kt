package com.dradarex.base.ui.main.setup

import android.app.Activity
import android.view.View
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.setup.contacts.ContactsBookFragment
import com.dradarex.base.ui.main.setup.customer.CustomersFragment
import com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryFragment
import com.dradarex.base.ui.main.setup.new_service.ServiceFragment
import com.dradarex.base.ui.main.setup.service.ServicesFragment
import com.dradarex.base.ui.main.setup.stock.StocksFragment
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerFragment
import com.dradarex.base.ui.main.setup.new_product.ProductFragment
import com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockFragment
import com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationFragment
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Customers, products and services through their real screens, from the main screen's tabs:
 * the form refuses a one-letter name, a proper entry is stored by the stand-in and listed.
 */
@RunWith(RobolectricTestRunner::class)
class SetupScreensTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    private fun startMain(): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        server.store.addBusiness(email)
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        return AppDriver.startMain()
    }

    private fun shown(a: Activity) = AppDriver.shownFragment(a)
    private fun v(a: Activity, id: Int): View = shown(a)!!.requireView().findViewById(id)
    private fun click(a: Activity, id: Int) { v(a, id).performClick(); AppDriver.idle() }
    /** An AnimatedLoadingButton: the click goes to its inner button. */
    private fun press(a: Activity, id: Int) { v(a, id).findViewById<View>(R.id.button).performClick(); AppDriver.idle() }
    private fun type(a: Activity, id: Int, text: String) { (v(a, id) as ValidatedInputField).inputField().setText(text); AppDriver.idle() }
    private fun texts(a: Activity) = AppDriver.texts(a)
    private fun await(a: Activity, cls: Class<*>) = AppDriver.waitUntil(cls.simpleName) { cls.isInstance(shown(a)) }

    @Test
    fun customerAddedFromCustomersTabAndEdited() {
        val m = startMain()
        AppDriver.click(m, R.id.customers_dest)
        await(m, CustomersFragment::class.java)
        click(m, R.id.actionButton)
        await(m, NewCustomerFragment::class.java)

        type(m, R.id.ifName, "A")
        press(m, R.id.btnAddNewCustomer)
        assertTrue(texts(m).toString(), "Error min length 2" in texts(m))
        assertTrue(server.store.items(email, "customer").isEmpty())

        type(m, R.id.ifName, "Acme Ltd")
        type(m, R.id.ifEmail, "acme@shop.test")
        press(m, R.id.btnAddNewCustomer)
        AppDriver.waitUntil("customer listed") { shown(m) is CustomersFragment && "Acme Ltd" in texts(m) }
        val stored = server.store.items(email, "customer").single()
        assertEquals("acme@shop.test", stored.get("email").asString)

        // Edit from the list: the stored customer is loaded into the form.
        AppDriver.clickText(m, "Acme Ltd")
        AppDriver.waitUntil("edit form") { "Edit customer" in texts(m) && "acme@shop.test" in texts(m) }
        // Its pickers: category, contacts book (toolbar icon), currency.
        click(m, R.id.btnGroup)
        await(m, CustomerCategoryFragment::class.java)
        m.onBackPressed(); AppDriver.idle()
        click(m, R.id.toolbarActionRightContainer)
        await(m, ContactsBookFragment::class.java)
        m.onBackPressed(); AppDriver.idle()
        click(m, R.id.etCurrency)
        await(m, BaseBottomListDialog::class.java)
    }

    @Test
    fun productAddedEditedAndDeletedFromSetupTab() {
        val m = startMain()
        AppDriver.click(m, R.id.setup_dest)
        await(m, StocksFragment::class.java)
        // The Setup screen's own add button (the first in the activity), as a tap on it.
        AppDriver.click(m, R.id.actionButton)
        await(m, ProductFragment::class.java)

        type(m, R.id.vilName, "A")
        press(m, R.id.btnAddNew)
        assertTrue(texts(m).toString(), "Error min length 2" in texts(m))

        type(m, R.id.vilName, "Sourdough")
        type(m, R.id.etDefaultSalesPrice, "4.50")
        press(m, R.id.btnAddNew)
        AppDriver.waitUntil("product listed") { shown(m) is StocksFragment && "Sourdough" in texts(m) }
        val stored = server.store.items(email, "stock").single()
        assertEquals(4.5, stored.getAsJsonArray("pricingLevels")[0].asJsonObject.getAsJsonObject("salesPrice").get("amount").asDouble, 0.001)

        AppDriver.clickText(m, "Sourdough")
        AppDriver.waitUntil("edit form") { "Edit product" in texts(m) }
        click(m, R.id.ivAddStock)
        await(m, AddRemoveStockFragment::class.java)
        m.onBackPressed(); AppDriver.idle()
        click(m, R.id.ivOpeningValuation)
        await(m, SetOpeningValuationFragment::class.java)
        m.onBackPressed(); AppDriver.idle()

        press(m, R.id.btnDeleteCustomer)
        click(m, R.id.tvYes)
        AppDriver.waitUntil("product deleted") { server.store.items(email, "stock").isEmpty() }
    }

    @Test
    fun serviceAddedFromServicesTab() {
        val m = startMain()
        AppDriver.click(m, R.id.setup_dest)
        AppDriver.clickText(m, "Services")
        await(m, ServicesFragment::class.java)
        AppDriver.click(m, R.id.actionButton)
        await(m, ServiceFragment::class.java)
        type(m, R.id.vilName, "Cake decorating")
        type(m, R.id.etDefaultSalesPrice, "25")
        press(m, R.id.btnAddNew)
        AppDriver.waitUntil("service listed") { shown(m) is ServicesFragment && "Cake decorating" in texts(m) }
        assertEquals("Cake decorating", server.store.items(email, "service").single().get("name").asString)
    }
}
