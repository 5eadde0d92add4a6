package com.dradarex.base.ui.main.setup

import com.dradarex.base.ui.main.setup.new_product.ProductVM
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a product through ProductVM: a one-letter name is refused, then the product is stored. */
@RunWith(RobolectricTestRunner::class)
class ProductVMTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    @Test
    fun addProductAfterRefusedName() {
        server.loggedInOwner(email)
        val vm = ProductVM().apply { createMode() }
        vm.screenData.name.set("A")
        vm.onAcceptClicked()
        waitUntil { !vm.screenData.nameError.get().isNullOrEmpty() }
        assertTrue(server.store.items(email, "stock").isEmpty())

        vm.screenData.name.set("Sourdough loaf")
        vm.updatePriceLevelPrice(4.5, vm.stockData.pricingLevels.first())
        vm.onAcceptClicked()
        waitUntil { server.store.items(email, "stock").isNotEmpty() }
        assertEquals("Sourdough loaf", server.store.items(email, "stock").single().get("name").asString)
    }
}
