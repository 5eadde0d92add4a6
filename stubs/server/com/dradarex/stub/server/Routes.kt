/*
 * Stand-in of the app's server (test code only): the routes of the app's Retrofit interfaces
 * (paths relative to ENDPOINT, FAKER and MTD). MTD/HMRC routes are in Mtd.kt, documents and
 * reports in Reports.kt.
 */
package com.dradarex.stub.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import okhttp3.mockwebserver.MockResponse

object Routes {

    private const val B = "{businessId}"

    fun profile(store: Store, u: User): JsonObject = j(
        "id" to u.id, "email" to u.email, "name" to u.name, "surname" to u.surname, "subscription" to u.plan,
        "accountConfirmed" to u.confirmed, "termsAccepted" to u.termsAccepted, "onboarded" to u.onboarded,
        "migration" to u.migration,
        "lastActiveBusiness" to u.activeBusiness?.data,
        "businesses" to arr(u.businesses.map { it.data }), "sharedBusinesses" to arr(emptyList()),
        "tutorialOnboarded" to u.tutorials)

    /** AuthTokenEntity with fresh tokens. */
    fun auth(c: Call, u: User): MockResponse {
        val (access, refresh) = c.store.issueTokens(u)
        c.userOrNull = u
        return c.ok(j("authenticationToken" to access, "refreshToken" to refresh, "profile" to profile(c.store, u)))
    }

    private fun confirmationMail(c: Call, u: User) = c.store.mail(u.email, "Confirm your email",
        "${c.server.url}/api/user/mail-confirmation/${u.confirmToken}")

    /** A blank name is refused with the app's own code for it, other blank fields by name. */
    private fun required(body: JsonObject, vararg keys: String) = keys.forEach {
        if (body.s(it).isNullOrBlank()) throw if (it == "name" || it == "companyName") ApiException(400, "NAME_IS_BLANK_ERROR") else ApiException(400, "VALIDATION_ERROR", listOf(it))
    }

    fun register(s: StubServer) {
        // ---- user (UserApi) ----
        s.route("POST", "user/login", auth = false) { c ->
            val u = c.store.user(c.body.s("email"))
            if (u == null || u.password != c.body.s("password")) throw ApiException(401, "BAD_CREDENTIALS")
            if (!u.confirmed) throw ApiException(400, "ACCOUNT_NOT_VERIFIED")
            c.body.s("applicationType")?.let { u.applicationType = it }
            auth(c, u)
        }
        s.route("POST", "user/register", auth = false) { c ->
            val body = c.body
            required(body, "email", "password")
            if (body.b("terms") == false) throw ApiException(400, "VALIDATION_ERROR", listOf("terms"))
            val email = body.s("email")!!.trim()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiException(400, "VALIDATION_ERROR", listOf("email"))
            if (c.store.user(email) != null) throw ApiException(400, "EMAIL_ALREADY_IN_USE")
            val u = User(newId(), email, body.s("password")!!, body.s("name") ?: body.s("firstName") ?: "",
                body.s("surname") ?: body.s("lastName") ?: "")
            u.applicationType = body.s("applicationType") ?: u.applicationType
            c.store.users.add(u)
            confirmationMail(c, u)
            auth(c, u)
        }
        s.route("POST", "user/refresh-token", auth = false) { c ->
            val u = c.store.refreshTokens.remove(c.body.s("refreshToken")) ?: throw ApiException(401, "AUTHORIZATION_REQUIRED")
            auth(c, u)
        }
        s.route("GET", "user/mail-confirmation/{token}", auth = false) { c ->
            val u = c.store.users.firstOrNull { it.confirmToken == c.p("token") } ?: throw ApiException(400, "ACCOUNT_NOT_VERIFIED_TOKEN_EXPIRED")
            u.confirmed = true
            c.ok(JsonObject())
        }
        s.route("POST", "user/resend-link", auth = false) { c ->
            val u = c.store.user(c.body.s("email"))
            if (u == null || u.password != c.body.s("password")) throw ApiException(401, "BAD_CREDENTIALS")
            u.confirmToken = newId()
            confirmationMail(c, u)
            c.ok(JsonObject())
        }
        s.route("POST", "user/reset-password", auth = false) { c ->
            c.store.user(c.body.s("email"))?.let { c.store.mail(it.email, "Reset your password", "${c.server.url}/api/user/reset-password/${newId()}") }
            c.ok(JsonObject())
        }
        s.route("POST", "user/verify-email", auth = false) { c -> c.ok(j("taken" to (c.store.user(c.body.s("email")) != null))) }
        s.route("GET", "user/profile") { c -> c.ok(j("profile" to profile(c.store, c.user))) }
        s.route("GET", "currency", auth = false) { c -> c.ok(j("currencies" to arr(Reference.currencies))) }
        s.route("PUT", "user/password") { c ->
            if (c.body.s("oldPassword") != c.user.password) throw ApiException(400, "WRONG_OLD_PASSWORD")
            if (c.body.s("newPassword").isNullOrBlank()) throw ApiException(400, "EMPTY_NEW_PASSWORD")
            c.user.password = c.body.s("newPassword")!!
            c.ok(JsonObject())
        }
        s.route("PUT", "user") { c ->
            required(c.body, "name", "surname", "email")
            val other = c.store.user(c.body.s("email"))
            if (other != null && other !== c.user) throw ApiException(400, "EMAIL_ALREADY_IN_USE")
            c.user.name = c.body.s("name")!!; c.user.surname = c.body.s("surname")!!; c.user.email = c.body.s("email")!!.trim()
            auth(c, c.user)
        }
        s.route("POST", "user/onboarded") { c -> c.user.onboarded = true; c.ok(JsonObject()) }
        s.route("POST", "user/web-platform-email") { c ->
            c.store.mail(c.user.email, "Use the web platform", "${c.server.url}/"); c.ok(JsonObject())
        }
        s.route("GET", "user/image") { c -> c.user.image?.let { fileResponse(it, "image/png") } ?: throw ApiException(404, "NOT_FOUND") }
        s.route("POST", "user/image") { c ->
            c.user.image = c.parts.firstOrNull { it.first == "image" }?.third ?: throw ApiException(400, "ERROR_INVALID_FILE")
            c.ok(j("success" to true))
        }
        s.route("DELETE", "user/image") { c -> c.user.image = null; c.ok(JsonObject()) }
        s.route("PUT", "user/migration") { c -> c.user.migration = j("status" to c.body.s("status"), "isCancelMigrationAllowed" to true); c.ok(JsonObject()) }
        s.route("POST", "user/device") { c -> c.user.devices.add(c.body); c.ok(JsonObject()) }
        s.route("DELETE", "user") { c ->
            if (c.body.s("password") != c.user.password) throw ApiException(400, "USER_PASSWORD_INVALID")
            c.store.users.remove(c.user)
            c.store.accessTokens.values.removeIf { it.user === c.user }
            c.store.refreshTokens.values.removeIf { it === c.user }
            c.ok(JsonObject())
        }
        s.route("POST", "user/report") { c ->
            val fields = c.parts.filter { it.second == null }.associate { it.first to String(it.third) }
            c.store.mail("support", fields["subject"] ?: "Report", (fields["description"] ?: "") + "\nfrom " + fields["email"])
            c.ok(JsonObject())
        }
        s.route("POST", "user/last-active-business") { c ->
            val id = c.body.s("lastActiveBusiness")
            if (c.user.businesses.none { it.id == id }) throw ApiException(403, "WRONG_BUSINESS")
            c.user.lastActiveBusiness = id
            c.ok(JsonObject())
        }

        // ---- business (BusinessApi) ----
        s.route("GET", "business") { c -> c.ok(j("businesses" to arr(c.user.businesses.map { it.data }), "sharedBusinesses" to arr(emptyList()))) }
        s.route("POST", "business") { c -> required(c.body, "companyName"); c.ok(c.store.createBusiness(c.user, c.body).data) }
        s.route("POST", "business/set-up-business") { c ->
            required(c.body, "companyName", "countryId")
            Reference.country(c.body.s("countryId")) ?: throw ApiException(400, "VALIDATION_ERROR", listOf("countryId"))
            c.body.s("name")?.takeIf { it.isNotBlank() }?.let { c.user.name = it }
            c.body.s("surname")?.takeIf { it.isNotBlank() }?.let { c.user.surname = it }
            val business = c.store.createBusiness(c.user, c.body)
            c.user.lastActiveBusiness = business.id
            c.ok(business.data)
        }
        s.route("PUT", "business/$B", permission = "BUSINESS_WRITE") { c ->
            val data = c.business.data
            val hasDocuments = listOf("sale", "expense", "estimate").any { c.business.items(it).isNotEmpty() }
            if (hasDocuments && c.body.s("currency") != null && c.body.s("currency") != data.s("currency")) throw ApiException(400, "BUSINESS_CURRENCY_NOT_EDITABLE")
            if (hasDocuments && c.body.s("countryId") != null && c.body.s("countryId") != data.s("countryId")) throw ApiException(400, "BUSINESS_COUNTRY_NOT_EDITABLE")
            // Read in the date format the app wrote it in, before a new one from this body is stored.
            c.store.taxYearEnd(c.user, c.body)
            val keep = setOf("id", "taxes", "country", "image", "signature", "sharedBusiness", "isSample", "bankAccounts")
            c.body.entrySet().forEach { (k, v) -> if (k !in keep) data.add(k, v) }
            if (c.body.o("formatSettings") != null) data.add("formatSettings", Reference.formatSettings(c.body.o("formatSettings"), data.s("currency")!!))
            // The edited list of bank accounts replaces the stored one (an account keeps its id).
            if (c.body.has("bankAccounts")) data.add("bankAccounts", arr(c.body.objs("bankAccounts").map { c.store.bankAccount(it, data.s("currency")!!) }))
            c.ok(data)
        }
        s.route("DELETE", "business/$B", permission = "BUSINESS_WRITE") { c ->
            if (c.body.s("password") != c.user.password) throw ApiException(400, "USER_PASSWORD_INVALID")
            c.user.businesses.remove(c.business)
            if (c.user.lastActiveBusiness == c.business.id) c.user.lastActiveBusiness = c.user.businesses.firstOrNull()?.id
            c.ok(JsonObject())
        }
        s.route("POST", "business/$B/bank-account", permission = "BUSINESS_WRITE") { c ->
            required(c.body, "numberAccount", "currency")
            val accounts = c.business.data.getAsJsonArray("bankAccounts")
            if (accounts.map { it.asJsonObject }.any { it.s("currency") == c.body.s("currency") && c.body.s("currency") != c.business.currency })
                throw ApiException(400, "BUSINESS_HAS_BANK_ACCOUNT_IN_THIS_CURRENCY")
            val account = c.store.bankAccount(c.body, c.business.currency)
            accounts.add(account)
            c.ok(account)
        }
        s.route("GET", "business/date-formats") { c -> c.ok(j("dateFormats" to arr(Reference.dateFormats()))) }
        s.route("GET", "business/number-formats") { c -> c.ok(j("numberFormats" to arr(Reference.numberFormats))) }
        // The request names no currency: the positions show the symbol of the user's active business (GBP before the first).
        s.route("GET", "business/currency-positions") { c ->
            val active = c.userOrNull?.activeBusiness
            c.ok(j("currencyPositions" to arr(Reference.currencyPositions(active?.currency ?: "GBP"))))
        }
        s.route("GET", "business/types") { c -> c.ok(j("businessTypes" to arr(Reference.businessTypes))) }
        s.route("GET", "business/work-places") { c -> c.ok(j("businessWorkPlaces" to arr(Reference.workPlaces))) }
        for (file in listOf("image", "signature")) {
            s.route("POST", "business/$B/$file", permission = "BUSINESS_WRITE") { c ->
                c.business.files[file] = c.parts.firstOrNull { it.first == "image" }?.third ?: throw ApiException(400, "ERROR_INVALID_FILE")
                c.business.data.addProperty(file, "${c.server.url}/api/business/${c.business.id}/$file")
                c.ok(c.business.data)
            }
            s.route("DELETE", "business/$B/$file", permission = "BUSINESS_WRITE") { c ->
                c.business.files.remove(file); c.business.data.add(file, null); c.ok(c.business.data)
            }
            s.route("GET", "business/$B/$file") { c -> fileResponse(c.business.files[file] ?: throw ApiException(404, "NOT_FOUND"), "image/png") }
        }
        s.route("GET", "business/$B/invoice-template") { c -> c.ok(j("invoiceTemplates" to arr(Reference.templates))) }
        s.route("PUT", "business/$B/invoice-settings", permission = "BUSINESS_WRITE") { c ->
            if (c.body.s("estimateLabel")?.isBlank() == true) throw ApiException(400, "ESTIMATE_LABEL_CANNOT_BE_BLANK")
            val color = c.body.o("businessTemplate")?.s("mainColor")
            if (color != null && !Regex("[0-9A-Fa-f]{6}").matches(color)) throw ApiException(400, "WRONG_COLOR_FOR_TEMPLATE")
            c.business.data.add("invoiceSettings", c.body)
            c.ok(c.business.data)
        }

        // ---- customers, suppliers and their groups ----
        s.route("GET", "$B/customer") { c -> c.ok(j("elements" to views(c, "customer"), "totalPages" to 1, "total" to c.business.items("customer").size)) }
        s.route("GET", "$B/customer/{customerId}") { c -> c.ok(Docs.customerView(c.business, c.item("customer", c.p("customerId")))) }
        s.route("POST", "$B/customer", permission = "CUSTOMER_WRITE") { c ->
            val customer = Docs.customer(c.business, c.body, null)
            c.business.items("customer").add(customer)
            c.ok(Docs.customerView(c.business, customer))
        }
        s.route("PUT", "$B/customer/{customerId}", permission = "CUSTOMER_WRITE") { c ->
            val old = c.item("customer", c.p("customerId"))
            if (old.s("currency") != c.body.s("currency") && c.body.s("currency") != null &&
                c.business.items("sale").any { it.s("customerId") == old.s("id") }) throw ApiException(400, "CUSTOMER_HAS_INVOICE")
            c.ok(Docs.customerView(c.business, Docs.customer(c.business, c.body, old)))
        }
        s.route("DELETE", "$B/customer/{customerId}", permission = "CUSTOMER_WRITE") { c ->
            val customer = c.item("customer", c.p("customerId"))
            if (listOf("sale", "estimate", "creditNote", "refund").any { k -> c.business.items(k).any { it.s("customerId") == customer.s("id") } })
                throw ApiException(400, "CUSTOMER_HAS_INVOICES_ASSIGNED")
            c.business.items("customer").remove(customer)
            c.ok(JsonObject())
        }
        s.route("GET", "$B/customer/{customerId}/check-deactivate-customer") { c ->
            val sales = c.business.items("sale").filter { it.s("customerId") == c.item("customer", c.p("customerId")).s("id") && it.b("isRevert") != true }
            c.ok(j("hasRecurrentInvoice" to sales.any { it.b("isRecurring") == true },
                "hasNotPayedInvoice" to sales.any { Docs.balance(c.business, it).signum() > 0 }))
        }
        s.route("GET", "$B/customer/{id}/currency/{status}") { c ->
            val customer = c.item("customer", c.p("id"))
            val sales = c.business.items("sale").filter { it.s("customerId") == customer.s("id") && it.b("isRevert") != true }
                .filter { i -> when (c.p("status")) { "paid" -> Docs.balance(c.business, i).signum() <= 0; "unpaid" -> Docs.balance(c.business, i).signum() > 0; else -> true } }
            val codes = (sales.mapNotNull { it.s("currency") } + listOfNotNull(customer.s("currency").takeIf { c.p("status") == "all" })).distinct()
            c.ok(j("currencies" to arr(codes.map { code -> Reference.currencies.firstOrNull { it.s("code") == code } ?: j("code" to code, "name" to code) })))
        }
        s.route("GET", "$B/customer/owes") { c ->
            val now = java.util.Date()
            c.ok(j("invoice" to arr(unpaid(c, "sale").map { i ->
                val v = Docs.documentView(c.business, "sale", i)
                j("id" to i.s("id"), "number" to i.s("number"), "customerName" to v.o("customer")?.s("name"),
                    "ownedAmount" to v.o("balance"), "dueDays" to daysBetween(now, parseDate(i.s("dueDate")) ?: now),
                    "startDueDays" to (i.i("due") ?: 0))
            })))
        }
        group(s, "customer-container/{groupId}", "customerContainer", "CUSTOMER_WRITE")
        s.route("GET", "$B/supplier") { c ->
            c.ok(j("suppliers" to views(c, "supplier"), "containers" to arr(c.business.items("supplierContainer"))))
        }
        s.route("POST", "$B/supplier", permission = "SUPPLIER_WRITE") { c ->
            val supplier = Docs.supplier(c.business, c.body, null)
            c.business.items("supplier").add(supplier)
            c.ok(Docs.supplierView(c.business, supplier))
        }
        s.route("PUT", "$B/supplier/{supplierId}", permission = "SUPPLIER_WRITE") { c ->
            c.ok(Docs.supplierView(c.business, Docs.supplier(c.business, c.body, c.item("supplier", c.p("supplierId")))))
        }
        s.route("DELETE", "$B/supplier/{supplierId}", permission = "SUPPLIER_WRITE") { c ->
            val supplier = c.item("supplier", c.p("supplierId"))
            if (c.business.items("expense").any { it.s("supplierId") == supplier.s("id") }) throw ApiException(400, "SUPPLIER_HAS_INVOICES_ASSIGNED")
            c.business.items("supplier").remove(supplier)
            c.ok(JsonObject())
        }
        group(s, "supplier-container/{containerId}", "supplierContainer", "SUPPLIER_WRITE")
        // The app edits a supplier group without its id in the path; the body names it.
        s.route("PUT", "$B/supplier-container", permission = "SUPPLIER_WRITE") { c ->
            val g = c.business.items("supplierContainer").firstOrNull { it.s("id") == c.body.s("id") || it.s("id") == c.body.s("containerId") }
                ?: c.business.items("supplierContainer").firstOrNull { it.s("name") == c.body.s("name") } ?: throw ApiException(404, "NOT_FOUND")
            c.ok(Docs.group(c, c.body, g))
        }

        // ---- products: stock and services ----
        product(s, "stock", "stock", "STOCK_WRITE", Docs::stock)
        product(s, "service", "service", "SERVICE_WRITE", Docs::service)
        s.route("POST", "$B/product/stock/{stockId}/price") { c ->
            val stock = c.item("stock", c.p("stockId"))
            c.ok(j("price" to Docs.priceFor(stock.objs("priceLevels"), "units", "salesPrice", c.body.d("quantity") ?: 1.0, c.business.currency)))
        }
        s.route("POST", "$B/product/service/{serviceId}/price") { c ->
            val service = c.item("service", c.p("serviceId"))
            c.ok(j("price" to Docs.priceFor(service.objs("sellingPrices"), "quantity", "priceForEach", c.body.d("quantity") ?: 1.0, c.business.currency)))
        }

        // ---- taxes (TaxesApi) ----
        fun tax(c: Call, id: String) = c.business.data.objs("taxes").firstOrNull { it.s("id") == id } ?: throw ApiException(404, "NOT_FOUND")
        fun rate(c: Call, id: String) = c.business.data.objs("taxes").flatMap { t -> t.objs("rates").map { t to it } }
            .firstOrNull { it.second.s("id") == id } ?: throw ApiException(404, "NOT_FOUND")
        s.route("PUT", "$B/tax/{id}/select", permission = "TAX_WRITE") { c ->
            val t = tax(c, c.p("id"))
            c.business.data.objs("taxes").filter { it.s("type") == t.s("type") }.forEach { it.addProperty("selected", it === t) }
            c.ok(t)
        }
        s.route("PUT", "$B/tax/{id}", permission = "TAX_WRITE") { c ->
            val t = tax(c, c.p("id"))
            required(c.body, "name")
            if (t.b("renameAbility") != true) throw ApiException(400, "TAX_NAME_CANNOT_BE_CHANGED")
            t.addProperty("name", c.body.s("name"))
            c.ok(t)
        }
        s.route("POST", "$B/tax/{id}/rate", permission = "TAX_WRITE") { c ->
            val t = tax(c, c.p("id"))
            if (t.b("ratesChangeAbility") != true) throw ApiException(400, "RATES_CANNOT_BE_ADDED_FOR_TAX")
            val r = j("id" to newId(), "name" to c.body.s("name"), "rate" to (c.body.d("rate") ?: throw ApiException(400, "VALIDATION_ERROR", listOf("rate"))),
                "editable" to true, "active" to true)
            t.getAsJsonArray("rates").add(r)
            c.ok(r)
        }
        s.route("PUT", "$B/tax/rate/{id}", permission = "TAX_WRITE") { c ->
            val (_, r) = rate(c, c.p("id"))
            if (r.b("editable") == false) throw ApiException(400, "VALIDATION_ERROR", listOf("rate"))
            c.body.s("name")?.let { r.addProperty("name", it) }
            c.body.d("rate")?.let { r.addProperty("rate", it) }
            c.ok(r)
        }
        s.route("DELETE", "$B/tax/rate/{id}", permission = "TAX_WRITE") { c ->
            val (t, r) = rate(c, c.p("id"))
            t.getAsJsonArray("rates").remove(r)
            c.ok(t)
        }

        // ---- sales documents (InvoiceApi) ----
        s.route("GET", "$B/invoice/sale/number") { c -> c.ok(j("number" to Docs.nextNumber(c.business, "sale"))) }
        s.route("GET", "$B/invoice/estimate/number") { c -> c.ok(j("number" to Docs.nextNumber(c.business, "estimate"))) }
        s.route("GET", "$B/invoice/sale/check-number/{number}") { c -> c.ok(j("taken" to c.business.items("sale").any { it.s("number") == c.p("number") })) }
        s.route("GET", "$B/invoice/expense/supplier/{supplierId}/check-number/{number}") { c ->
            c.ok(j("taken" to c.business.items("expense").any { it.s("supplierId") == c.p("supplierId") && it.s("number") == c.p("number") }))
        }
        s.route("GET", "$B/invoice/sale/{id}") { c -> c.ok(Docs.documentView(c.business, "sale", c.item("sale", c.p("id")))) }
        s.route("POST", "$B/invoice/sale", permission = "SALES_INVOICE_WRITE") { c ->
            if (c.body.s("currency")?.let { it != c.business.currency } == true) needs(c, "FOREIGN_CURRENCY_WRITE")
            val doc = Docs.document(c.business, c.body, "sale", null)
            c.business.items("sale").add(doc)
            Docs.applyCredits(c.business, doc)
            c.ok(j("invoice" to Docs.documentView(c.business, "sale", doc)))
        }
        s.route("PUT", "$B/invoice/sale/{invoiceId}", permission = "SALES_INVOICE_WRITE") { c ->
            val old = c.item("sale", c.p("invoiceId"))
            if (old.b("isRevert") == true) throw ApiException(400, "INVOICE_IS_INACTIVE")
            if (old.b("isRecurring") == true && c.body.s("date") != null && parseDate(c.body.s("date")) != parseDate(old.s("issueDate"))) throw ApiException(400, "CANNOT_CHANGE_ISSUE_DATE_RECURRING")
            val doc = Docs.document(c.business, c.body, "sale", old)
            Docs.applyCredits(c.business, doc)
            c.ok(j("invoice" to Docs.documentView(c.business, "sale", doc)))
        }
        s.route("GET", "$B/invoice/estimate") { c -> c.ok(j("elements" to views(c, "estimate"), "totalPages" to 1, "total" to c.business.items("estimate").size)) }
        s.route("GET", "$B/invoice/estimate/{id}") { c -> c.ok(Docs.documentView(c.business, "estimate", c.item("estimate", c.p("id")))) }
        s.route("POST", "$B/invoice/estimate", permission = "ESTIMATE_WRITE") { c ->
            val doc = Docs.document(c.business, c.body, "estimate", null)
            c.business.items("estimate").add(doc)
            c.ok(j("estimates" to Docs.documentView(c.business, "estimate", doc)))
        }
        s.route("PUT", "$B/invoice/estimate/{id}", permission = "ESTIMATE_WRITE") { c ->
            c.ok(j("estimates" to Docs.documentView(c.business, "estimate", Docs.document(c.business, c.body, "estimate", c.item("estimate", c.p("id"))))))
        }
        s.route("POST", "$B/invoice/estimate/{id}/make-invoice", permission = "SALES_INVOICE_WRITE") { c ->
            val est = c.item("estimate", c.p("id"))
            if (est.s("customerId") == null) throw ApiException(400, "SELECT_CUSTOMER_ACCOUNT")
            val sale = est.deepCopy().apply {
                addProperty("id", newId()); addProperty("number", Docs.nextNumber(c.business, "sale"))
                addProperty("createdAt", isoNow()); addProperty("issueDate", formatDate(java.util.Date(), ISO_DATE)); add("payments", arr(emptyList()))
                addProperty("dueDate", formatDate(addDays(java.util.Date(), i("due") ?: 0), ISO_DATE)); addProperty("estimateId", est.s("id"))
            }
            est.addProperty("isActive", false)
            c.business.items("sale").add(sale)
            Docs.applyCredits(c.business, sale)
            c.ok(j("invoice" to Docs.documentView(c.business, "sale", sale)))
        }
        s.route("POST", "$B/invoice/{id}/revert", permission = "SALES_INVOICE_WRITE|ESTIMATE_WRITE|EXPENSES_INVOICE_WRITE") { c ->
            val doc = listOf("sale", "estimate", "expense").firstNotNullOfOrNull { c.business.find(it, c.p("id")) } ?: throw ApiException(404, "NOT_FOUND")
            if (doc.objs("payments").isNotEmpty()) throw ApiException(400, "CANNOT_REVERT_INVOICE_IF_PAYMENT_EXISTS")
            doc.addProperty("isRevert", true)
            doc.addProperty("isActive", false)
            c.business.items("creditNote").forEach { Docs.release(it, doc.s("id")) }
            c.ok(JsonObject())
        }
        s.route("POST", "$B/invoice/mark-fully-paid", permission = "SALES_INVOICE_WRITE") { c ->
            c.body.strings("invoices").forEach { id ->
                val doc = c.item("sale", id)
                val open = Docs.balance(c.business, doc)
                if (open.signum() > 0) doc.getAsJsonArray("payments").add(j("id" to newId(), "description" to "", "details" to "",
                    "payed" to money(open, doc.s("currency") ?: c.business.currency), "date" to today(), "type" to "PAYMENT",
                    "number" to (doc.objs("payments").size + 1).toString(), "exchangeRate" to doc.d("exchangeRate")))
            }
            c.ok(JsonObject())
        }
        s.route("POST", "$B/invoice-email/set-email-status/sale/{id}", permission = "SALES_INVOICE_WRITE") { c ->
            c.item("sale", c.p("id")).addProperty("sentViaEmail", c.body.b("sent") ?: true); c.ok(JsonObject())
        }
        s.route("POST", "$B/invoice/{invoiceId}/send-delivery-note", permission = "SALES_INVOICE_WRITE") { c ->
            val doc = c.item("sale", c.p("invoiceId"))
            required(c.body, "email")
            c.store.mail(c.body.s("email")!!, "Delivery note ${doc.s("number")}", "${c.server.url}/api/${c.business.id}/invoice/sale/pdf/${doc.s("id")}")
            c.ok(j("invoice" to Docs.documentView(c.business, "sale", doc)))
        }
        s.route("GET", "$B/invoice/recurring-schedule") { c -> c.ok(recurrence(c)) }
        s.route("GET", "$B/credit-note") { c -> c.ok(j("elements" to views(c, "creditNote"), "totalPages" to 1)) }
        s.route("GET", "$B/refund") { c -> c.ok(j("refunds" to views(c, "refund"))) }
        s.route("POST", "$B/credit-note", permission = "CREDIT_NOTE_WRITE") { c ->
            val note = Docs.note(c.business, c.body, "creditNote")
            c.business.items("creditNote").add(note)
            c.ok(j("creditNote" to Docs.noteView(c.business, note)))
        }
        s.route("POST", "$B/refund", permission = "REFUND_WRITE") { c ->
            val note = Docs.note(c.business, c.body, "refund")
            c.business.items("refund").add(note)
            c.ok(Docs.noteView(c.business, note))
        }
        s.route("DELETE", "$B/credit-note/{id}", permission = "CREDIT_NOTE_WRITE") { c -> c.business.items("creditNote").remove(c.item("creditNote", c.p("id"))); c.ok(JsonObject()) }
        s.route("DELETE", "$B/refund/{id}", permission = "REFUND_WRITE") { c -> c.business.items("refund").remove(c.item("refund", c.p("id"))); c.ok(JsonObject()) }
        for ((path, kind) in listOf("invoice-email/get-email-data/sale" to "sale", "estimate-email/get-email-data/estimate" to "estimate",
            "credit-note-email/get-email-data/credit-note" to "creditNote", "refund-email/get-email-data/refund" to "refund")) {
            s.route("POST", "$B/$path/{id}") { c -> c.ok(emailData(c, kind, c.item(kind, c.p("id")))) }
        }
        s.route("GET", "$B/invoice/sale/summary") { c -> c.ok(j("summary" to arr(monthSums(c, "sale", c.q("month"), 12).map { (m, t) -> j("month" to m, "sum" to money(t.net, c.business.currency)) }))) }
        s.route("GET", "$B/invoice/sale/sum") { c ->
            val start = parseDate(c.q("startMonth")) ?: addMonths(java.util.Date(), -2)
            val end = parseDate(c.q("endMonth")) ?: java.util.Date()
            val months = (monthIndex(end) - monthIndex(start) + 1).coerceIn(1, 120)
            val sums = monthSums(c, "sale", formatDate(end, "MM-yyyy"), months)
            val cur = c.business.currency
            // SumDataResponse: data is the month map itself.
            jsonResponse(200, j("status" to 200, "data" to JsonObject().apply {
                sums.forEach { (m, t) -> add(m, j("net" to money(t.net, cur), "tax" to money(t.tax, cur), "gross" to money(t.gross, cur))) }
            }, "businessPermissions" to c.store.permissionsJson(c.user)))
        }

        // ---- expenses (ExpenseApi, ReceiptsApi) ----
        s.route("GET", "$B/invoice/expense") { c -> c.ok(j("invoices" to views(c, "expense"))) }
        s.route("POST", "$B/invoice/expense", permission = "EXPENSES_INVOICE_WRITE") { c ->
            val doc = Docs.document(c.business, c.body, "expense", null)
            c.business.items("expense").add(doc)
            c.ok(j("invoice" to invoiceData(c, doc)))
        }
        s.route("PUT", "$B/invoice/expense/{expenseId}", permission = "EXPENSES_INVOICE_WRITE") { c ->
            c.ok(j("invoice" to invoiceData(c, Docs.document(c.business, c.body, "expense", c.item("expense", c.p("expenseId"))))))
        }
        s.route("GET", "$B/invoice/expense/summary") { c -> c.ok(j("summary" to arr(monthSums(c, "expense", c.q("month"), 12).map { (m, t) -> j("month" to m, "sum" to money(t.net, c.business.currency)) }))) }
        s.route("GET", "$B/invoice/expense/unpaids") { c -> c.ok(j("invoices" to arr(unpaid(c, "expense").map { Docs.documentView(c.business, "expense", it) }))) }

        // ---- lists (GET {b}/list/{type}) ----
        s.route("GET", "$B/list/{type}") { c -> c.ok(list(c, Docs.listKinds[c.p("type")] ?: throw ApiException(404, "NOT_FOUND"))) }
        s.route("GET", "$B/list/elements/reindex") { c -> c.ok(JsonObject()) }

        // ---- attachments ----
        s.route("POST", "$B/{dataType}/{itemId}/attachment", permission = "ATTACHMENT_WRITE") { c ->
            val (item, field) = attachable(c, c.p("dataType"), c.p("itemId"))
            val files = c.parts.filter { it.second != null }
            if (files.isEmpty()) throw ApiException(400, "ERROR_INVALID_FILE")
            val list = item.getAsJsonArray(field) ?: com.google.gson.JsonArray().also { item.add(field, it) }
            files.forEach { (_, name, bytes) ->
                val id = newId()
                c.business.files["attachment/$id"] = bytes
                list.add(j("id" to id, "originalName" to name, "attachmentUrl" to "${c.server.url}/api/${c.business.id}/attachment/$id"))
            }
            c.ok(j("attachments" to list))
        }
        s.route("GET", "$B/attachment/{attachmentId}") { c ->
            fileResponse(c.business.files["attachment/${c.p("attachmentId")}"] ?: throw ApiException(404, "NOT_FOUND"), "application/octet-stream")
        }
        s.route("DELETE", "$B/attachment/{attachmentId}", permission = "ATTACHMENT_WRITE") { c ->
            c.business.files.remove("attachment/${c.p("attachmentId")}") ?: throw ApiException(404, "NOT_FOUND")
            listOf("customer", "stock", "service", "sale", "estimate", "expense").flatMap { c.business.items(it) }.forEach { e ->
                listOf("attachments", "invoiceAttachments").forEach { f -> e.getAsJsonArray(f)?.removeAll { it.asJsonObject.s("id") == c.p("attachmentId") } }
            }
            c.ok(JsonObject())
        }

        // ---- misc, subscriptions, tutorial, faker ----
        s.route("GET", "supported-versions", auth = false) { c -> c.ok(c.store.supportedVersions) }
        s.route("GET", "country", auth = false) { c -> c.ok(j("countries" to arr(Reference.countries))) }
        s.route("GET", "exchange-rate") { c ->
            val rate = Reference.exchangeRate(c.q("home"), c.q("foreign")) ?: throw ApiException(400, "INCORRECT_CURRENCY_CODE")
            c.ok(j("rate" to rate))
        }
        s.route("GET", "subscription/list/GOOGLE") { c -> c.ok(j("subscriptions" to arr(Reference.plans))) }
        s.route("POST", "subscription/validation/google-play") { c ->
            // Purchases cannot be verified with Google Play here: the token is kept, no plan is granted.
            c.user.billingTokens.add(c.body)
            throw ApiException(400, "VALIDATION_ERROR", listOf("purchase could not be verified"))
        }
        s.route("POST", "subscription/cancel") { c -> c.user.plan?.addProperty("active", false); c.ok(JsonObject()) }
        s.route("GET", "notification/subscription") { c ->
            val plan = c.user.plan
            val expiry = parseDate(plan?.s("expiryDate"))
            if (plan != null && plan.b("active") == true && expiry != null && daysBetween(java.util.Date(), expiry) in 0..7)
                c.ok(j("title" to "Subscription ends soon", "text" to "Your subscription ends on ${plan.s("expiryDate")}.", "type" to "EXPIRING",
                    "link" to "${c.server.url}/subscription"))
            else c.ok(JsonObject())
        }
        s.route("GET", "tutorial/{type}") { c -> c.ok(j("images" to arr(emptyList()))) }
        s.route("POST", "tutorial/already-onboarded/{type}") { c ->
            if (c.user.tutorials.none { it.asJsonObject.s("type") == c.p("type") }) c.user.tutorials.add(j("type" to c.p("type"), "date" to today()))
            c.ok(j("tutorialOnboarded" to c.user.tutorials))
        }
        s.route("POST", "fake/generate-fake-account", auth = false) { c ->
            required(c.body, "email", "password")
            if (c.store.user(c.body.s("email")) != null) throw ApiException(400, "EMAIL_ALREADY_IN_USE")
            val u = c.store.addUser(c.body.s("email")!!, c.body.s("password")!!)
            c.store.addBusiness(u.email, countryId = c.body.s("country") ?: "GB")
            c.ok(JsonObject())
        }
        s.route("POST", "fake/$B/elements/generate-fake") { c ->
            c.body.objs("types").forEach { t -> repeat(t.i("number") ?: 0) { fake(c, t.s("type") ?: "all") } }
            c.ok(JsonObject())
        }
        Reports.register(s)
    }

    private fun needs(c: Call, permission: String) {
        if (permission !in c.store.permissions(c.user)) throw ApiException(403, "SUBSCRIPTION_NEEDED")
    }

    private fun views(c: Call, kind: String) = arr(c.business.items(kind).map { Docs.view(c.business, kind, it) })

    private fun unpaid(c: Call, kind: String) = c.business.items(kind)
        .filter { it.b("isRevert") != true && it.b("isActive") != false && Docs.balance(c.business, it).signum() > 0 }

    private fun invoiceData(c: Call, doc: JsonObject) = j("id" to doc.s("id"),
        "pdfUrl" to "${c.server.url}/api/${c.business.id}/invoice/expense/pdf/${doc.s("id")}",
        "attachments" to arr(doc.objs("invoiceAttachments").map { it.s("attachmentUrl") }))

    /** Paged, filtered, sorted list of one kind: {elements, totalPages, total}. */
    private fun list(c: Call, kind: String): JsonObject {
        val from = parseDate(c.q("dateFrom"))
        val to = parseDate(c.q("dateTo"))
        // Dates are filtered on what is stored (views answer some dates in the business's pattern).
        var items = c.business.items(kind)
            .filter { e -> val d = Docs.dateOf(e); (from == null || d == null || !d.before(from)) && (to == null || d == null || !d.after(to)) }
            .map { Docs.view(c.business, kind, it) }.filter { Docs.matches(it, c.q("filters")) }
            .reversed()
        c.q("sortField")?.takeIf { it.isNotBlank() }?.let { field ->
            val key = { e: JsonObject -> e.at(field).firstOrNull()?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: "" }
            items = items.sortedWith(compareBy<JsonObject> { key(it).toDoubleOrNull() ?: Double.NaN }.thenBy { key(it).lowercase() })
            if (c.q("sortDirection").equals("DESC", true)) items = items.reversed()
        }
        val perPage = (c.q("perPage")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val page = (c.q("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        return j("elements" to arr(items.drop((page - 1) * perPage).take(perPage)),
            "totalPages" to maxOf(1, (items.size + perPage - 1) / perPage), "total" to items.size)
    }

    /** Sums (net, tax, gross) of the active documents of a kind per month "MM-yyyy", months ending at [endMonth]. */
    fun monthSums(c: Call, kind: String, endMonth: String?, months: Int): List<Pair<String, Totals>> {
        val end = parseDate(endMonth) ?: java.util.Date()
        return (months - 1 downTo 0).map { back ->
            val month = formatDate(addMonths(end, -back), "MM-yyyy")
            month to c.business.items(kind).filter { it.b("isRevert") != true && Docs.dateOf(it)?.let { d -> formatDate(d, "MM-yyyy") } == month }
                .fold(Totals.ZERO) { t, d -> t + Docs.totals(d.objs("invoiceLines")) }
        }
    }

    private fun emailData(c: Call, kind: String, doc: JsonObject): JsonObject {
        val customer = c.business.find("customer", doc.s("customerId"))
        val email = customer?.s("email")?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "CUSTOMER_HAS_NO_EMAIL_ADDRESS")
        val label = mapOf("sale" to "Invoice", "estimate" to "Estimate", "creditNote" to "Credit note", "refund" to "Refund").getValue(kind)
        val company = c.business.data.s("companyName")
        return j("recipientEmail" to email, "subject" to "$label ${doc.s("number")} from $company",
            "message" to "Dear ${customer.s("name")},\n\nplease find attached $label ${doc.s("number")}.\n\nKind regards,\n$company")
    }

    private val frequencies = mapOf("daily" to (0 to 1), "weekly" to (0 to 7), "two_weeks" to (0 to 14), "four_weeks" to (0 to 28),
        "six_weeks" to (0 to 42), "monthly" to (1 to 0), "two_months" to (2 to 0), "three_months" to (3 to 0),
        "six_months" to (6 to 0), "yearly" to (12 to 0))

    /** The schedule of a recurring invoice: next date and how many invoices fall between start and end. */
    private fun recurrence(c: Call): JsonObject {
        val freq = c.q("recurrenceFrequency") ?: ""
        val (months, days) = frequencies[freq] ?: throw ApiException(400, "VALIDATION_ERROR", listOf("recurrenceFrequency"))
        val start = parseDate(c.q("startDate")) ?: throw ApiException(400, "DATE_FIELDS_IS_EMPTY")
        val end = parseDate(c.q("endDate"))
        if (end != null && end.before(start)) throw ApiException(400, "DATE_RANGE_IS_INVALID")
        val step = { d: java.util.Date -> if (months > 0) addMonths(d, months) else addDays(d, days) }
        var next = start
        val now = java.util.Date()
        while (next.before(now)) next = step(next)
        var count = 0
        var d = start
        while (end != null && !d.after(end) && count < 10_000) { count++; d = step(d) }
        return j("id" to newId(), "startDate" to formatDate(start, RECURRENCE_DATE), "endDate" to end?.let { formatDate(it, RECURRENCE_DATE) },
            "nextDate" to formatDate(next, RECURRENCE_DATE), "lastDate" to null, "emailAutomatically" to false, "recurrenceFrequency" to freq,
            "scheduledRecurrences" to if (end == null) null else count.toString(), "scheduledRecurrencesDone" to "0",
            "recurrencesNumber" to if (end == null) "ongoing" else count.toString())
    }

    /** The entity an attachment upload goes to and the field that lists its attachments. */
    private fun attachable(c: Call, dataType: String, id: String): Pair<JsonObject, String> = when (dataType) {
        "customer" -> c.item("customer", id) to "attachments"
        "product" -> (c.business.find("stock", id) ?: c.item("service", id)) to "attachments"
        "invoice" -> (c.business.find("sale", id) ?: c.item("expense", id)) to "invoiceAttachments"
        "invoice/estimate" -> c.item("estimate", id) to "invoiceAttachments"
        else -> throw ApiException(404, "NOT_FOUND")
    }

    private fun group(s: StubServer, path: String, kind: String, permission: String) {
        val base = path.substringBefore('/')
        val idParam = path.substringAfter('{').trimEnd('}')
        s.route("POST", "$B/$base", permission = permission) { c ->
            val g = Docs.group(c, c.body, null); c.business.items(kind).add(g); c.ok(g)
        }
        s.route("PUT", "$B/$path", permission = permission) { c -> c.ok(Docs.group(c, c.body, c.item(kind, c.p(idParam)))) }
        s.route("DELETE", "$B/$path", permission = permission) { c ->
            val g = c.item(kind, c.p(idParam))
            c.business.items(kind).remove(g)
            listOf("customer", "supplier").flatMap { c.business.items(it) }.filter { it.s("containerId") == g.s("id") }.forEach { it.add("containerId", null) }
            c.ok(JsonObject())
        }
    }

    private fun product(s: StubServer, path: String, kind: String, permission: String, build: (Business, JsonObject, JsonObject?) -> JsonObject) {
        s.route("GET", "$B/product/$path") { c -> c.ok(j("elements" to views(c, kind), "totalPages" to 1)) }
        s.route("GET", "$B/product/$path/{id}") { c -> c.ok(Docs.view(c.business, kind, c.item(kind, c.p("id")))) }
        s.route("POST", "$B/product/$path", permission = permission) { c ->
            val e = build(c.business, c.body, null); c.business.items(kind).add(e); c.ok(Docs.view(c.business, kind, e))
        }
        s.route("PUT", "$B/product/$path/{id}", permission = permission) { c ->
            c.ok(Docs.view(c.business, kind, build(c.business, c.body, c.item(kind, c.p("id")))))
        }
        s.route("DELETE", "$B/product/$path/{id}", permission = permission) { c ->
            val e = c.item(kind, c.p("id"))
            if (listOf("sale", "estimate", "expense").flatMap { c.business.items(it) }.flatMap { it.objs("invoiceLines") }.any { it.s("stockId") == e.s("id") })
                throw ApiException(400, "SERVICE_HAS_INVOICES_ASSIGNED")
            c.business.items(kind).remove(e)
            c.ok(JsonObject())
        }
    }

    /** One generated record of a kind (customers are made first when a document needs one). */
    private fun fake(c: Call, type: String) {
        val b = c.business
        val n = { kind: String -> b.items(kind).size + 1 }
        fun customer() = b.items("customer").firstOrNull() ?: Docs.customer(b, j("name" to "Customer ${n("customer")}",
            "email" to "customer${n("customer")}@example.com"), null).also { b.items("customer").add(it) }
        val rate = b.data.objs("taxes").flatMap { it.objs("rates") }.firstOrNull()?.s("id")
        val line = j("name" to "Item", "quantity" to 1.0, "amount" to money(BigDecimal(100), b.currency), "taxRates" to listOfNotNull(rate))
        when (type) {
            "customer" -> { b.items("customer").add(Docs.customer(b, j("name" to "Customer ${n("customer")}"), null)) }
            "product" -> b.items("stock").add(Docs.stock(b, j("name" to "Product ${n("stock")}", "productID" to "P${n("stock")}",
                "stockBuckets" to arr(listOf(j("quantity" to 10.0, "costPrice" to money(BigDecimal(50), b.currency), "date" to today()))),
                "pricingLevels" to arr(listOf(j("units" to 1.0, "salesPrice" to money(BigDecimal(100), b.currency)))), "lowStockAlert" to 2.0), null))
            "product_service" -> b.items("service").add(Docs.service(b, j("name" to "Service ${n("service")}",
                "serviceSellingPrices" to arr(listOf(j("quantity" to 1.0, "priceForEach" to money(BigDecimal(80), b.currency))))), null))
            "sales_invoice", "estimate" -> {
                val kind = if (type == "estimate") "estimate" else "sale"
                b.items(kind).add(Docs.document(b, j("customerId" to customer().s("id"), "due" to 14, "lines" to arr(listOf(line))), kind, null))
            }
            "credit_note", "refund" -> {
                val kind = if (type == "refund") "refund" else "creditNote"
                b.items(kind).add(Docs.note(b, j("customer" to customer().s("id"), "lines" to arr(listOf(line)), "creditNotesLines" to arr(listOf(line))), kind))
            }
            else -> listOf("customer", "product", "product_service", "sales_invoice", "estimate", "credit_note", "refund").forEach { fake(c, it) }
        }
    }
}
