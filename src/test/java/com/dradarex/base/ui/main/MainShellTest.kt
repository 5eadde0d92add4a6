package com.dradarex.base.ui.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.data.database.TokenDatabase
import com.app.data.entity.user.BillingTokenEntity
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.SplashActivity
import com.dradarex.base.ui.main.home.HomeFragment
import com.dradarex.base.ui.main.sales.estimates.EstimatesFragment
import com.dradarex.base.ui.main.sales.invoices.SaleInvoicesFragment
import com.dradarex.base.ui.main.setup.SetupFragment
import com.dradarex.base.ui.main.setup.customer.CustomersFragment
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerFragment
import com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM
import com.dradarex.base.utils.ui.adapter.UniversalListFragment
import com.dradarex.base.ui.webView.WebViewActivity
import com.dradarex.base.utils.ui.dialogs.ConfirmationDialogNew
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.addDays
import com.dradarex.stub.server.formatDate
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The owner of one business, onboarded, logged in through the app's repository. */
internal fun StubServerRule.onboardedOwner(email: String = "owner@shop.test") = store.addUser(email, "Secret123").also {
    it.onboarded = true
    store.addBusiness(email)
}

/** The dialog shown last in [activity] (any fragment level). */
internal fun shownDialog(activity: Activity): DialogFragment =
    AppDriver.fragments(activity).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }

/** Taps the row or button with [text] in the dialog shown last. */
internal fun clickInDialog(activity: Activity, text: String) =
    AppDriver.clickText(shownDialog(activity).dialog!!.window!!.decorView, text)

/** Selects each of the bottom [tabs] in turn and waits for its screen of [screens] to be resumed. */
internal fun openEachTab(main: Activity, tabs: List<Int>, screens: List<kotlin.reflect.KClass<*>>) =
    tabs.zip(screens).forEach { (tab, screen) ->
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        AppDriver.waitUntil(screen.simpleName!!) { AppDriver.fragments(main).any { screen.isInstance(it) && it.isResumed } }
    }

/** Main shell: bottom tabs and graph, the refresh on start, the expiring-plan offer, the e-mail link. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    @Test
    fun bottomTabsOpenTheirScreensAndStartSendsCachedTokens() {
        server.onboardedOwner(email)
        AppDriver.logIn(email, "Secret123")
        // A purchase token that could not be sent before waits in the app's store.
        GlobalContext.get().get<TokenDatabase>().addToken(BillingTokenEntity("tok-1", "com.dradarex.base.easyinvoice", "com.easyinvoice.product.monthly"))
        val main = AppDriver.startMain()

        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(listOf("Home", "Invoices", "Estimates", "Customers", "Setup"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // Every tab shows its word, not only the selected one.
        assertEquals(listOf("Home", "Invoices", "Estimates", "Customers", "Setup"), AppDriver.texts(nav))
        val screens = listOf(SaleInvoicesFragment::class, EstimatesFragment::class, CustomersFragment::class, SetupFragment::class, HomeFragment::class)
        openEachTab(main, listOf(R.id.invoices_dest, R.id.estimates_dest, R.id.customers_dest, R.id.setup_dest, R.id.home_dest), screens)
        // onStart sent the cached token (the stand-in cannot verify it, so the app keeps it for later).
        AppDriver.waitUntil("token sent") { server.store.user(email)!!.billingTokens.any { it.toString().contains("tok-1") } }
        // Unpaid: no plan is ending, so no offer follows the PIN screen.
        assertTrue(AppDriver.fragments(main).none { it is ConfirmationDialogNew })
    }

    @Test
    fun planEndingSoonIsOfferedAfterThePinScreen() {
        server.onboardedOwner(email)
        server.store.setPlan(email, expiryDate = formatDate(addDays(Date(), 3)))
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        AppDriver.waitUntil("offer") { AppDriver.fragments(main).any { it is ConfirmationDialogNew } }
        assertTrue(AppDriver.texts(shownDialog(main).dialog!!.window!!.decorView).contains("Subscription ends soon"))
        clickInDialog(main, "Buy now")
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("${server.url}/subscription", web.getStringExtra("com.dradarex.base.arguments.URL"))
    }

    @Test
    fun mailConfirmationLinkIsOpenedByTheStartAndConfirmedByMain() {
        val user = server.onboardedOwner(email)
        AppDriver.logIn(email, "Secret123")
        user.confirmed = false
        val pm = RuntimeEnvironment.getApplication().packageManager
        // Other links are not taken by the app.
        assertNull(pm.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${server.url}/api/user/other/x")).addCategory(Intent.CATEGORY_BROWSABLE), 0))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${server.url}/api/user/mail-confirmation/${user.confirmToken}")).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = pm.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)
        // Logged in, the start hands the link on to the main screen, which confirms it.
        AppDriver.followAll(AppDriver.launch(link, SplashActivity::class.java))
        AppDriver.waitUntil("confirmed") { user.confirmed }
    }

    @Test
    fun customerTypeIsPickedFromTheUniversalList() {
        server.onboardedOwner(email)
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.customers_dest
        AppDriver.waitUntil("customers") { AppDriver.shownFragment(main) is CustomersFragment }
        AppDriver.click(main, R.id.actionButton)
        AppDriver.waitUntil("customer form") { AppDriver.shownFragment(main) is NewCustomerFragment }
        val vm = (AppDriver.shownFragment(main) as NewCustomerFragment).viewModels!!
        // The form starts as an account; cleared here so that the pick coming back is seen.
        vm.targetEntityType.value = null
        AppDriver.click(main, R.id.btnType)
        AppDriver.waitUntil("type list") { AppDriver.shownFragment(main) is UniversalListFragment }
        assertEquals(listOf("Type", "Account"), AppDriver.texts(main).take(2))
        AppDriver.clickText(main, "Account")
        AppDriver.waitUntil("back on the form with the type") {
            AppDriver.shownFragment(main) is NewCustomerFragment && vm.targetEntityType.value == NewCustomerVM.EntityType.ACCOUNT
        }
    }
}
