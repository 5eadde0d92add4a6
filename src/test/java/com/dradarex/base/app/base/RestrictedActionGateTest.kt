package com.dradarex.base.app.base

import android.os.Looper
import com.app.data.database.Permission
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.business.BusinessEntity
import com.app.data.entity.user.BusinessPermissionsEntity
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

/** BaseViewModel.launchRestrictedAction: the action runs only with the permission; else the unpaid owner is sent to subscriptions and a shared user is told permissions are missing. */
@RunWith(RobolectricTestRunner::class)
class RestrictedActionGateTest {

    @get:Rule val server = StubServerRule()

    private fun gate(shared: Boolean, granted: List<String>): Pair<Boolean, List<Actions>> {
        val koin = GlobalContext.get()
        val business = BusinessEntity(id = "b1", companyName = "Shop")
        koin.get<Session>().run {
            if (shared) saveBusinesses(emptyList(), listOf(business)) else saveBusinesses(listOf(business), emptyList())
            setSelectedBusiness("b1")
        }
        koin.get<PermissionsDatabase>().setPermissions(listOf(BusinessPermissionsEntity("b1", granted)))

        val vm = object : BaseViewModel() {}
        val seen = mutableListOf<Actions>()
        vm.actions.observeForever { if (it != null && it::class != Actions::class) seen += it }
        var ran = false
        vm.launchRestrictedAction(Permission.SALES_INVOICE_WRITE) { ran = true }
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
        val (ran, seen) = gate(shared = false, granted = listOf("CUSTOMER_WRITE"))
        assertFalse(ran)
        assertEquals(listOf<Actions>(OpenSubscriptions), seen)
    }

    @Test
    fun sharedBusinessWithoutPermissionShowsMissingPermissions() {
        val (ran, seen) = gate(shared = true, granted = emptyList())
        assertFalse(ran)
        assertEquals(listOf<Actions>(OpenMissingPermissionsDialog), seen)
    }
}
