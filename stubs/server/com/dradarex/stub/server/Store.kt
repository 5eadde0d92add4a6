/*
 * Stand-in of the app's server (test code only): the in-memory store behind StubServer. Each user
 * owns businesses; each business holds its entities as JSON lists by kind ("customer", "sale",
 * ...). An account is unpaid (no subscription, no trial) unless test code calls setPlan.
 */
package com.dradarex.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class User(val id: String, var email: String, var password: String, var name: String, var surname: String) {
    var applicationType: String = "EasyInvoice"
    var confirmed = false
    var confirmToken = newId()
    var termsAccepted = true
    var onboarded = false
    /** UserSubscriptionEntity; null = no subscription and no trial. */
    var plan: JsonObject? = null
    var image: ByteArray? = null
    var migration: JsonObject? = null
    var lastActiveBusiness: String? = null
    val activeBusiness: Business? get() = businesses.firstOrNull { it.id == lastActiveBusiness }
    val tutorials = JsonArray()
    val businesses = mutableListOf<Business>()
    val devices = mutableListOf<JsonObject>()
    val billingTokens = mutableListOf<JsonObject>()
}

class Business(val id: String, val owner: User, var data: JsonObject) {
    private val items = HashMap<String, MutableList<JsonObject>>()
    /** Stored entities of one kind, oldest first. */
    fun items(kind: String): MutableList<JsonObject> = items.getOrPut(kind) { mutableListOf() }
    fun find(kind: String, id: String?): JsonObject? = items(kind).firstOrNull { it.s("id") == id }
    val files = HashMap<String, ByteArray>()
    /** Whether the user has granted this business access at the HMRC side. */
    var mtdAuthorized = false
    /** The fraud prevention headers (MTDHeader, Gov-*) of the last VAT call, for tests to check. */
    var mtdHeaders: Map<String, String> = emptyMap()
    val currency: String get() = data.s("currency") ?: "GBP"
    /** The pattern of the business's date format, in which the app writes and reads some dates. */
    val datePattern: String get() = Reference.datePattern(data.o("formatSettings")?.o("dateFormat")?.s("name"))
}

class Token(val user: User, var expired: Boolean = false)

/** Plan names the app counts as a subscription or a trial (UserSubscription). */
val PAID_PLANS = setOf("FULL_PLAN_EASY_INVOICE_SUBSCRIPTION", "MIGRATED", "TRIAL")

val ALL_PERMISSIONS = listOf(
    "BUSINESS_READ", "BUSINESS_WRITE", "CUSTOMER_READ", "CUSTOMER_WRITE", "SALES_INVOICE_READ",
    "SALES_INVOICE_WRITE", "ESTIMATE_READ", "ESTIMATE_WRITE", "CREDIT_NOTE_READ", "CREDIT_NOTE_WRITE",
    "REFUND_READ", "REFUND_WRITE", "EXPENSES_INVOICE_READ", "EXPENSES_INVOICE_WRITE",
    "ACCOUNTING_REPORT_READ", "ACCOUNTING_REPORT_WRITE", "BUSINESS_REPORT_READ", "BUSINESS_REPORT_WRITE",
    "SERVICE_READ", "SERVICE_WRITE", "STOCK_READ", "STOCK_WRITE", "SUBSCRIPTION_READ", "SUBSCRIPTION_WRITE",
    "SUPPLIER_READ", "SUPPLIER_WRITE", "TAX_READ", "TAX_WRITE", "ATTACHMENT_WRITE", "FOREIGN_CURRENCY_WRITE"
)

/**
 * Without a subscription or trial an owner may read his records and manage the subscription;
 * every write and the reports come with a plan.
 */
val UNPAID_PERMISSIONS = ALL_PERMISSIONS.filter {
    it.endsWith("_READ") && it != "ACCOUNTING_REPORT_READ" && it != "BUSINESS_REPORT_READ"
} + "SUBSCRIPTION_WRITE"

class Store {
    val users = mutableListOf<User>()
    val accessTokens = HashMap<String, Token>()
    val refreshTokens = HashMap<String, User>()
    /** Mail the server would have sent: to, subject, text (links included). */
    val outbox = mutableListOf<JsonObject>()
    /** What GET supported-versions answers; tests may raise it to exercise the update checks. */
    var supportedVersions: JsonObject = j("softUpdateAndroid" to "3.1.4", "hardUpdateAndroid" to "3.0.0")

    fun user(email: String?): User? = users.firstOrNull { it.email.equals(email?.trim(), true) }

    fun hasPlan(user: User): Boolean =
        user.plan?.let { it.b("active") == true && it.s("name") in PAID_PLANS } ?: false

    fun permissions(user: User): List<String> = if (hasPlan(user)) ALL_PERMISSIONS else UNPAID_PERMISSIONS

    fun permissionsJson(user: User) = arr(user.businesses.map {
        j("id" to "permissions-" + it.id, "businessId" to it.id, "permissions" to permissions(user))
    })

    fun issueTokens(user: User): Pair<String, String> {
        val access = "at-" + newId()
        val refresh = "rt-" + newId()
        accessTokens[access] = Token(user)
        refreshTokens[refresh] = user
        return access to refresh
    }

    fun mail(to: String, subject: String, text: String) {
        outbox.add(j("to" to to, "subject" to subject, "text" to text, "date" to isoNow()))
    }

    // ---- For test code: seed data and check what was stored ----

    /** A registered user; confirmed unless asked otherwise. */
    @Synchronized
    fun addUser(email: String, password: String, name: String = "Test", surname: String = "User",
                confirmed: Boolean = true): User =
        User(newId(), email, password, name, surname).also { it.confirmed = confirmed; users.add(it) }

    /**
     * Stores a plan for a user (test code only; the server itself never grants one).
     * Names: FULL_PLAN_EASY_INVOICE_SUBSCRIPTION, MIGRATED, TRIAL, TRIAL_EXPIRED, SUBSCRIPTION_EXPIRED.
     */
    @Synchronized
    fun setPlan(email: String, name: String = "FULL_PLAN_EASY_INVOICE_SUBSCRIPTION", active: Boolean = true,
                expiryDate: String? = formatDate(addMonths(java.util.Date(), 1), ISO_DATE_TIME)) {
        user(email)!!.plan = j("name" to name, "expiryDate" to expiryDate, "active" to active,
            "lastActiveSubscription" to j("name" to name, "expiryDate" to expiryDate, "source" to "GOOGLE"),
            "fastspringCheckoutLink" to null)
    }

    /** Marks every access token of the user as expired: the next call answers 410. */
    @Synchronized
    fun expireAccessTokens(email: String) {
        accessTokens.values.filter { it.user.email.equals(email, true) }.forEach { it.expired = true }
    }

    /** A business set up as the app's business setup screen would (country id as in GET country). */
    @Synchronized
    fun addBusiness(email: String, companyName: String = "Test Business", countryId: String = "GB",
                    vatRegistered: Boolean = true): Business {
        val user = user(email)!!
        val country = Reference.country(countryId)!!
        return createBusiness(user, j("companyName" to companyName, "countryId" to countryId,
            "currency" to country.s("currencyCode"), "governmentTaxRegistered" to vatRegistered,
            "localTaxRegistered" to false, "terms" to "", "bankAccounts" to JsonArray()))
    }

    @Synchronized
    fun business(email: String): Business = user(email)!!.businesses.first()

    /** A copy of the stored entities of one kind of the user's first business. */
    @Synchronized
    fun items(email: String, kind: String): List<JsonObject> = business(email).items(kind).map { it.deepCopy() }

    /** The entities of one kind of the user's first business as the app gets them (totals, balances...). */
    @Synchronized
    fun answered(email: String, kind: String): List<JsonObject> = business(email).let { b -> b.items(kind).map { Docs.view(b, kind, it) } }

    @Synchronized
    fun lastMailTo(email: String): JsonObject? = outbox.lastOrNull { it.s("to").equals(email, true) }

    // ---- Shared by handlers and seeding ----

    fun createBusiness(user: User, body: JsonObject): Business {
        val id = newId()
        val data = body.deepCopy()
        taxYearEnd(user, data)
        val country = Reference.country(body.s("countryId") ?: body.o("country")?.s("id"))
        val currency = body.s("currency") ?: country?.s("currencyCode") ?: "GBP"
        data.addProperty("id", id)
        data.addProperty("currency", currency)
        data.add("country", country)
        if (!data.has("alwaysDeliveryNote")) data.addProperty("alwaysDeliveryNote", false)
        if (!data.has("doNotTrackStock")) data.addProperty("doNotTrackStock", false)
        if (!data.has("governmentTaxRegistered")) data.addProperty("governmentTaxRegistered", false)
        if (!data.has("localTaxRegistered")) data.addProperty("localTaxRegistered", false)
        data.addProperty("sharedBusiness", false)
        data.addProperty("isSample", false)
        if (data.s("email") == null) data.addProperty("email", user.email)
        data.add("bankAccounts", arr(body.objs("bankAccounts").map { bankAccount(it, currency) }))
        // The country's taxes, each with own ids; the first government and local tax are selected.
        val taxes = country?.objs("taxes").orEmpty().map { t ->
            t.deepCopy().apply {
                addProperty("id", newId())
                add("rates", arr(t.objs("rates").map { r -> r.deepCopy().apply { addProperty("id", newId()) } }))
            }
        }
        listOf("government", "local").forEach { type -> taxes.firstOrNull { it.s("type") == type }?.addProperty("selected", true) }
        data.add("taxes", arr(taxes))
        data.add("formatSettings", Reference.formatSettings(body.o("formatSettings"), currency))
        if (data.o("invoiceSettings") == null) data.add("invoiceSettings", Reference.defaultInvoiceSettings())
        val business = Business(id, user, data)
        user.businesses.add(business)
        if (user.lastActiveBusiness == null) user.lastActiveBusiness = id
        return business
    }

    /** taxNextYearEnd comes in the date pattern of the user's active business (the app's default before one); it is stored as the API date the app reads (yyyy-MM-dd). */
    fun taxYearEnd(user: User, body: JsonObject) {
        val pattern = user.activeBusiness?.datePattern ?: Reference.datePattern(null)
        body.s("taxNextYearEnd")?.let { body.addProperty("taxNextYearEnd", parseDate(it, pattern)?.let { d -> formatDate(d, ISO_DATE) }) }
    }

    fun bankAccount(b: JsonObject, currency: String): JsonObject = j(
        "id" to (b.s("id") ?: newId()), "name" to b.s("name"), "numberAccount" to b.s("numberAccount"),
        "currency" to (b.s("currency") ?: currency),
        "balance" to (b.o("balance") ?: money(dec(b.d("balance")), b.s("currency") ?: currency)))
}
