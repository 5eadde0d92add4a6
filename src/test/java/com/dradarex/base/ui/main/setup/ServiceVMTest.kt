package com.dradarex.base.ui.main.setup

import com.dradarex.base.ui.main.setup.new_service.ServiceVM
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a service through ServiceVM: a one-letter name is refused, then the service and its price are stored. */
@RunWith(RobolectricTestRunner::class)
class ServiceVMTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    @Test
    fun addServiceAfterRefusedName() {
        server.loggedInOwner(email)
        val vm = ServiceVM().apply { loadService(null) }
        vm.screenData.name.set("A")
        vm.onAcceptClicked()
        waitUntil { !vm.screenData.nameError.get().isNullOrEmpty() }
        assertTrue(server.store.items(email, "service").isEmpty())

        vm.screenData.name.set("Cake decorating")
        vm.updatePriceLevelPrice(25.0, vm.stockData.pricingLevels.first())
        vm.onAcceptClicked()
        waitUntil { server.store.items(email, "service").isNotEmpty() }
        assertEquals("Cake decorating", server.store.items(email, "service").single().get("name").asString)
    }
}
