/*
 * Drives the customer, product and service setup screens under Robolectric against a stub server,
 * and checks both what the forms store and what they refuse. Each screen test seeds the stub
 * server's store through startMain, logs in and starts the main activity, then steers the screens
 * through small helpers that click, type and wait for a fragment or a text. The helpers that act
 * run AppDriver.idle afterwards, so queued work settles before the next check. Results are read
 * back from the store by kind ("customer", "stock", "service"), so the assertions see what the app
 * sent and not only what it shows. Two tests feed list adapters directly on a bare RecyclerView,
 * and the content provider at the end backs the contacts book that one test registers.
 */
package com.dradarex.base.ui.main.setup

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Permission
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.ui.main.sales.invoices.newsale.BaseSaleFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.choose_customer.ChooseCustomerForSaleOrCreditFragment
import com.dradarex.base.ui.main.setup.contacts.ContactsBookFragment
import com.dradarex.base.ui.main.setup.customer.CustomersFragment
import com.dradarex.base.ui.main.setup.customer.category.CustomerCategoryFragment
import com.dradarex.base.ui.main.setup.customer.viewitem.CustomerView
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerFragment
import com.dradarex.base.ui.main.setup.new_product.PriceLevelView
import com.dradarex.base.ui.main.setup.new_product.PricingLevelDiffUtil
import com.dradarex.base.ui.main.setup.new_product.PricingLevelsAdapter
import com.dradarex.base.ui.main.setup.new_product.ProductFragment
import com.dradarex.base.ui.main.setup.new_product.add_remove_stock.AddRemoveStockFragment
import com.dradarex.base.ui.main.setup.new_product.choose_purchase_to_modify.ChoosePurchaseToModifyFragment
import com.dradarex.base.ui.main.setup.new_product.opening_valuation.SetOpeningValuationFragment
import com.dradarex.base.ui.main.setup.new_service.SellingPrice
import com.dradarex.base.ui.main.setup.new_service.SellingPricesAdapter
import com.dradarex.base.ui.main.setup.new_service.ServiceFragment
import com.dradarex.base.ui.main.setup.service.ServicesFragment
import com.dradarex.base.ui.main.setup.service.viewitem.ServiceView
import com.dradarex.base.ui.main.setup.stock.StocksFragment
import com.dradarex.base.ui.main.setup.stock.viewitem.PriceView
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.base.utils.ui.adapter.StringOption
import com.dradarex.base.utils.ui.adapter.UniversalListAdapter
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.stub.server.Business
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Customers, products and services through their real screens, from the main screen's tabs:
 * each job's entry is stored by the stand-in and listed; the checks the forms make refuse mistakes.
 * A tall screen, so that a list lays out all its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SetupScreensTest {

    /**
     * The rule owns the stub server and its store: startMain seeds the store before login, and the
     * tests read it back through stored() or server.store.items.
     */
    @get:Rule val server = StubServerRule()
    /**
     * The one user every test logs in as; every store lookup in these tests is keyed by it.
     */
    private val email = "owner@shop.test"

    /**
     * The order matters: the user, business and plan exist, and seed has run on the business,
     * before logIn and startMain. Anything a test adds is therefore already in the store when the
     * app starts. The default seed adds nothing, and the user is marked as onboarded.
     */
    private fun startMain(seed: (Business) -> Unit = {}): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        val b = server.store.addBusiness(email)
        server.store.setPlan(email)
        seed(b)
        AppDriver.logIn(email, "Secret123")
        return AppDriver.startMain()
    }

    /**
     * Whatever AppDriver reports as the shown fragment; v(), shownTexts and tap assume it is
     * non-null and has a view, and they throw otherwise.
     */
    private fun shown(a: Activity) = AppDriver.shownFragment(a)
    /**
     * Searches only the shown fragment's view tree, so an id that lives elsewhere in the activity,
     * such as the Setup screen's own toolbar menu, is not found this way.
     */
    private fun v(a: Activity, id: Int): View = shown(a)!!.requireView().findViewById(id)
    private fun click(a: Activity, id: Int) { v(a, id).performClick(); AppDriver.idle() }
    /** An AnimatedLoadingButton: the click goes to its inner button. */
    private fun press(a: Activity, id: Int) { v(a, id).findViewById<View>(R.id.button).performClick(); AppDriver.idle() }
    /**
     * Sets the text on the field's inner input, then idles so that whatever reacts to the change
     * has run before the next step reads or saves.
     */
    private fun type(a: Activity, id: Int, text: String) { (v(a, id) as ValidatedInputField).inputField().setText(text); AppDriver.idle() }
    private fun texts(a: Activity) = AppDriver.texts(a)
    /**
     * Waits until the shown fragment is an instance of cls, so a subclass also passes; the wait is
     * labelled with the class's simple name.
     */
    private fun await(a: Activity, cls: Class<*>) = AppDriver.waitUntil(cls.simpleName) { cls.isInstance(shown(a)) }
    /**
     * The services list is reached in two steps: the Setup tab first, then the "Services" text on
     * that screen.
     */
    private fun servicesTab(m: Activity) {
        AppDriver.click(m, R.id.setup_dest)
        AppDriver.clickText(m, "Services")
        await(m, ServicesFragment::class.java)
    }
    /** Texts of the shown fragment or dialog, and a tap on one of them. */
    private fun shownTexts(a: Activity) = AppDriver.texts(shown(a)!!.requireView())
    /**
     * The tap is scoped to the shown fragment's view, so a dialog option is found by its text only
     * while that dialog is the shown fragment.
     */
    private fun tap(a: Activity, text: String) = AppDriver.clickText(shown(a)!!.requireView(), text)
    private fun waitText(a: Activity, text: String) = waitOn(a, text) { text in texts(a) }
    /**
     * A money object in the business's own currency, for seeded sale lines, stock buckets and
     * service prices.
     */
    private fun money(b: Business, amount: Double) = j("amount" to amount, "currency" to b.currency)
    /**
     * The stored documents of one kind for the test user; an empty list when there are none.
     */
    private fun stored(kind: String) = server.store.items(email, kind)

    /** The list row that reads [text] is one or two lines: at least three such rows fit the default 470 dp screen. */
    private fun assertRowFitsThrice(a: Activity, text: String) {
        // The list id is looked up in the shown fragment, so the customers or stocks list must be
        // the shown screen.
        val list = v(a, R.id.simpleListRecycler) as RecyclerView
        // single() fails the assertion if no laid-out row reads the text, or if more than one
        // does.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single { text in AppDriver.texts(it) }
        // The 470 dp budget is converted to pixels: at density 2 it is 940 px, so a row of up to
        // 313 px passes and one of 314 px fails.
        assertTrue("row ${row.height}px", row.height * 3 <= 470 * a.resources.displayMetrics.density)
    }

    private fun customersTab(a: Activity) { AppDriver.click(a, R.id.customers_dest); await(a, CustomersFragment::class.java) }
    /**
     * Leaves the product form open and unsaved; each caller saves with btnAddNew itself, after any
     * further steps. The add button is clicked at activity level because it belongs to the Setup
     * screen.
     */
    private fun newProduct(a: Activity, name: String, price: String) {
        AppDriver.click(a, R.id.setup_dest)
        await(a, StocksFragment::class.java)
        AppDriver.click(a, R.id.actionButton)
        await(a, ProductFragment::class.java)
        type(a, R.id.vilName, name)
        type(a, R.id.etDefaultSalesPrice, price)
    }
    /** Adds a purchase of [quantity] at [cost] on the product form's add-stock screen. */
    private fun addStock(a: Activity, cost: String, quantity: String) {
        click(a, R.id.ivAddStock)
        await(a, AddRemoveStockFragment::class.java)
        type(a, R.id.etCostPrice, cost)
        type(a, R.id.etAddRemoveStockQuantity, quantity)
        // Saving returns to the product form; the tests read the purchase back only after the
        // product itself is saved.
        press(a, R.id.btnSaveStock)
        await(a, ProductFragment::class.java)
    }

    @Test
    fun customerAddedFromCustomersTabAndEdited() {
        val m = startMain()
        AppDriver.click(m, R.id.customers_dest)
        await(m, CustomersFragment::class.java)
        click(m, R.id.actionButton)
        await(m, NewCustomerFragment::class.java)
        // Its fields and button say what they take.
        assertTrue(texts(m).toString(), texts(m).containsAll(listOf(R.string.name, R.string.email_label, R.string.customer_reference, R.string.payment_terms,
            R.string.save, R.string.setup_opening_balance, R.string.setup_general_info, R.string.setup_financial_info,
            R.string.setup_invoice_info, R.string.setup_payment_info, R.string.setup_additional_info).map { m.getString(it) }))

        // A one-letter name is too short: the form shows the minimum-length message formatted with
        // 2, and nothing reaches the store.
        type(m, R.id.ifName, "A")
        press(m, R.id.btnAddNewCustomer)
        assertTrue(texts(m).toString(), m.getString(R.string.error_min_length, 2) in texts(m))
        assertTrue(server.store.items(email, "customer").isEmpty())

        type(m, R.id.ifName, "Acme Ltd")
        type(m, R.id.ifEmail, "acme@shop.test")
        press(m, R.id.btnAddNewCustomer)
        // Waiting for both the list screen and the name proves the form closed after saving, which
        // a store check alone would not.
        AppDriver.waitUntil("customer listed") { shown(m) is CustomersFragment && "Acme Ltd" in texts(m) }
        // single() also proves that exactly one customer was stored.
        val stored = server.store.items(email, "customer").single()
        assertEquals("acme@shop.test", stored.get("email").asString)

        // Edit from the list: the stored customer is loaded into the form.
        AppDriver.clickText(m, "Acme Ltd")
        // The edit title plus the stored e-mail in the fields shows that the stored customer was
        // loaded, not just opened.
        AppDriver.waitUntil("edit form") { "Edit customer" in texts(m) && "acme@shop.test" in texts(m) }
        // Only an existing customer can be made inactive: the switch shows with its word.
        assertTrue(m.getString(R.string.active) in texts(m))
        // Its currency picker (the contacts book: customerFilledFromContactsBook; the category: customerGetsACategoryInTheVariantWithExpenses).
        click(m, R.id.etCurrency)
        await(m, BaseBottomListDialog::class.java)
        // The currency picker is a bottom list dialog; the option is tapped by its label.
        tap(m, "Euro EUR")
        press(m, R.id.btnAddNewCustomer)
        // single() throws if the edit stored a second customer instead of updating the first, so
        // the wait cannot pass that way.
        AppDriver.waitUntil("currency saved") { stored("customer").single().get("currency").asString == "EUR" }
    }

    @Test
    fun productAddedEditedAndDeletedFromSetupTab() {
        val m = startMain()
        AppDriver.click(m, R.id.setup_dest)
        await(m, StocksFragment::class.java)
        // The Setup screen's own add button (the first in the activity), as a tap on it.
        AppDriver.click(m, R.id.actionButton)
        await(m, ProductFragment::class.java)

        // The same two-character minimum as the customer form applies to product names.
        type(m, R.id.vilName, "A")
        press(m, R.id.btnAddNew)
        assertTrue(texts(m).toString(), m.getString(R.string.error_min_length, 2) in texts(m))

        type(m, R.id.vilName, "Sourdough")
        type(m, R.id.etDefaultSalesPrice, "4.50")
        press(m, R.id.btnAddNew)
        waitOn(m, "product listed") { shown(m) is StocksFragment && "Sourdough" in texts(m) }
        val stored = server.store.items(email, "stock").single()
        // The typed default price lands in the first pricing level's salesPrice: "4.50" is stored
        // as 4.5, checked within 0.001.
        assertEquals(4.5, stored.getAsJsonArray("pricingLevels")[0].asJsonObject.getAsJsonObject("salesPrice").get("amount").asDouble, 0.001)

        AppDriver.clickText(m, "Sourdough")
        AppDriver.waitUntil("edit form") { shown(m) is ProductFragment && "Edit product" in texts(m) }
        // The add-stock and opening-valuation screens are only opened and left with back; nothing
        // is saved from them here.
        click(m, R.id.ivAddStock)
        await(m, AddRemoveStockFragment::class.java)
        m.onBackPressed(); AppDriver.idle()
        click(m, R.id.ivOpeningValuation)
        await(m, SetOpeningValuationFragment::class.java)
        m.onBackPressed(); AppDriver.idle()

        // The product form's delete button carries the id btnDeleteCustomer; tvYes confirms the
        // deletion.
        press(m, R.id.btnDeleteCustomer)
        click(m, R.id.tvYes)
        AppDriver.waitUntil("product deleted") { server.store.items(email, "stock").isEmpty() }
    }

    @Test
    fun serviceAddedFromServicesTab() {
        val m = startMain()
        servicesTab(m)
        AppDriver.click(m, R.id.actionButton)
        await(m, ServiceFragment::class.java)
        // The form's labels and section headings must all be present; the message lists what was
        // shown if any is missing.
        assertTrue(texts(m).toString(), texts(m).containsAll(listOf(R.string.name, R.string.description, R.string.service_id, R.string.cost_to_deliver, R.string.save,
            R.string.setup_general_info, R.string.setup_pricing_levels, R.string.setup_financial_info).map { m.getString(it) }))
        type(m, R.id.vilName, "Cake decorating")
        type(m, R.id.etDefaultSalesPrice, "25")
        press(m, R.id.btnAddNew)
        waitOn(m, "service listed") { shown(m) is ServicesFragment && "Cake decorating" in texts(m) }
        // The service is stored under the kind "service", with its name as typed.
        assertEquals("Cake decorating", server.store.items(email, "service").single().get("name").asString)
    }

    @Test
    fun customersFilteredByStateAndOneDeletedBySwipe() {
        // Two customers are seeded, the second marked inactive, so the filter has something to
        // tell apart.
        val m = startMain { b ->
            b.items("customer").add(Docs.customer(b, j("name" to "Acme Ltd"), null))
            b.items("customer").add(Docs.customer(b, j("name" to "Dormant Co", "isActive" to false), null))
        }
        customersTab(m)
        waitOn(m, "both listed") { "Acme Ltd" in texts(m) && "Dormant Co" in texts(m) }
        assertRowFitsThrice(m, "Acme Ltd")
        click(m, R.id.ivFilters)
        await(m, BaseBottomListDialog::class.java)
        // After "Inactive" is picked in the filter dialog, only the inactive customer remains
        // listed.
        tap(m, "Inactive")
        waitOn(m, "inactive only") { "Dormant Co" in texts(m) && "Acme Ltd" !in texts(m) }

        // The row is found through its CustomerView by name; a left swipe asks for deletion and
        // tvYes confirms it.
        swipe(m, left = true) { it is CustomerView && it.name == "Dormant Co" }
        click(m, R.id.tvYes)
        // The remaining store must be exactly the active customer: a wrong deletion or an extra
        // one fails the comparison.
        AppDriver.waitUntil("deleted") { stored("customer").map { it.get("name").asString } == listOf("Acme Ltd") }
    }

    @Test
    fun customerDeactivatedButNotWhileItsInvoiceIsUnpaid() {
        val m = startMain { b ->
            b.items("customer").add(Docs.customer(b, j("name" to "Acme Ltd"), null))
            // also() both adds the customer and keeps its document, so the sale below can refer to
            // its id.
            val owing = Docs.customer(b, j("name" to "Owing Co"), null).also { b.items("customer").add(it) }
            // An unpaid sale of 100 for that customer; no payment is seeded against it.
            b.items("sale").add(Docs.document(b, j("customerId" to owing.get("id").asString, "number" to "INV-1", "date" to "2026-12-01",
                "lines" to arr(listOf(j("name" to "Design", "quantity" to 1.0, "amount" to money(b, 100.0))))), "sale", null))
        }
        customersTab(m)
        // Opens a listed customer, flips its active switch off (both seeded customers start
        // active) and saves.
        fun deactivate(name: String) {
            waitText(m, name)
            AppDriver.clickText(m, name)
            waitOn(m, "edit form") { "Edit customer" in texts(m) && name in texts(m) }
            click(m, R.id.switchNewCustomer)
            press(m, R.id.btnAddNewCustomer)
        }
        deactivate("Owing Co")
        // Saving is refused with the unpaid-invoices message, and the store still has the customer
        // active.
        waitOn(m, "unpaid refusal") { m.getString(R.string.error_customer_has_unpaid_invoices) in shownTexts(m) }
        assertTrue(stored("customer").first { it.get("name").asString == "Owing Co" }.get("isActive").asBoolean)
        tap(m, "Ok")
        // The refusal is dismissed and the form is left with back, so the next step starts from
        // the customer list.
        m.onBackPressed(); AppDriver.idle()

        await(m, CustomersFragment::class.java)
        deactivate("Acme Ltd")
        // With no unpaid sale, the same steps store isActive as false.
        AppDriver.waitUntil("deactivated") { stored("customer").first { it.get("name").asString == "Acme Ltd" }.get("isActive").asBoolean.not() }
    }

    @Test
    fun customerFilledFromContactsBook() {
        Robolectric.setupContentProvider(ContactsBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val m = startMain()
        customersTab(m)
        click(m, R.id.actionButton)
        await(m, NewCustomerFragment::class.java)
        // The form's right toolbar action opens the contacts book.
        click(m, R.id.toolbarActionRightContainer)
        await(m, ContactsBookFragment::class.java)
        waitText(m, "Jane Baker")
        AppDriver.clickText(m, "Jane Baker")
        await(m, NewCustomerFragment::class.java)
        // The contact's e-mail showing on the form means picking the contact filled it in.
        waitText(m, "jane@bakery.test")
        press(m, R.id.btnAddNewCustomer)
        AppDriver.waitUntil("customer stored") { stored("customer").isNotEmpty() }
        val c = stored("customer").single()
        assertEquals("Jane Baker", c.get("name").asString)
        assertEquals("jane@bakery.test", c.get("email").asString)
        // Only the start is checked: street then city, joined by a space. The message shows the
        // stored address if it differs.
        assertTrue(c.get("invoiceAddress").asString, c.get("invoiceAddress").asString.startsWith("1 Mill Lane Leeds"))
    }

    @Test
    fun customerSavedWithItsPaymentAccountButNotWithTermsOver90Days() {
        // Captured inside the seed lambda and compared after saving, so the stored account is
        // linked by its id.
        var accountId = ""
        val m = startMain { b ->
            val account = server.store.bankAccount(j("name" to "Main", "numberAccount" to "12345678"), b.currency)
            b.data.getAsJsonArray("bankAccounts").add(account)
            accountId = account.get("id").asString
        }
        customersTab(m)
        click(m, R.id.actionButton)
        await(m, NewCustomerFragment::class.java)
        type(m, R.id.ifName, "Acme Ltd")
        click(m, R.id.btnPaymentAccount)
        await(m, BaseBottomListDialog::class.java)
        tap(m, "Main")
        await(m, NewCustomerFragment::class.java)
        // The form shows the picked account as its name and number together.
        assertTrue(texts(m).toString(), "Main 12345678" in texts(m))

        // A term of 120 days is refused with due_enter_error and nothing is stored; 30 is then
        // accepted and stored as "due".
        type(m, R.id.edPaymentTerms, "120")
        press(m, R.id.btnAddNewCustomer)
        waitText(m, m.getString(R.string.due_enter_error))
        assertTrue(stored("customer").isEmpty())
        type(m, R.id.edPaymentTerms, "30")
        press(m, R.id.btnAddNewCustomer)
        AppDriver.waitUntil("customer stored") { stored("customer").isNotEmpty() }
        val c = stored("customer").single()
        assertEquals(accountId, c.get("paymentAccountId").asString)
        assertEquals(30, c.get("due").asInt)
        // The edit form shows the stored account again, by its name.
        waitOn(m, "listed") { shown(m) is CustomersFragment && "Acme Ltd" in texts(m) }
        AppDriver.clickText(m, "Acme Ltd")
        // Only the texts inside the account button are read, so the name must appear on that
        // button itself.
        waitOn(m, "account loaded") { shown(m) is NewCustomerFragment && "Main" in AppDriver.texts(v(m, R.id.btnPaymentAccount)) }
    }

    @Test
    fun customerGetsACategoryInTheVariantWithExpenses() {
        // Only that variant shows the category row; its customer form opens from a new sale.
        System.setProperty(StubServerRule.APP_TYPE, "Dradarex")
        try {
            val m = startMain()
            // Waits until the sales-invoice write permission is granted before the add-invoice
            // item is tapped.
            AppDriver.waitUntil("paid permissions") { PermissionController.hasAccess(Permission.SALES_INVOICE_WRITE) }
            AppDriver.click(m, R.id.homeMenuAddInvoice)
            await(m, BaseSaleFragment::class.java)
            click(m, R.id.btnChooseCustomer)
            await(m, ChooseCustomerForSaleOrCreditFragment::class.java)
            click(m, R.id.actionButton)
            await(m, NewCustomerFragment::class.java)
            type(m, R.id.ifName, "Acme Ltd")
            // The category button must be visible in this variant.
            assertTrue(v(m, R.id.btnGroup).isShown)
            click(m, R.id.btnGroup)
            await(m, CustomerCategoryFragment::class.java)
            tap(m, "Income from sales")
            await(m, NewCustomerFragment::class.java)
            waitOn(m, "category shown") { "Income from sales" in AppDriver.texts(v(m, R.id.btnGroup)) }
            press(m, R.id.btnAddNewCustomer)
            // Saving returns to the new sale with the customer picked.
            waitOn(m, "back on the sale with the customer") { shown(m) is BaseSaleFragment && "Acme Ltd" in texts(m) }
            assertEquals("Acme Ltd", stored("customer").single().get("name").asString)
        } finally {
            System.clearProperty(StubServerRule.APP_TYPE)
        }
    }

    @Test
    fun productStockValuedAddedThenRemoved() {
        val m = startMain()
        newProduct(m, "Sourdough", "4.50")
        click(m, R.id.ivOpeningValuation)
        await(m, SetOpeningValuationFragment::class.java)
        // An opening valuation of 5 units valued at 10.
        type(m, R.id.etQuantity, "5")
        type(m, R.id.etStockOpeningValuation, "10")
        press(m, R.id.btnSaveSale)
        await(m, ProductFragment::class.java)
        // A purchase of 12 units at a cost of 2 each.
        addStock(m, "2", "12")
        press(m, R.id.btnAddNew)
        AppDriver.waitUntil("product stored") { stored("stock").isNotEmpty() }
        val s = stored("stock").single()
        assertEquals(5.0, s.getAsJsonObject("openingValuation").get("quantity").asDouble, 0.001)
        assertEquals(10.0, s.getAsJsonObject("openingValuation").getAsJsonObject("openingValuation").get("amount").asDouble, 0.001)
        // The purchase is stored as the first stock bucket, with all 12 left.
        assertEquals(12.0, s.getAsJsonArray("stockBuckets")[0].asJsonObject.get("quantityLeft").asDouble, 0.001)

        // Four taken out of the purchase, on the edit form.
        waitOn(m, "listed") { shown(m) is StocksFragment && "Sourdough" in texts(m) }
        AppDriver.clickText(m, "Sourdough")
        AppDriver.waitUntil("edit form") { shown(m) is ProductFragment && "Edit product" in texts(m) }
        click(m, R.id.ivRemoveStock)
        await(m, AddRemoveStockFragment::class.java)
        click(m, R.id.btnChoosePurchaseToModify)
        await(m, ChoosePurchaseToModifyFragment::class.java)
        frames()
        // Taps the first row of the purchases list; the one purchase made above is the only row.
        v(m, R.id.rvChoosePurchaseToModify).let { (it as RecyclerView).getChildAt(0).performClick() }; AppDriver.idle()
        await(m, AddRemoveStockFragment::class.java)
        type(m, R.id.etAddRemoveStockQuantity, "4")
        press(m, R.id.btnSaveStock)
        await(m, ProductFragment::class.java)
        press(m, R.id.btnAddNew)
        // 12 bought minus 4 removed leaves 8 in that bucket.
        AppDriver.waitUntil("stock removed") { stored("stock").single().getAsJsonArray("stockBuckets")[0].asJsonObject.get("quantityLeft").asDouble == 8.0 }
        // Listed with what is in stock: 5 at the opening, 12 bought, 4 removed.
        waitOn(m, "listed with its quantity") { shown(m) is StocksFragment && "Quantity: 13" in texts(m) }
        // The row that shows the quantity must still fit the height budget.
        assertRowFitsThrice(m, "Sourdough")
    }

    @Test
    fun twoPriceTiersAreTypedAndStoredAsTyped() {
        val m = startMain()
        newProduct(m, "Sourdough", "4.50")
        val list = v(m, R.id.rvPricingLevels) as RecyclerView
        val adapter = list.adapter as PricingLevelsAdapter
        // The view model's stock data; its pricingLevels list is compared by identity with the
        // adapter's list after each key.
        val tiers = (shown(m) as ProductFragment).viewModels!!.stockData
        /** Types [text] key by key into field [id] of tier [pos] as a keyboard does: at the cursor of the focused field, the list updated between keys. */
        fun keys(pos: Int, id: Int, text: String) {
            // The holder is looked up afresh on each call, and !! fails if that row is not laid
            // out.
            val field = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<ValidatedInputField>(id).inputField()
            // selectAll makes the first key replace any text already in the field.
            field.requestFocus(); field.selectAll()
            for (key in text) {
                assertTrue("tier $pos keeps the focus", field.isFocused)
                // commitText with cursor position 1 inserts the key at the cursor and leaves the
                // cursor after it, as a keyboard does.
                field.onCreateInputConnection(EditorInfo())!!.commitText(key.toString(), 1)
                // === means the adapter must hold the very same level objects, in the same order,
                // as the view model; equal copies would not pass.
                waitOn(m, "key $key taken") { adapter.currentList.size == tiers.pricingLevels.size && adapter.currentList.indices.all { adapter.currentList[it] === tiers.pricingLevels[it] } }
            }
        }
        // Position 0 is the default tier from newProduct, so each added tier lands at pos + 1.
        for ((pos, tier) in listOf("12" to "46.50", "24" to "40").withIndex()) {
            tap(m, m.getString(R.string.add_new))
            waitOn(m, "tier laid out") { list.findViewHolderForAdapterPosition(pos + 1)?.itemView?.isShown == true }
            keys(pos + 1, R.id.etUnit, tier.first)
            keys(pos + 1, R.id.etDefaultSalesPrice, tier.second)
        }
        press(m, R.id.btnAddNew)
        AppDriver.waitUntil("product stored") { stored("stock").isNotEmpty() }
        val stored = stored("stock").single().getAsJsonArray("pricingLevels").map { it.asJsonObject }
        // The default tier of 1 unit at 4.5 comes first, then 12 at 46.5 and 24 at 40, in the
        // order they were typed.
        assertEquals(listOf(1.0 to 4.5, 12.0 to 46.5, 24.0 to 40.0), stored.map { it.get("units").asDouble to it.getAsJsonObject("salesPrice").get("amount").asDouble })
    }

    @Test
    fun productWithANegativePriceIsFlaggedAndNotSaved() {
        val m = startMain()
        newProduct(m, "Sourdough", "-4.50")
        press(m, R.id.btnAddNew)
        // The wait ends either when the product is stored or when the price error shows; the next
        // line then fails only in the first case.
        AppDriver.waitUntil("price checked") { stored("stock").isNotEmpty() || (shown(m) as? ProductFragment)?.view?.findViewById<View>(R.id.etDefaultSalesPriceError)?.isShown == true }
        assertTrue("stored ${stored("stock")}", stored("stock").isEmpty())
    }

    @Test
    fun productFormShowsEachFieldAndStockControlApartWithItsWord() {
        val m = startMain()
        newProduct(m, "Sourdough", "4.50")
        frames()
        // Eleven views must each be on screen, and no two may overlap: 55 pairs are checked.
        val shown = listOf(R.id.vilName, R.id.etDescription, R.id.vilProductId, R.id.tvAddPricingLevel, R.id.etDefaultSalesPrice, R.id.etUnit,
            R.id.btnGovernmentTax, R.id.tvAddLine, R.id.tvAddStock, R.id.etQuantity, R.id.btnAddNew).map { v(m, it) }
        // getGlobalVisibleRect must return true with a non-zero height, so a hidden or collapsed
        // view fails.
        val places = shown.map { view -> android.graphics.Rect().also { assertTrue(view.getGlobalVisibleRect(it) && it.height() > 0) } }
        for (i in places.indices) for (j in 0 until i) assertTrue("${shown[i]} over ${shown[j]}", !android.graphics.Rect.intersects(places[i], places[j]))
        assertTrue(texts(m).toString(), texts(m).containsAll(listOf(R.string.name, R.string.description, R.string.product_id, R.string.selling_price,
            R.string.quantity, R.string.opening_valuation, R.string.add_stock, R.string.save, R.string.setup_general_info,
            R.string.setup_pricing_levels, R.string.setup_financial_info, R.string.setup_stock, R.string.setup_quantity_in_stock,
            R.string.setup_stock_valuation, R.string.setup_attachments, R.string.setup_add_attachment).map { m.getString(it) }))
    }

    @Test
    fun productPricedBelowCostIsSavedOnlyWhenConfirmed() {
        val m = startMain()
        newProduct(m, "Sourdough", "1")
        // A price of 1 against a purchase cost of 3 triggers the pricing dialog, and nothing is
        // stored until it is confirmed.
        addStock(m, "3", "2")
        press(m, R.id.btnAddNew)
        AppDriver.waitUntil("prices check") { m.getString(R.string.product_pricing_validation_dialog_message) in shownTexts(m) }
        assertTrue(stored("stock").isEmpty())
        click(m, R.id.confirmationDialogPositiveButton)
        AppDriver.waitUntil("saved after confirming") { stored("stock").isNotEmpty() }
    }

    @Test
    fun productsExportedAsCsvFromSetupMenu() {
        // As the product form sends it: 12 bought, of which 8 are left after 4 were removed.
        val m = startMain { b -> b.items("stock").add(Docs.stock(b, j("name" to "Sourdough", "stockBuckets" to arr(listOf(j("quantityLeft" to 8.0,
            "costPrice" to money(b, 2.0), "createdAt" to "01-12-2026", "removeHistory" to arr(listOf(j("date" to "02-12-2026", "quantity" to 4.0))))))), null)) }
        AppDriver.click(m, R.id.setup_dest)
        await(m, StocksFragment::class.java)
        // The menu sits on SetupFragment, not on the shown tab, so it is reached through the
        // activity's fragment list instead of v().
        AppDriver.fragments(m).first { it is SetupFragment }.requireView().findViewById<View>(R.id.ivToolbarActionMenu).performClick(); AppDriver.idle()
        // The Setup screen's own dialog, listed before the tab it shows.
        AppDriver.clickText(AppDriver.fragments(m).last { it is BaseBottomListDialog }.requireView(), "Export products")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent in place; the wait passes once a send intent
        // has been started.
        AppDriver.waitUntil("shared") { app.peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        // The row holds the quoted name, an empty field and 8.0, the quantity left rather than the
        // 12 bought.
        assertTrue(File(RuntimeEnvironment.getApplication().cacheDir, "export.csv").readText().contains("\"Sourdough\",\"\",\"8.0\""))
    }

    @Test
    fun serviceEditedThenDeletedBySwipe() {
        val m = startMain { b -> b.items("service").add(Docs.service(b, j("name" to "Consulting", "description" to "",
            "serviceSellingPrices" to arr(listOf(j("quantity" to 1.0, "priceForEach" to money(b, 80.0))))), null)) }
        servicesTab(m)
        waitText(m, "Consulting")
        AppDriver.clickText(m, "Consulting")
        waitOn(m, "edit form") { "Edit service" in texts(m) && "Consulting" in texts(m) }
        // Renaming from the edit form updates the one stored service; single() fails if a second
        // one was added.
        type(m, R.id.vilName, "Coaching")
        press(m, R.id.btnAddNew)
        waitOn(m, "renamed") { shown(m) is ServicesFragment && "Coaching" in texts(m) }
        assertEquals("Coaching", stored("service").single().get("name").asString)

        // The renamed row is found through its ServiceView by the new name, swiped left, and tvYes
        // confirms.
        swipe(m, left = true) { it is ServiceView && it.name == "Coaching" }
        click(m, R.id.tvYes)
        AppDriver.waitUntil("deleted") { stored("service").isEmpty() }
    }

    @Test
    fun sellingPriceRowsFollowTheListsGivenAndATapNamesItsOwnPrice() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val tapped = mutableListOf<SellingPrice>()
        // Each tap appends the tapped price, so the list records taps in order.
        val adapter = SellingPricesAdapter(EqualsDiffUtil(), { tapped += it }, "GBP")
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        // Three prices: quantities 1, 2 and 3, at 10, 20 and 30 each.
        val prices = (1..3).map { SellingPrice(quantityValue = it.toDouble(), eachValue = 10.0 * it) }
        // The lists given in turn are the first price, all three, and the last two; each must show
        // exactly as many rows.
        for (given in listOf(prices.take(1), prices, prices.drop(1))) {
            assertEquals(given.size, AppDriver.rowsShown(list, adapter, given).size)
        }
        // The first price removed, the rows left keep their binding: each tap still names the price of its row.
        for (i in 0..1) (list.findViewHolderForAdapterPosition(i) as SellingPricesAdapter.SellingPricesViewHolder).view.performClick()
        // Rows 0 and 1 must name the second and third prices, those of the last list given.
        assertEquals(prices.drop(1), tapped)
    }

    @Test
    fun pricingLevelAndOptionRowsFollowTheListsGivenAndAnEmptiedOne() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Level n has n units and a price of 10 × n in GBP; the first argument is left null.
        fun level(n: Int) = PriceLevelView(null, n.toDouble(), PriceView(10.0 * n, "GBP"))
        // Each adapter with its rows 1 to 3, and the caption a row shows (its number); the options are
        // listed as a list dialog lists them, given anew as its search is typed.
        for ((adapter, rows, caption) in listOf(
                Triple(PricingLevelsAdapter(PricingLevelDiffUtil(), false, { _, _ -> }, { _, _, _ -> }, { _, _, _ -> }), (1..3).map(::level),
                    { v: View -> v.findViewById<ValidatedInputField>(R.id.etUnit).inputField().text.toString() }),
                Triple(UniversalListAdapter(EqualsDiffUtil()) {}, (1..3).map { StringOption("$it") }, { v: View -> v.findViewById<TextView>(R.id.tvLabel).text.toString() }))) {
            // The cast lets both adapters go through the same rowsShown call.
            @Suppress("UNCHECKED_CAST") val given = adapter as ListAdapter<Any, *>
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
            // The lists shown in turn are row 1, rows 1 to 3, row 3, then null; null must leave no
            // rows, through orEmpty.
            for (shown in listOf(listOf(1), listOf(1, 2, 3), listOf(3), null)) {
                // Row numbers pick the rows by index minus one, and each laid-out row is read back
                // through its caption.
                val captions = AppDriver.rowsShown(list, given, shown?.map { rows[it - 1] }).map(caption)
                assertEquals(shown?.map { "$it" }.orEmpty(), captions)
            }
        }
    }

    @Test
    fun servicePricedBelowItsCostIsSavedOnlyWhenConfirmed() {
        val m = startMain()
        servicesTab(m)
        AppDriver.click(m, R.id.actionButton)
        await(m, ServiceFragment::class.java)
        type(m, R.id.vilName, "Cake decorating")
        type(m, R.id.etDefaultSalesPrice, "10")
        // A price of 10 against a cost to deliver of 12 triggers the cost warning; nothing is
        // stored until tvYes confirms.
        type(m, R.id.erServiceCost, "12")
        press(m, R.id.btnAddNew)
        AppDriver.waitUntil("cost check") { m.getString(R.string.error_service_price_is_less_than_cost_deliver) in shownTexts(m) }
        assertTrue(stored("service").isEmpty())
        click(m, R.id.tvYes)
        AppDriver.waitUntil("saved after confirming") { stored("service").isNotEmpty() }
    }
}

/** Stand-in contacts book for the contacts screen: one contact with a phone number, an e-mail and a postal address. */
class ContactsBook : ContentProvider() {
    /**
     * Returns true so the provider counts as started.
     */
    override fun onCreate() = true
    /**
     * Ignores projection, selection and order: the URI alone picks a fixed one-row cursor, and any
     * URI other than phone or e-mail gets the postal row.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) = when (uri) {
        Phone.CONTENT_URI -> MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply { addRow(arrayOf("7", "Jane Baker", "0113 496 0000")) }
        Email.CONTENT_URI -> MatrixCursor(arrayOf(Email.DATA)).apply { addRow(arrayOf("jane@bakery.test")) }
        else -> MatrixCursor(arrayOf(StructuredPostal.STREET, StructuredPostal.CITY, StructuredPostal.POSTCODE, StructuredPostal.REGION, StructuredPostal.COUNTRY))
            .apply { addRow(arrayOf("1 Mill Lane", "Leeds", "LS1 1AA", "", "UK")) }
    }
    /**
     * Writes are not supported: inserts return null and deletes and updates report no rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
