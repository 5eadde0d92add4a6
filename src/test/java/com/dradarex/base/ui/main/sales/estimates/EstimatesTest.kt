/*
 * Robolectric tests that drive the Estimates tab against the stub server held by `server`. Each
 * test first calls `estimatesTab` to seed `server.store` with a user, business and customer, and
 * optionally an estimate or credit note. It then logs in, starts the main screen and selects the
 * estimates destination. Helpers open the new-estimate form, open a stored estimate, swipe list
 * rows or pick toolbar menu items. Results are checked in `EstimateVM` or `BaseSaleVM` state, in
 * launched intents and in what the store kept. Some steps lock `server.store` so that server
 * replies arrive only at a chosen point in the UI flow.
 */
package com.dradarex.base.ui.main.sales.estimates

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.app.data.database.Permission
import com.dradarex.base.AppDriver
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.R
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.main.expenses.popupClick
import com.dradarex.base.ui.main.expenses.press
import com.dradarex.base.ui.main.expenses.type
import com.dradarex.base.ui.main.sales.estimates.new_estimate.NewEstimateFragment
import com.dradarex.base.ui.main.sales.estimates.new_estimate.viewmodel.EstimateVM
import com.dradarex.base.ui.main.sales.invoices.newsale.BaseSaleFragment
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.BaseSaleVM
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoiceViewActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.custom_product.CustomProduct
import com.dradarex.base.utils.ui.dialogs.SubscriptionDialog
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.arr
import com.dradarex.stub.server.j
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.suppot.databind.ext.getViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** Estimates from the main screen's Estimates tab: new estimate stored, past expiry refused, conversion gated. */
@RunWith(RobolectricTestRunner::class)
class EstimatesTest {

    /**
     * JUnit makes a new test-class instance per test method, so each test gets its own rule and an
     * empty store.
     */
    @get:Rule val server = StubServerRule()
    /**
     * Used both for logging in and for every `server.store` lookup, so seeded data and assertions
     * refer to the same account.
     */
    private val email = "owner@shop.test"

    /**
     * Seeds the data, then returns the activity only once `EstimatesFragment` is shown. For
     * example, `withEstimate = true, credit = 100.0` adds one estimate of 1 × 80.00 GBP and a
     * credit note of 100.00 GBP for Acme Ltd. With `credit = 0.0` no note is added, and `paid =
     * false` leaves the plan unset.
     */
    private fun estimatesTab(paid: Boolean = true, withEstimate: Boolean = false, credit: Double = 0.0): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        val b = server.store.addBusiness(email)
        val customer = Docs.customer(b, j("name" to "Acme Ltd", "email" to "acme@shop.test", "due" to 14), null)
        b.items("customer").add(customer)
        // The expiry is 30 days after today, so the seeded estimate is still open; the PDF check
        // in `previewsOfANewAndAStoredEstimate` builds the same date. Its single line gives the
        // 80.00 total that the conversion and PDF tests rely on.
        if (withEstimate) b.items("estimate").add(Docs.document(b, j("customerId" to customer.get("id").asString,
            "expireDate" to java.time.LocalDate.now().plusDays(30).toString(),
            "lines" to arr(listOf(j("name" to "Design work", "quantity" to 1.0, "amount" to j("amount" to 80.0, "currency" to "GBP"))))),
            "estimate", null))
        // One note line for the same customer, so the note's free credit equals `credit` until a
        // sale takes some of it.
        if (credit > 0) b.items("creditNote").add(Docs.note(b, j("customer" to customer.get("id").asString,
            "creditNotesLines" to arr(listOf(j("name" to "Goodwill", "quantity" to 1.0, "amount" to j("amount" to credit, "currency" to "GBP"))))), "creditNote"))
        // Only paid users get a plan; the permission wait below runs only in that case.
        if (paid) server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        // MainActivity loads the permissions on start; the add button is gated by them.
        if (paid) AppDriver.waitUntil("permissions") { PermissionController.hasAccess(Permission.ESTIMATE_WRITE) }
        // Setting `selectedItemId` selects the tab as a tap would, which makes the app show the
        // estimates list.
        AppDriver.view<BottomNavigationView>(main, R.id.bottomNavigation).selectedItemId = R.id.estimates_dest
        AppDriver.waitUntil("estimates list") { AppDriver.shownFragment(main) is EstimatesFragment }
        return main
    }

    /**
     * The new-estimate screen with the customer chosen in the picker and one line. The server answers only once the
     * picker is open (as on a slow line), so the estimate's next number comes while the form is away.
     */
    private fun newEstimate(main: Activity): EstimateVM {
        // `held` confirms that the background thread owns the store's monitor before any tap.
        // `release` frees it once the picker is open.
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // The 10-second limit on `release.await` bounds how long the store can stay locked if the
        // test fails before releasing it.
        thread { synchronized(server.store) { held.countDown(); release.await(10, TimeUnit.SECONDS) } }
        held.await()
        AppDriver.click(main, R.id.actionButton)
        AppDriver.click(main, R.id.btnChooseCustomer)
        // Released only after the chooser is open, so the server's reply lands while the form is
        // off screen.
        release.countDown()
        AppDriver.waitUntil("customer list") { "Acme Ltd" in AppDriver.texts(main) }
        AppDriver.clickText(main, "Acme Ltd")
        // Gets the activity-scoped `EstimateVM`; the waits below read their state from this
        // instance.
        val vm = ViewModelProviders.of(main as FragmentActivity)[EstimateVM::class.java]
        AppDriver.waitUntil("customer chosen") { vm.estimateState.customer?.name == "Acme Ltd" }
        // The next number comes from the server; a save before it is refused.
        AppDriver.waitUntil("estimate number") { !vm.estimateState.estimateNo.get().isNullOrEmpty() }
        // Adds the line directly, as the line screen would hand it back: 2 × 50.00.
        vm.saveProduct(CustomProduct(name = "Design work", quantity = 2.0, amount = BigDecimal("50.00")))
        return vm
    }

    /** The save button (an AnimatedLoadingButton: its inner button takes the click). */
    private fun save(main: Activity) {
        AppDriver.view<View>(main, R.id.btnSaveInvoice).findViewById<View>(R.id.button).performClick()
        // Runs the queued main-looper work so the click's handling has happened before the caller
        // checks anything.
        AppDriver.idle()
    }

    @Test
    fun newEstimateIsStored() {
        val main = estimatesTab()
        val vm = newEstimate(main)
        // A customer made from the chooser is applied once: one chosen after it stays when the form comes back into view.
        fun chooser() { AppDriver.click(main, R.id.btnChooseCustomer); AppDriver.waitUntil("customer list") { AppDriver.shownFragment(main) !is NewEstimateFragment && "Acme Ltd" in AppDriver.texts(main) } }
        // The chooser's own action button opens the new-customer form.
        chooser(); AppDriver.shownFragment(main)!!.requireView().findViewById<View>(R.id.actionButton).performClick(); AppDriver.idle()
        type(main, R.id.ifName, "Bolt Co"); press(main, R.id.btnAddNewCustomer)
        AppDriver.waitUntil("new customer applied") { AppDriver.shownFragment(main) is NewEstimateFragment && vm.estimateState.customer?.name == "Bolt Co" }
        // Acme Ltd is chosen after Bolt Co was applied, so Acme must win from here on.
        chooser(); AppDriver.clickText(main, "Acme Ltd")
        AppDriver.waitUntil("Acme Ltd chosen") { AppDriver.shownFragment(main) is NewEstimateFragment && vm.estimateState.customer?.name == "Acme Ltd" }
        // Opens the chooser and leaves without choosing. The repeated sleep-and-idle rounds give
        // any late result time to arrive before checking that Bolt Co was not applied again.
        chooser(); main.onBackPressed(); repeat(5) { Thread.sleep(200); AppDriver.idle() }
        assertEquals("Acme Ltd", vm.estimateState.customer?.name)
        // Its buttons, switches and selectors say what they do; the save is tapped by its word.
        assertEquals(emptyList<String>(), listOf(R.string.save, R.string.preview, R.string.prices_include_tax, R.string.customer,
            R.string.estimate_terms, R.string.docs_expiry_date, R.string.estimate_note, R.string.currency, R.string.docs_add_line).map { main.getString(it) } - AppDriver.texts(main))
        AppDriver.clickText(main, main.getString(R.string.save))
        AppDriver.waitUntil("estimate stored") { server.store.items(email, "estimate").isNotEmpty() }
        val stored = server.store.items(email, "estimate").single()
        // No estimate existed before, so the first stored number is EST-0001.
        assertEquals("EST-0001", stored.get("number").asString)
        // The stored lines are kept under `invoiceLines`, not the seeded `lines` key.
        assertEquals("Design work", stored.getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)
    }

    @Test
    fun expiryDateInThePastIsRefused() {
        val main = estimatesTab()
        val vm = newEstimate(main)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // `Calendar` months start at 0, matching what a date picker passes to `onDateSet`.
        vm.onDateSet(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        save(main)
        // The sleep and idle let the save's validation finish; it must set `dateError` and store
        // nothing.
        Thread.sleep(300); AppDriver.idle()
        assertEquals(main.getString(R.string.error_date_in_the_past), vm.estimateState.dateError.get())
        assertTrue(server.store.items(email, "estimate").isEmpty())
    }

    private fun swipeLeftFirstRow(main: Activity) {
        val list = AppDriver.shownFragment(main) as EstimatesFragment
        // The swipe needs a real row, so this waits until the cached list data holds an
        // `EstimateView`.
        AppDriver.waitUntil("estimate row") { list.viewModels?.cachedData()?.items.orEmpty().any { it is EstimateView } }
        val row = list.viewModels!!.cachedData()!!.items.first { it is EstimateView }
        // Calls the left-swipe handler directly with position 0 and an empty callback, as a swipe
        // gesture would.
        list.onSwipeToLeft(row, 0) {}
        AppDriver.idle()
    }

    @Test
    fun conversionNeedsSubscription() {
        val main = estimatesTab(paid = false, withEstimate = true)
        swipeLeftFirstRow(main)
        // Without a plan the conversion shows the subscription offer instead of creating a sale.
        AppDriver.waitUntil("subscription offer") { AppDriver.fragments(main).any { it is SubscriptionDialog } }
        assertTrue(server.store.items(email, "sale").isEmpty())
    }

    @Test
    fun conversionOnAPaidPlanOpensTheInvoice() {
        // The customer holds a free credit note of 100.00.
        val main = estimatesTab(withEstimate = true, credit = 100.0)
        swipeLeftFirstRow(main)
        AppDriver.waitUntil("invoice editor") { AppDriver.shownFragment(main) is BaseSaleFragment }
        // `single` also checks that the conversion created exactly one sale.
        val sale = server.store.items(email, "sale").single()
        assertEquals("Design work", sale.getAsJsonArray("invoiceLines")[0].asJsonObject.get("name").asString)
        // The converted estimate is switched inactive.
        assertEquals(false, server.store.items(email, "estimate").single().get("isActive").asBoolean)
        assertTrue(sale.get("number").asString in AppDriver.texts(main))
        // The invoice (80.00) takes 80.00 of the note; a line of 6.00 added and saved takes 6.00 more: nothing is due, 14.00 stays free.
        fun credited(balance: String, free: String) = synchronized(server.store) { server.store.business(email).let { b ->
            assertEquals(listOf(balance, free), listOf(Docs.balance(b, b.items("sale").single()), Docs.freeCredit(b.items("creditNote").single())).map { it.toPlainString() }) } }
        // 100.00 − 80.00 = 20.00 stays free, and the 80.00 invoice owes 0.00.
        credited("0.00", "20.00")
        (main as MainActivity).getViewModel(BaseSaleVM::class)!!.saveProduct(CustomProduct(name = "Extra hours", quantity = 1.0, amount = BigDecimal("6.00")))
        AppDriver.idle()
        // Reads the text that follows each label: the 6.00 extra is covered by credit, so 0.00
        // remains outstanding.
        AppDriver.texts(main).let { t -> assertEquals(listOf("£6.00", "£0.00"), listOf("Credit note", "Outstanding balance").map { t[t.indexOf(it) + 1] }) }
        AppDriver.clickText(main, "Save")
        // No bank account is in the invoice's currency: the app asks before saving.
        AppDriver.waitUntil("question") { AppDriver.fragments(main).any { it is DialogFragment } }
        // The dialog draws in its own window, so its "Yes" is searched in the dialog's decor view
        // rather than the activity's.
        AppDriver.clickText((AppDriver.fragments(main).last { it is DialogFragment } as DialogFragment).dialog!!.window!!.decorView, "Yes")
        AppDriver.waitUntil("invoice updated") { server.store.items(email, "sale").single().getAsJsonArray("invoiceLines").size() == 2 }
        // 20.00 − 6.00 = 14.00 stays free on the note.
        credited("0.00", "14.00")
    }

    /** The estimate list's row of the seeded estimate tapped: the estimate opens for editing. */
    private fun openStored(main: Activity): EstimateVM {
        AppDriver.waitUntil("estimate row") { "EST-0001" in AppDriver.texts(main) }
        AppDriver.clickText(main, "EST-0001")
        val vm = ViewModelProviders.of(main as FragmentActivity)[EstimateVM::class.java]
        // Waits for both the id and the customer, since either can arrive first.
        AppDriver.waitUntil("estimate loaded") { vm.estimateState.estimateId != null && vm.estimateState.customer != null }
        return vm
    }

    /** The edit screen's toolbar menu, then [item] in it. */
    private fun menu(main: Activity, item: String) {
        // This container opens the popup menu; `popupClick` then taps the item by its title.
        AppDriver.shownFragment(main)!!.requireView().findViewById<View>(R.id.toolbarActionRightContainer).performClick()
        AppDriver.idle()
        popupClick(item)
    }

    /**
     * `nextStartedActivity` removes each intent it returns, so an intent for any other activity is
     * consumed here and gives null.
     */
    private fun previewStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.takeIf { it.component?.className == InvoiceViewActivity::class.java.name }

    @Test
    fun editedEstimateIsUpdated() {
        val main = estimatesTab(withEstimate = true)
        val vm = openStored(main)
        // Only a stored estimate can be switched inactive.
        assertTrue(AppDriver.texts(main).containsAll(listOf(R.string.edit_estimate, R.string.active).map { main.getString(it) }))
        vm.saveProduct(CustomProduct(name = "Extra hours", quantity = 1.0, amount = BigDecimal("20.00")))
        save(main)
        // The original line plus the added one gives two lines.
        AppDriver.waitUntil("estimate updated") { server.store.items(email, "estimate").single().getAsJsonArray("invoiceLines").size() == 2 }
        // An update keeps the estimate's number.
        assertEquals("EST-0001", server.store.items(email, "estimate").single().get("number").asString)
        AppDriver.waitUntil("preview of the update") { previewStarted() != null }
    }

    @Test
    fun resendOpensTheStoredEstimate() {
        val main = estimatesTab(withEstimate = true)
        openStored(main)
        menu(main, "Resend estimate")
        var preview: Intent? = null
        AppDriver.waitUntil("preview") { preview = previewStarted(); preview != null }
        val id = server.store.items(email, "estimate").single().get("id").asString
        assertEquals(id, preview!!.getStringExtra("com.dradarex.base.arguments.ARG_PREVIEW_INVOICE_ID"))
        assertEquals("acme@shop.test", preview!!.getStringExtra("com.dradarex.base.arguments.ARG_PREVIEW_EMAIL_CLIENT"))
        // The path points to a PDF that was actually written.
        assertTrue(File(preview!!.getStringExtra("com.dradarex.base.arguments.ARG_PATH")!!).length() > 0)
    }

    @Test
    fun similarEstimateIsStoredAsANewOne() {
        val main = estimatesTab(withEstimate = true)
        val vm = openStored(main)
        menu(main, "Create similar")
        // The same view model switches to a new estimate with the next number.
        AppDriver.waitUntil("new number") { vm.estimateState.estimateNo.get() == "EST-0002" }
        assertTrue(main.getString(R.string.new_estimate) in AppDriver.texts(main))
        save(main)
        AppDriver.waitUntil("second estimate") { server.store.items(email, "estimate").size == 2 }
        // The copy is stored second and keeps the seeded estimate's customer.
        val copy = server.store.items(email, "estimate")[1]
        assertEquals("EST-0002", copy.get("number").asString)
        assertEquals(server.store.items(email, "estimate")[0].get("customerId"), copy.get("customerId"))
    }

    @Test
    fun previewsOfANewAndAStoredEstimate() {
        val main = estimatesTab(withEstimate = true)
        // A stored estimate: the row swiped right downloads its PDF.
        val list = AppDriver.shownFragment(main) as EstimatesFragment
        AppDriver.waitUntil("estimate row") { list.viewModels?.cachedData()?.items.orEmpty().any { it is EstimateView } }
        list.onSwipeToRight(list.viewModels!!.cachedData()!!.items.first { it is EstimateView }, 0) {}
        var preview: Intent? = null
        AppDriver.waitUntil("stored estimate preview") { preview = previewStarted(); preview != null }
        // Printed as an estimate, with the date it expires.
        val pdf = File(preview!!.getStringExtra("com.dradarex.base.arguments.ARG_PATH")!!).readText(Charsets.ISO_8859_1)
        // The expiry matches the seeded date, and the total is the seeded line of 1 × 80.00 GBP.
        assertTrue(listOf("Expires: ${java.time.LocalDate.now().plusDays(30)}", "Estimate Total: 80.00 GBP").all { it in pdf })
        // A new one: previewed before saving, nothing stored.
        newEstimate(main)
        AppDriver.view<View>(main, R.id.btnPreview).findViewById<View>(R.id.button).performClick()
        AppDriver.waitUntil("new estimate preview") { previewStarted() != null }
        // A preview must not store anything, so only the seeded estimate remains.
        assertEquals(1, server.store.items(email, "estimate").size)
    }

    @Test
    fun emptyListOffersANewEstimate() {
        val main = estimatesTab()
        val list = AppDriver.shownFragment(main) as EstimatesFragment
        // Requiring loaded data means the empty-list text comes from an empty server answer, not
        // from the screen before loading.
        AppDriver.waitUntil("empty view") { list.viewModels?.cachedData() != null && "No estimates yet" in AppDriver.texts(main) }
        Thread.sleep(100); AppDriver.idle()
        AppDriver.clickText(main, "Add an estimate")
        AppDriver.waitUntil("new estimate") { AppDriver.shownFragment(main) is NewEstimateFragment }
    }
}
