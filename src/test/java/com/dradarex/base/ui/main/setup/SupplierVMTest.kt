package com.dradarex.base.ui.main.setup

import com.dradarex.base.ui.main.setup.new_supplier.SupplierVM
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a supplier through SupplierVM: a malformed e-mail is refused, then the supplier is stored. */
@RunWith(RobolectricTestRunner::class)
class SupplierVMTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    @Test
    fun addSupplierAfterRefusedEmail() {
        server.loggedInOwner(email)
        val vm = SupplierVM().apply { createSupplier(null) }
        vm.screenData.name.set("Flour Mill")
        vm.screenData.email.set("not-an-email")
        vm.onAcceptClicked()
        waitUntil { !vm.emailError.get().isNullOrEmpty() }
        assertTrue(server.store.items(email, "supplier").isEmpty())

        vm.screenData.email.set("mill@shop.test")
        vm.onAcceptClicked()
        waitUntil { server.store.items(email, "supplier").isNotEmpty() }
        assertEquals("Flour Mill", server.store.items(email, "supplier").single().get("name").asString)
    }
}
