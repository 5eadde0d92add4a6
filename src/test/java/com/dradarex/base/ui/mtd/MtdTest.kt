package com.dradarex.base.ui.mtd

import android.os.Looper
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.entity.user.DeviceDetails
import com.dradarex.base.app.base.Resource
import com.dradarex.base.ui.mtd.lists.MTDTaxView
import com.dradarex.base.ui.mtd.lists.MTDTaxesVM
import com.dradarex.base.ui.mtd.lists.PaymentsDataManager
import com.dradarex.base.ui.mtd.lists.TaxesDataManager
import com.dradarex.base.ui.mtd.login.MTDLoginVM
import com.dradarex.stub.server.StubServerRule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** VAT returns: signing in at the tax authority (its pages answer the app's bridge), then obligations and payments. */
@RunWith(RobolectricTestRunner::class)
class MtdTest {

    @get:Rule val server = StubServerRule(appType = "Dradarex")

    private val email = "vat@shop.test"

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    private fun logIn() = runBlocking {
        server.store.addUser(email, "Secret123")
        server.store.addBusiness(email)
        val result = GlobalContext.get().get<UserRepository>().loginUser(email, "Secret123", "Dradarex", "GP",
            DeviceDetails(deviceId = "d1", deviceName = "Pixel", deviceModel = "Pixel 8", osVersion = "15"))
        assertTrue("$result", result is Result.Ok)
    }

    private fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun signInAtTheTaxAuthorityThenListObligations() {
        logIn()
        val vm = MTDLoginVM()
        val url = (await { vm.authorizationUrlResource.value as? Resource.Success })?.data!!
        // What the web view shows: the grant page; granting answers the app's bridge.
        val grant = Regex("href=\"([^\"]+/grant[^\"]*)\"").find(page(url))!!.groupValues[1]
        assertTrue(page(grant).contains("AndroidMTD.success()"))

        vm.initMTD()
        assertEquals(true, await { vm.navigateToMTDStatusScreen.value })
        val obligations = runBlocking { TaxesDataManager().fetchData(true, 1) }
        val periods = (obligations as Result.Ok).value.items
        assertEquals(5, periods.size)
        // The list screen puts the current quarter first, under its header.
        val shown = MTDTaxesVM().prepareData((obligations).value)!!.items.map { it as MTDTaxView }
        assertTrue(shown.first().current)
        assertNotNull(shown.first().headerText)
        assertTrue(runBlocking { PaymentsDataManager().fetchData(true, 1) } is Result.Ok)
    }

    @Test
    fun deniedSignInLeavesTheListsClosed() {
        logIn()
        val vm = MTDLoginVM()
        val url = (await { vm.authorizationUrlResource.value as? Resource.Success })?.data!!
        val deny = Regex("href=\"([^\"]+/deny[^\"]*)\"").find(page(url))!!.groupValues[1]
        assertTrue(page(deny).contains("AndroidMTD.failed()"))
        vm.initMTD()
        // Still asked to sign in; the status screen is not opened.
        assertNotNull(await { (vm.authorizationUrlResource.value as? Resource.Success)?.data })
        assertEquals(null, vm.navigateToMTDStatusScreen.value)
    }
}
