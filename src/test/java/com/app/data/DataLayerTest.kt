/*
 * Runs the repositories, session and local databases, resolved from Koin, against a server run by
 * StubServerRule whose store each test seeds and inspects. Each test seeds a user, business or
 * plan through server.store and logs in through UserRepository. It then calls repositories and
 * checks both their Result values and the data left in the session, the local databases or the
 * store. One test instead builds its own OkHttp client and MockWebServer to check the
 * authentication interceptor alone.
 */
package com.app.data

import com.app.api.UnauthorizedException
import com.app.api.network.AuthenticationInterceptorRefreshToken
import com.app.api.util.TokenGenerator
import com.app.data.database.CurrencyDatabase
import com.app.data.database.Permission
import com.app.data.database.PermissionsDatabase
import com.app.data.database.Session
import com.app.data.entity.customer.CustomerEntity
import com.app.data.entity.customer.SendCustomerRequest
import com.app.data.entity.invoice.InvoiceEntity
import com.app.data.entity.invoice.RequestLineEntity
import com.app.data.entity.invoice.SaveInvoiceRequest
import com.app.data.entity.stock.PriceEntity
import com.app.data.entity.stock.SendStockRequest
import com.app.data.entity.user.DeviceDetails
import com.app.data.entity.user.Register
import com.dradarex.stub.server.Docs
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The data layer as App wires it (Koin, Retrofit clients, repositories) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    @get:Rule val server = StubServerRule()

    private val email = "owner@shop.test"
    private val password = "Secret123"

    /**
     * Resolves T from Koin's global context, so each call returns the instance that context holds.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Fails the test, with the result in the message, unless it is Result.Ok, then unwraps the
     * value.
     */
    private fun <T : Any> ok(result: Result<T>): T {
        assertTrue("expected Ok, got $result", result is Result.Ok)
        return (result as Result.Ok).value
    }

    /**
     * Needs the user to exist on the server first, through registration or server.store.addUser.
     */
    private suspend fun login() = ok(get<UserRepository>().loginUser(email, password, "EasyInvoice", "android",
        DeviceDetails(deviceId = "d1", deviceName = "Pixel", deviceModel = "Pixel 8", osVersion = "15")))

    /**
     * Only the customer name varies; the other fields are fixed values.
     */
    private suspend fun addCustomer(businessId: String, name: String): CustomerEntity =
        ok(get<CustomersRepository>().addCustomer(businessId, SendCustomerRequest(null, "C-1", "", 14,
            "acme@shop.test", "", "GBP", "1 High St", true, name, "", null, null, null)))

    @Test
    fun registerLogInAndKeepACustomer() = runBlocking {
        val users = get<UserRepository>()
        ok(users.registerUser(Register(email, "Ann", "Owner", password, "EasyInvoice",
            token = TokenGenerator.generateRegisterToken(email, "EasyInvoice"), currency = "GBP")))
        // Confirms with the text of the last mail sent to the address; the !! fails the test if no
        // mail was sent.
        ok(users.confirmEmail(server.store.lastMailTo(email)!!.get("text").asString))
        login()
        // The config calls after login filled the local lists.
        assertTrue(get<CurrencyDatabase>().getRecords().any { it.code == "GBP" })
        // The token from the login goes out with the next call.
        assertEquals(email, ok(users.fetchProfile()).email)

        // Business and plan are seeded after login, and the new customer is then checked both in
        // the store and through fetchCustomer.
        server.store.addBusiness(email)
        server.store.setPlan(email)
        val businessId = server.store.business(email).id
        val created = addCustomer(businessId, "Acme Ltd")
        assertEquals("Acme Ltd", server.store.items(email, "customer").single().get("name").asString)
        assertEquals("Acme Ltd", ok(get<CustomersRepository>().fetchCustomer(businessId, created.id)).name)
    }

    @Test
    fun expiredTokenIsRefreshedAndUnknownTokenIsUnauthorized() = runBlocking {
        server.store.addUser(email, password)
        login()
        val session = get<Session>()
        val oldToken = session.user!!.token
        // With the server's access tokens expired, fetchProfile can only return Ok if a new token
        // was obtained, which the next assertion sees in the session.
        server.store.expireAccessTokens(email)
        ok(get<UserRepository>().fetchProfile())
        assertNotEquals(oldToken, session.user!!.token)

        // An unknown token yields Result.UnauthorizedError instead of a refreshed session.
        session.user = session.user!!.copy(token = "not-a-token")
        assertTrue(get<UserRepository>().fetchProfile() is Result.UnauthorizedError)
    }

    @Test
    fun unauthorizedAnswerWithoutABodyIsUnauthorized() {
        // One queued 401 with no body. The call through the interceptor must throw
        // UnauthorizedException out of execute rather than return the response.
        val bare = MockWebServer().apply { enqueue(MockResponse().setResponseCode(401)); start() }
        val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptorRefreshToken(bare.url("/").toString(), get(), get(), true)).build()
        assertThrows(UnauthorizedException::class.java) { client.newCall(Request.Builder().url(bare.url("/user/profile")).build()).execute() }
        bare.shutdown()
    }

    @Test
    fun invoiceNumberAndTotalsComeFromTheServer() = runBlocking {
        server.store.addUser(email, password)
        server.store.addBusiness(email)
        server.store.setPlan(email)
        login()
        val businessId = server.store.business(email).id
        val invoices = get<InvoicesRepository>()
        val number = ok(invoices.getInvoiceNumber(businessId)).number
        // Id of the business's 20% government tax rate; the !! fails the test if no rates are
        // selected.
        val vat20 = get<Session>().currentBusiness.selectedGovernmentTaxRates!!.first { it.rate == 20.0 }.id!!
        val customer = addCustomer(businessId, "Acme Ltd")

        val invoice: InvoiceEntity = ok(invoices.addInvoice(businessId, SaveInvoiceRequest(true, customer.id,
            "2026-12-01", 14, number, "", "", false, listOf(RequestLineEntity(PriceEntity(12.5, "GBP"),
                taxRates = listOf(vat20), name = "Work", quantity = 2.0, amountGross = null)))))
        assertEquals(number, invoice.number)
        // Two units at 12.5 give 25.0, and 20% tax on that gives 30.0, as the server works it out.
        assertEquals(30.0, invoice.total.amount, 0.001)
        // The saved invoice takes the number, so the next number asked for differs.
        assertNotEquals(number, ok(invoices.getInvoiceNumber(businessId)).number)
        // After page 1 is fetched, the cached copy shows the same total.
        ok(invoices.fetchInvoices(businessId, page = 1))
        assertEquals(30.0, invoices.cachedInvoices().single { it.id == invoice.id }.total.amount, 0.001)
    }

    @Test
    fun profileTellsPlanAndPermissions() = runBlocking {
        server.store.addUser(email, password)
        server.store.addBusiness(email)
        login()
        val businessId = server.store.business(email).id
        val users = get<UserRepository>()
        val permissions = get<PermissionsDatabase>()
        ok(users.refreshPermissions())
        // Without a plan, the user may read customers but not write them, and has neither a
        // subscription nor a trial.
        assertTrue(Permission.CUSTOMER_READ in permissions.getPermissions(businessId))
        assertFalse(Permission.CUSTOMER_WRITE in permissions.getPermissions(businessId))
        assertFalse(get<Session>().profile.hasSubscriptionOrTrial())

        // A trial plan grants write access once permissions are refreshed. It counts for
        // hasSubscriptionOrTrial but not for hasSubscription.
        server.store.setPlan(email, "TRIAL")
        ok(users.refreshPermissions())
        ok(users.fetchProfile())
        assertTrue(Permission.CUSTOMER_WRITE in permissions.getPermissions(businessId))
        assertTrue(get<Session>().profile.hasSubscriptionOrTrial())
        assertFalse(get<Session>().profile.hasSubscription())
    }

    @Test
    fun removingTheLastServiceOfAPageKeepsTheOthersListed() = runBlocking {
        server.store.addUser(email, password)
        val b = server.store.addBusiness(email)
        server.store.setPlan(email)
        (1..25).forEach { b.items("service").add(Docs.service(b, j("name" to "Service $it"), null)) }
        login()
        val services = get<ServicesRepository>()
        ok(services.fetchServices(b.id, page = 1))
        ok(services.fetchServices(b.id, page = 2))
        // The last service of the first page, while the second page is cached too.
        val service = services.cachedServices()[19]
        ok(services.removeService(b.id, service.id))
        // The cache is cut back to the end of that page, less the removed service.
        assertEquals(19, services.cachedServices().size)
        assertFalse(services.cachedServices().any { it.id == service.id })
    }

    @Test
    fun removingAStockWhileOneAddedHereIsListedRemovesThatStock() = runBlocking {
        server.store.addUser(email, password)
        val b = server.store.addBusiness(email)
        server.store.setPlan(email)
        listOf("Flour", "Sugar").forEach { b.items("stock").add(Docs.stock(b, j("name" to it), null)) }
        login()
        val stocks = get<StocksRepository>()
        ok(stocks.fetchStocks(b.id, page = 1))
        // Yeast is added after page 1 has cached Flour and Sugar, and the expected order puts it
        // first.
        ok(stocks.addStock(b.id, SendStockRequest(name = "Yeast", isActive = true, taxRates = listOf(),
            stockBuckets = listOf(), pricingLevels = listOf(), lowStockAlert = 0.0, openingValuation = null, suppliers = listOf())))
        ok(stocks.removeStock(b.id, stocks.cachedStocks().single { it.name == "Flour" }.id))
        // Removing Flour leaves the added Yeast and then Sugar.
        assertEquals(listOf("Yeast", "Sugar"), stocks.cachedStocks().map { it.name })
    }

    @Test
    fun aLastActiveBusinessNoLongerListedFallsBackToTheFirst() = runBlocking {
        server.store.addUser(email, password)
        server.store.addBusiness(email)
        server.store.addBusiness(email, companyName = "Second Business")
        login()
        val session = get<Session>()
        val (first, second) = session.profile.businesses
        session.setSelectedBusiness(second.id!!)
        // The second business is made both the selected and the last active business before it is
        // removed.
        session.profile = session.profile.copy(lastActiveBusiness = second)
        // The selected and last active business is removed, as when it is deleted or no longer shared.
        session.removeBusiness(second.id!!)
        // With it gone, the session falls back to the first listed business.
        assertEquals(first.id, session.currentBusiness.id)
    }
}
