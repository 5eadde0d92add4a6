/*
 * Exercises BaseViewModel.launchRestrictedAction two ways. gate() builds an anonymous view model
 * over a Session and PermissionsDatabase seeded with one business and a list of granted
 * permissions, then reports whether the block ran and which specific Actions it emitted. The
 * unpaid-owner test instead drives the real dashboard through AppDriver and checks that the plans
 * dialog replaces the sale form and leads to SettingsActivity's subscription list.
 */
package com.dradarex.base.app.base

import android.os.Looper
import com.app.data.database.Permission
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.user.BusinessPermissionsEntity
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.clickInDialog
import com.dradarex.base.ui.main.onboardedOwner
import com.dradarex.base.ui.main.sales.invoices.newsale.BaseSaleFragment
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.utils.ui.dialogs.SubscriptionDialog
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** BaseViewModel.launchRestrictedAction: the action runs only with the permission; else the unpaid owner is offered the plans and a shared user is told permissions are missing. */
@RunWith(RobolectricTestRunner::class)
class RestrictedActionGateTest {

    @get:Rule val server = StubServerRule()

    /**
     * Returns whether the action ran and the actions it emitted. With shared set, business b1 goes
     * in the second list passed to saveBusinesses, otherwise in the first; it is selected either
     * way.
     */
    private fun gate(shared: Boolean, granted: List<String>): Pair<Boolean, List<Actions>> {
        val koin = GlobalContext.get()
        val business = BusinessEntity(id = "b1", companyName = "Shop")
        koin.get<Session>().run {
            if (shared) saveBusinesses(emptyList(), listOf(business)) else saveBusinesses(listOf(business), emptyList())
            setSelectedBusiness("b1")
        }
        // The permissions are stored per business id, so they must use the same b1 that was just
        // selected.
        koin.get<PermissionsDatabase>().setPermissions(listOf(BusinessPermissionsEntity("b1", granted)))

        val vm = object : BaseViewModel() {}
        val seen = mutableListOf<Actions>()
        // Plain Actions instances are filtered out, so only specific outcomes such as
        // OpenMissingPermissionsDialog are recorded.
        vm.actions.observeForever { if (it != null && it::class != Actions::class) seen += it }
        var ran = false
        vm.launchRestrictedAction(Permission.SALES_INVOICE_WRITE) { ran = true }
        // Idling the main looper lets any work the view model posted run before ran and seen are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return ran to seen
    }

    @Test
    fun grantedPermissionRunsTheAction() {
        val (ran, seen) = gate(shared = false, granted = listOf("SALES_INVOICE_WRITE"))
        assertTrue(ran)
        assertEquals(emptyList<Actions>(), seen)
    }

    @Test
    fun unpaidOwnerWithoutPermissionIsSentToSubscriptions() {
        // Unlike the other tests, the owner is onboarded on the server and logged in through
        // UserRepository, so the gate is reached from the dashboard.
        server.onboardedOwner()
        AppDriver.logIn("owner@shop.test", "Secret123")
        val main = AppDriver.startMain()
        // The dashboard's add-invoice button is gated: the plans are offered instead of the form; "Upgrade now" opens them.
        AppDriver.click(main, R.id.homeMenuAddInvoice)
        AppDriver.waitUntil("offer") { AppDriver.fragments(main).any { it is SubscriptionDialog } }
        assertFalse(AppDriver.fragments(main).any { it is BaseSaleFragment })
        clickInDialog(main, "Upgrade now")
        // follow() launches the activity the dialog button asked for; the cast fails if it is
        // anything but SettingsActivity.
        val settings = AppDriver.follow() as SettingsActivity
        assertTrue(settings.intent.getBooleanExtra("com.dradarex.base.arguments.SHOW_AVAILABLE_SUBSCRIPTIONS", false))
        AppDriver.waitUntil("plans") { AppDriver.shownFragment(settings)?.javaClass?.simpleName == "SubscriptionsFragment" }
    }

    @Test
    fun sharedBusinessWithoutPermissionShowsMissingPermissions() {
        val (ran, seen) = gate(shared = true, granted = emptyList())
        assertFalse(ran)
        assertEquals(listOf<Actions>(OpenMissingPermissionsDialog), seen)
    }
}
