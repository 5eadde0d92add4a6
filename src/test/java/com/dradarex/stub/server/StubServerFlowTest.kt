package com.dradarex.stub.server

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** The server stand-in over HTTP: account, token refresh, unpaid permissions, customers. */
class StubServerFlowTest {
    @get:Rule
    val server = StubServerRule()

    private val http = OkHttpClient()

    private fun call(method: String, path: String, body: JsonObject? = null, token: String? = null): Pair<Int, JsonObject> {
        val url = if (path.startsWith("http")) path else System.getProperty("app.server") + "/api/" + path
        val request = Request.Builder().url(url)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("X-Access-Token", it) }
        http.newCall(request.build()).execute().use { return it.code to parseJson(it.body!!.string()).asJsonObject }
    }

    @Test
    fun registerConfirmLoginRefreshAndKeepCustomers() {
        val email = "ann@example.com"
        val register = j("email" to email, "name" to "Ann", "surname" to "Owner", "password" to "secret1",
            "applicationType" to "EasyInvoice", "terms" to true, "token" to "t")
        assertEquals(200, call("POST", "user/register", register).first)
        assertEquals(400 to "EMAIL_ALREADY_IN_USE", call("POST", "user/register", register).let { it.first to it.second.s("error") })

        val login = j("email" to email, "password" to "secret1", "applicationType" to "EasyInvoice", "source" to "GP", "deviceId" to "d1")
        assertEquals("ACCOUNT_NOT_VERIFIED", call("POST", "user/login", login).second.s("error"))
        assertEquals(401, call("POST", "user/login", j("email" to email, "password" to "wrong")).first)
        assertEquals(200, call("GET", server.store.lastMailTo(email)!!.s("text")!!).first)

        val auth = call("POST", "user/login", login).second.o("data")!!
        val refreshToken = auth.s("refreshToken")
        var token = auth.s("authenticationToken")
        assertEquals(null, auth.o("profile")!!.get("subscription").takeUnless { it.isJsonNull })
        val setup = j("name" to "Ann", "surname" to "Owner", "companyName" to "Ann's Bakery", "countryId" to "GB", "currency" to "GBP",
            "governmentTaxRegistered" to true, "localTaxRegistered" to false, "terms" to "", "bankAccounts" to arr(emptyList()))
        val business = call("POST", "business/set-up-business", setup, token)
        val businessId = business.second.o("data")!!.s("id")
        val permissions = business.second.objs("businessPermissions").single().strings("permissions")
        assertTrue("CUSTOMER_READ" in permissions)
        assertFalse("CUSTOMER_WRITE" in permissions)

        val customer = j("name" to "Acme Ltd", "email" to "acme@example.com", "isActive" to true, "due" to 14)
        assertEquals(403, call("POST", "$businessId/customer", customer, token).first)
        server.store.setPlan(email)

        server.store.expireAccessTokens(email)
        assertEquals(410, call("POST", "$businessId/customer", customer, token).first)
        val refreshed = call("POST", "user/refresh-token", j("refreshToken" to refreshToken, "applicationType" to "EasyInvoice", "deviceId" to "d1"))
        assertEquals(200, refreshed.first)
        assertEquals(401, call("POST", "user/refresh-token", j("refreshToken" to refreshToken)).first)
        token = refreshed.second.o("data")!!.s("authenticationToken")

        assertEquals(200, call("POST", "$businessId/customer", customer, token).first)
        assertEquals("CUSTOMER_NAME_NOT_UNIQUE", call("POST", "$businessId/customer", customer, token).second.s("error"))
        val list = call("GET", "$businessId/list/customer?page=1&perPage=20&sortField=name&sortDirection=ASC", token = token).second.o("data")!!
        assertEquals(listOf("Acme Ltd"), list.objs("elements").map { it.s("name") })
        assertEquals(listOf("Acme Ltd"), server.store.items(email, "customer").map { it.s("name") })
    }

    @Test
    fun invoiceTotalsNumbersSumsAndPdfComeFromStoredData() {
        val email = "bob@example.com"
        val token = server.store.addUser(email, "pw").let { server.store.issueTokens(it).first }
        server.store.setPlan(email)
        val business = server.store.addBusiness(email)
        val b = business.id
        val rate = business.data.objs("taxes").first().objs("rates").first { it.d("rate") == 20.0 }.s("id")
        val customer = call("POST", "$b/customer", j("name" to "Acme"), token).second.o("data")!!.s("id")
        val line = j("name" to "Cake", "quantity" to 3.0, "amount" to j("amount" to 9.99, "currency" to "GBP"),
            "discount" to j("amount" to 2.0, "currency" to "GBP"), "taxRates" to listOf(rate))
        val invoice = j("customerId" to customer, "date" to today(), "due" to 14, "number" to "INV-0001", "lines" to arr(listOf(line)),
            "payments" to arr(listOf(j("payed" to j("amount" to 10.0, "currency" to "GBP"), "paymentDate" to today()))))
        val saved = call("POST", "$b/invoice/sale", invoice, token).second.o("data")!!.o("invoice")!!
        // 9.99 x 3 = 29.97, less 2.00 = 27.97, VAT 20% = 5.59: total 33.56, 10.00 paid.
        assertEquals(33.56, saved.o("total")!!.d("amount")!!, 0.0)
        assertEquals(23.56, saved.o("balance")!!.d("amount")!!, 0.0)
        assertEquals(false, saved.b("isPaid"))
        assertEquals("INVOICE_NUMBER_ALREADY_IN_USE", call("POST", "$b/invoice/sale", invoice, token).second.s("error"))
        assertEquals("INV-0002", call("GET", "$b/invoice/sale/number", token = token).second.o("data")!!.s("number"))
        val month = formatDate(java.util.Date(), "MM-yyyy")
        val sums = call("GET", "$b/invoice/sale/sum?startMonth=$month&endMonth=$month&dataGranulation=monthly", token = token).second
        assertEquals(27.97, sums.o("data")!!.o(month)!!.o("net")!!.d("amount")!!, 0.0)

        val pdf = http.newCall(Request.Builder().url("${server.url}/api/$b/invoice/sale/pdf/${saved.s("id")}")
            .header("X-Access-Token", token).build()).execute().use { it.body!!.string() }
        assertTrue(pdf.startsWith("%PDF-") && "INV-0001" in pdf && "33.56" in pdf)
    }
}
