package com.dradarex.base.ui.main.setup

import com.dradarex.base.ui.main.setup.new_customer.NewCustomerVM
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a customer through NewCustomerVM: a one-letter name is refused, a proper one is stored by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewCustomerVMTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    @Test
    fun addCustomerAfterRefusedName() {
        server.loggedInOwner(email)
        val vm = NewCustomerVM().apply { createCustomer() }
        vm.screenData.name.set("A")
        vm.onAcceptClicked(false)
        waitUntil { vm.nameError.get() != null }
        assertTrue(server.store.items(email, "customer").isEmpty())

        vm.screenData.name.set("Acme Ltd")
        vm.screenData.email.set("acme@shop.test")
        vm.onAcceptClicked(false)
        waitUntil { server.store.items(email, "customer").isNotEmpty() }
        val stored = server.store.items(email, "customer").single()
        assertEquals("Acme Ltd", stored.get("name").asString)
        assertEquals("acme@shop.test", stored.get("email").asString)
    }
}
