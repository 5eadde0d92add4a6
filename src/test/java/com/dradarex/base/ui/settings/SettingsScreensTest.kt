package com.dradarex.base.ui.settings

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Permission
import com.app.data.database.Session
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.expenses.frames
import com.dradarex.base.ui.settings.main.business.preview.AccountView
import com.dradarex.base.ui.settings.main.business.preview.BankAccountsAdapter
import com.dradarex.base.ui.settings.main.business.preview.StandardRatesAdapter
import com.dradarex.base.ui.settings.main.business.preview.TaxRateView
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.EqualsDiffUtil
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.j
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration

/** Settings through their screens, opened from the home screen's settings icon, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RevokeOnKillShadow::class])
class SettingsScreensTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    /** The start: log-in, the app's first screens, the PIN offer skipped, then the home screen's settings icon. */
    private fun openSettings(paid: Boolean = false, country: String = "GB", details: Map<String, String> = emptyMap()): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        // Stored details are seeded before the app runs: the stand-in reads the same objects on its own thread.
        server.store.addBusiness(email, countryId = country).data.apply { details.forEach(::addProperty) }
        if (paid) server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        // The plan and its permissions reach the cache by the app's refresh on start, before any gated tap.
        if (paid) AppDriver.waitUntil("plan") { session().profile.hasSubscriptionOrTrial() && PermissionController.hasAccess(Permission.BUSINESS_WRITE) }
        AppDriver.click(main, R.id.toolbarActionRightContainer)
        val settings = AppDriver.follow()!!
        assertTrue(settings is SettingsActivity)
        AppDriver.waitUntil("general settings") { shown(settings) == "GeneralSettingsFragment" }
        return settings
    }

    private fun shown(a: Activity) = AppDriver.shownFragment(a)?.javaClass?.simpleName
    private fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<ValidatedInputField>(id).inputField().setText(text).also { AppDriver.idle() }
    /** Errors show after a short delay, in sentence case. */
    private fun error(a: Activity, id: Int): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return a.findViewById<View>(id).findViewById<TextView>(R.id.errorField).text.toString().lowercase()
    }
    private fun string(a: Activity, id: Int) = a.getString(id).lowercase()
    /** Each control and caption shows its word. */
    private fun assertShows(a: Activity, vararg words: Int) = words.map { a.getString(it) }.let { assertTrue("${it - AppDriver.texts(a).toSet()}", AppDriver.texts(a).containsAll(it)) }
    /** Taps the row of a list once the list shows it. */
    private fun tapRow(a: Activity, listId: Int, text: String) {
        AppDriver.waitUntil("row $text") { frames(); text in AppDriver.texts(a.findViewById<View>(listId)) }
        AppDriver.clickText(a, text)
    }
    /** The row of a list of the business screens, as laid out by the screen itself (a row without height is not shown). */
    private fun row(list: RecyclerView, i: Int): View {
        AppDriver.waitUntil("row $i laid out") { list.height > 0 && (list.findViewHolderForAdapterPosition(i)?.itemView?.height ?: 0) > 0 }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
    /** The row of a list of the business screens that reads a text starting with [text]. */
    private fun rowOf(a: Activity, listId: Int, text: String): View {
        val list = a.findViewById<RecyclerView>(listId)
        fun matches(v: View) = AppDriver.texts(v).firstOrNull { it.startsWith(text) }
        AppDriver.waitUntil("row $text") { matches(list) != null }
        return row(list, (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)?.itemView?.let(::matches) != null })
    }
    private fun tapRowOf(a: Activity, listId: Int, text: String) = rowOf(a, listId, text).let { AppDriver.clickText(it, AppDriver.texts(it).first { t -> t.startsWith(text) }) }
    /** Picks the entry that reads [part] in the list dialog open on top. */
    private fun pick(a: Activity, part: String) = dialog(a).let { d -> AppDriver.clickText(d, AppDriver.texts(d).firstOrNull { it.contains(part) } ?: throw AssertionError("no $part in ${AppDriver.texts(d)}")) }
    /** Types into the pair-of-fields dialog of a rate and accepts it. */
    private fun rateDialog(a: Activity, name: String?, value: String) {
        val d = dialog(a)
        name?.let { d.findViewById<ValidatedInputField>(R.id.etNameInput).inputField().setText(it) }
        d.findViewById<ValidatedInputField>(R.id.etValueInput).inputField().setText(value)
        AppDriver.idle()
        d.findViewById<View>(R.id.ivAccept).performClick(); AppDriver.idle()
    }
    /** The Business tab, once its list is loaded: the load also rewrites the cached profile, which reads empty while it is written. */
    private fun businessTab(a: Activity) {
        AppDriver.clickText(a, "Business")
        AppDriver.waitUntil("business list") { a.findViewById<RecyclerView>(R.id.simpleListRecycler).adapter!!.itemCount > 0 && !a.findViewById<View>(R.id.contentLoadingWrapper).isShown }
    }
    private fun openBusiness(a: Activity) {
        businessTab(a)
        tapRow(a, R.id.simpleListRecycler, "Test Business")
        // Loaded: the form (hidden while it loads) shows the business's name in its field.
        AppDriver.waitUntil("business details") { shown(a) == "BusinessFragment" && a.findViewById<View>(R.id.etCompanyName)?.let { "Test Business" in AppDriver.texts(it) } == true }
    }
    /** A copy of the stored business, taken under the stand-in's lock (it changes it on its own thread). */
    private fun business() = synchronized(server.store) { server.store.business(email).data.deepCopy() }
    private fun layOut(v: View) {
        if (v.height > 0) return
        v.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 800, 1200)
    }
    /** The buttons with a loading state take their clicks on the inner button. */
    private fun press(a: Activity, id: Int) = a.findViewById<View>(id).findViewById<View>(R.id.button).performClick().also { AppDriver.idle() }
    private fun dialog(a: Activity): View = AppDriver.fragments(a).filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }.dialog!!.window!!.decorView
    private fun editIn(v: View): EditText? = if (v is EditText) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editIn(g.getChildAt(it)) } }
    private fun session() = GlobalContext.get().get<Session>()
    /** The picker's request (after the storage permission, granted here, through Dexter's screen) answered with a picture file. */
    private fun pickPicture(a: Activity, tap: () -> Unit): ByteArray {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val picture = File(a.cacheDir, "logo.png").apply { writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)) }
        tap()
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component != null) AppDriver.follow()
        AppDriver.waitUntil("picker asked") { shadowOf(a).peekNextStartedActivityForResult() != null }
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        return picture.readBytes()
    }

    @Test
    fun generalSettingsShowTheRefreshedProfileOpenPagesAndLogOut() {
        server.store.addUser("x@shop.test", "Secret123")
        val a = openSettings()
        assertTrue(AppDriver.texts(a).contains("Test User"))
        // Each row is tapped by its word.
        for (word in listOf(R.string.privacy_policy, R.string.help)) {
            AppDriver.clickText(a, a.getString(word))
            assertEquals("com.dradarex.base.ui.webView.WebViewActivity", nextIntent()!!.component!!.className)
        }
        AppDriver.clickText(a, a.getString(R.string.rate_the_app))
        assertTrue(nextIntent()!!.data.toString().startsWith("market://details"))
        AppDriver.clickText(a, a.getString(R.string.tutorial))
        assertEquals("com.dradarex.base.ui.tutorial.TutorialActivity", nextIntent()!!.component!!.className)
        // The plan shown is the server's: no subscription, no trial.
        assertTrue(AppDriver.texts(a).any { it.startsWith(a.getString(R.string.free_trial_plan)) })

        AppDriver.click(a, R.id.toolbarActionRightContainer)
        assertEquals("com.dradarex.base.ui.auth.AuthActivity", nextIntent()!!.component!!.className)
        assertNull(session().user)
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), RevokeOnKillShadow.revoked)
    }

    @Test
    fun deletingTheAccountNeedsItsPassword() {
        val a = openSettings()
        fun delete(password: String) {
            AppDriver.clickText(a, a.getString(R.string.delete_account))
            AppDriver.clickText(dialog(a), "Yes", shownOnly = false)
            editIn(dialog(a))!!.setText(password)
            AppDriver.clickText(dialog(a), "Confirm", shownOnly = false)
        }
        // Too short for a password: the dialog keeps it and sends nothing.
        delete("abc")
        assertTrue(AppDriver.texts(dialog(a)).contains(a.getString(R.string.enter_password)))
        AppDriver.clickText(dialog(a), a.getString(R.string.cancel_button), shownOnly = false)
        // A wrong password: the server refuses, the account stays.
        delete("Secret124")
        AppDriver.waitUntil("password sent") { AppDriver.fragments(a).none { it is DialogFragment && it.dialog?.isShowing == true && AppDriver.texts(it.dialog!!.window!!.decorView).contains("Secret124") } }
        Thread.sleep(1000); AppDriver.idle()
        assertNotNull(server.store.user(email))
        assertNotNull(session().user)
        delete("Secret123")
        AppDriver.waitUntil("account deleted") { server.store.user(email) == null }
        AppDriver.waitUntil("log-in screen") { nextIntent()?.component?.className == "com.dradarex.base.ui.auth.AuthActivity" }
        assertNull(session().user)
    }

    @Test
    fun goingBackToTheClassicAppCancelsTheMigration() {
        val a = openSettings()
        server.store.user(email)!!.migration = j("status" to "MIGRATED", "isCancelMigrationAllowed" to true)
        AppDriver.click(a, R.id.goBackToEIClassicTextVew)
        AppDriver.clickText(dialog(a), "Ok", shownOnly = false)
        AppDriver.waitUntil("log-in screen") { nextIntent()?.component?.className == "com.dradarex.base.ui.auth.AuthActivity" }
        assertEquals("cancelled", server.store.user(email)!!.migration!!.get("status").asString)
        assertNull(session().user)
    }

    @Test
    fun developerOptionsStayHiddenButOpenPermissionsAndMtdErrors() {
        val a = openSettings()
        assertFalse(a.findViewById<View>(R.id.developerOptions).isShown)
        AppDriver.click(a, R.id.tvPermissions)
        AppDriver.waitUntil("permissions") { shown(a) == "ExternalPermissionsFragment" }
        assertTrue(AppDriver.texts(a).containsAll(listOf("External", "All")))
        a.onBackPressed(); AppDriver.idle()
        AppDriver.click(a, R.id.tvMTDErrors)
        AppDriver.waitUntil("MTD errors") { shown(a) == "MTDErrorsFragment" }
    }

    @Test
    fun personalInfoAndPasswordAreChangedOnTheServer() {
        val a = openSettings()
        AppDriver.click(a, R.id.btnUserProfile)
        AppDriver.click(a, R.id.clChangePassword)
        assertShows(a, R.string.settings_old_password, R.string.settings_new_password, R.string.settings_confirm_new_password, R.string.save)
        type(a, R.id.etOldPassword, "Secret123")
        type(a, R.id.etNewPassword, "NewSecret456")
        type(a, R.id.etConfirmNewPassword, "NewSecret457")
        press(a, R.id.btnSavePasswords)
        assertEquals(string(a, R.string.error_passwords_are_different), error(a, R.id.etConfirmNewPassword))
        type(a, R.id.etConfirmNewPassword, "NewSecret456")
        press(a, R.id.btnSavePasswords)
        AppDriver.waitUntil("password stored") { server.store.user(email)!!.password == "NewSecret456" }
        AppDriver.waitUntil("back on personal info") { shown(a) == "UserPersonalFragment" }

        type(a, R.id.etUserPersonalName, "A")
        press(a, R.id.btnUserPersonalSave)
        assertEquals("Test", server.store.user(email)!!.name)
        type(a, R.id.etUserPersonalName, "Ann")
        press(a, R.id.btnUserPersonalSave)
        AppDriver.waitUntil("name stored") { server.store.user(email)!!.name == "Ann" }
    }

    @Test
    fun anUnpaidOwnerIsOfferedPlansAndBuyingStaysUnpaid() {
        val a = openSettings()
        AppDriver.clickText(a, a.getString(R.string.upgrade_now))
        AppDriver.waitUntil("plans") { shown(a) == "SubscriptionsFragment" }
        // The store's plan with its price; the store takes no payment: the app says so, and the plan stays unpaid.
        AppDriver.waitUntil("plan's price") { "GBP 9.99" in AppDriver.texts(a) }
        assertShows(a, R.string.settings_subscription_description, R.string.monthly_sub_title, R.string.settings_access_to_all_features)
        AppDriver.clickText(a, a.getString(R.string.buy_now))
        AppDriver.waitUntil("not paid") { ShadowToast.getTextOfLatestToast() == a.getString(R.string.error_something_went_wrong) }
        assertTrue(server.store.user(email)!!.billingTokens.isEmpty())
        a.onBackPressed(); AppDriver.idle()
        // Adding a business and saving one are paid: the app offers the plans instead.
        AppDriver.clickText(a, "Business")
        AppDriver.click(a, R.id.actionButton)
        assertEquals("SubscriptionDialog", shown(a))
        assertFalse(session().profile.hasSubscriptionOrTrial())
    }

    /** A screen tall enough for three rows. */
    @Test
    @Config(qualifiers = "h900dp")
    fun severalBusinessesAreListedOnTheBusinessTab() {
        val a = openSettings()
        synchronized(server.store) { listOf("Second Shop", "Third Shop").forEach { server.store.addBusiness(email, companyName = it) } }
        businessTab(a)
        val list = a.findViewById<RecyclerView>(R.id.simpleListRecycler)
        AppDriver.waitUntil("three businesses listed") { frames(); AppDriver.texts(list).containsAll(listOf("Test Business", "Second Shop", "Third Shop")) }
    }

    @Test
    fun businessDetailsBankAccountsAndInvoiceTemplateAreSaved() {
        // The address and terms are set in their own dialogs; here the terms come stored with the business.
        val a = openSettings(paid = true, country = "IE", details = mapOf("businessAddress" to "1 High Street, Leeds", "terms" to "Within 14 days", "estimateTerms" to "Valid 30 days", "taxNextYearEnd" to "2027-04-05"))
        // "Add a business" opens the empty business form.
        businessTab(a)
        AppDriver.click(a, R.id.actionButton)
        AppDriver.waitUntil("new business form") { shown(a) == "BusinessFragment" && AppDriver.texts(a).contains(a.getString(R.string.new_business)) }
        a.onBackPressed(); AppDriver.idle()
        openBusiness(a)
        assertShows(a, R.string.company_name_label, R.string.email_label, R.string.settings_always_delivery_note, R.string.settings_copy_me_on_mail, R.string.settings_track_stock, R.string.save)

        // Bank accounts: a new one, then edited from its row.
        AppDriver.click(a, R.id.btnAddBankAccount)
        type(a, R.id.etAccountNumber, "12345678")
        press(a, R.id.btnAccountSave)
        assertEquals(string(a, R.string.error_empty_name), error(a, R.id.etAccountName))
        type(a, R.id.etAccountName, "Main")
        press(a, R.id.btnAccountSave)
        AppDriver.waitUntil("account listed") { shown(a) == "BusinessFragment" }
        tapRowOf(a, R.id.bankAccounts, "Main")
        type(a, R.id.etAccountName, "Savings")
        press(a, R.id.btnAccountSave)
        AppDriver.waitUntil("account edited") { shown(a) == "BusinessFragment" && AppDriver.texts(a.findViewById<View>(R.id.bankAccounts)).toSet() == setOf("Savings", "12345678") }

        // Invoice template: a preview from the server, another template chosen, its colour from the picker, the labels checked.
        AppDriver.click(a, R.id.btnCustomizeTemplate)
        AppDriver.waitUntil("templates") { shown(a) == "CustomizeInvoiceTemplateFragment" }
        fun template(i: Int) = row(a.findViewById(R.id.rvTemplates), i)
        template(1).findViewById<View>(R.id.ivTemplateIco).performClick()
        AppDriver.waitUntil("preview") { nextIntent()?.component?.className?.endsWith("InvoiceViewActivity") == true }
        template(1).findViewById<View>(R.id.radio).performClick(); AppDriver.idle()
        template(1).findViewById<View>(R.id.tvChangeMain).performClick(); AppDriver.idle()
        val picker = a.findViewById<View>(R.id.colorPickerView).also { layOut(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, picker.width * 0.9f, picker.height / 2f, 0))
        press(a, R.id.btnApply)
        AppDriver.waitUntil("templates again") { shown(a) == "CustomizeInvoiceTemplateFragment" }
        type(a, R.id.etInvoiceLabel, "")
        press(a, R.id.btnApply)
        assertEquals(string(a, R.string.error_empty), error(a, R.id.etInvoiceLabel))
        type(a, R.id.etInvoiceLabel, "Tax invoice")
        press(a, R.id.btnApply)
        AppDriver.waitUntil("business details again") { shown(a) == "BusinessFragment" }
        AppDriver.waitUntil("template stored") { business().getAsJsonObject("invoiceSettings").get("invoiceLabel").asString == "Tax invoice" }
        business().getAsJsonObject("invoiceSettings").getAsJsonObject("businessTemplate").let {
            assertEquals("modern", it.get("template").asString)
            assertFalse(it.get("mainColor").asString.equals("1565C0", ignoreCase = true))
        }

        // The details: address from its dialog, VAT number, formats from their lists; a too short name first.
        AppDriver.click(a, R.id.btnAddress)
        editIn(dialog(a))!!.setText("2 Mill Lane, York")
        dialog(a).findViewById<View>(R.id.ivAcceptIcon).performClick(); AppDriver.idle()
        type(a, R.id.govTaxNumber, "GB123456789")
        for ((id, choice) in listOf(R.id.btnDateFormat to "Year-Month-Day", R.id.btnNumberFormat to "Decimal comma", R.id.btnCurrencyPosition to "100.00 €")) {
            AppDriver.click(a, id)
            // Each date format by its name, with today's date as its example.
            if (id == R.id.btnDateFormat) assertTrue(AppDriver.texts(dialog(a)).containsAll(listOf("Day Month Year", SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date()),
                "Year-Month-Day", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))))
            // The positions of the business's currency, each shown once.
            if (id == R.id.btnCurrencyPosition) assertEquals(listOf("€ 100.00", "100.00 €"), AppDriver.texts(dialog(a)).filter { "100.00" in it })
            pick(a, choice)
        }
        type(a, R.id.etCompanyName, "A")
        press(a, R.id.btnSaveCompany)
        assertEquals("Test Business", business().get("companyName").asString)
        type(a, R.id.etCompanyName, "Ann's Bakery")
        press(a, R.id.btnSaveCompany)
        AppDriver.waitUntil("business stored") { business().get("companyName").asString == "Ann's Bakery" }
        val b = business()
        assertEquals("2 Mill Lane, York", b.get("businessAddress").asString)
        assertEquals("GB123456789", b.get("vatNumber").asString)
        assertEquals(listOf("df4", "nf2", "cp2"), listOf("dateFormat", "numberFormat", "currencyPosition").map { b.getAsJsonObject("formatSettings").getAsJsonObject(it).get("id").asString })
        val account = b.getAsJsonArray("bankAccounts").single().asJsonObject
        assertEquals(listOf("Savings", "12345678", "EUR"), listOf("name", "numberAccount", "currency").map { account.get(it).asString })
        // The tax year end, sent in the old date format, is stored as the API date; opened again, the form shows it in the new one.
        assertEquals("2027-04-05", b.get("taxNextYearEnd").asString)
        AppDriver.waitUntil("business list again") { shown(a) != "BusinessFragment" }
        tapRow(a, R.id.simpleListRecycler, "Ann's Bakery")
        AppDriver.waitUntil("business details reopened") { shown(a) == "BusinessFragment" && "2027-04-05" in AppDriver.texts(a.findViewById(R.id.etTaxNextYearEnd)) }
    }

    @Test
    fun aBankAccountOfANewBusinessAsksForItsCurrency() {
        val a = openSettings(paid = true)
        businessTab(a)
        AppDriver.click(a, R.id.actionButton)
        AppDriver.waitUntil("new business form") { shown(a) == "BusinessFragment" && AppDriver.texts(a).contains(a.getString(R.string.new_business)) }
        // No currency is chosen yet, so the account has none until one is picked.
        AppDriver.click(a, R.id.btnAddBankAccount)
        type(a, R.id.etAccountName, "Main")
        type(a, R.id.etAccountNumber, "12345678")
        press(a, R.id.btnAccountSave)
        assertEquals(string(a, R.string.error_choose_currency), error(a, R.id.etAccountCurrency))
    }

    @Test
    fun salesTaxRatesAreAddedEditedDeletedAndRenamedOnTheServer() {
        val a = openSettings(paid = true, country = "CA", details = mapOf("businessAddress" to "1 Bay Street, Toronto"))
        openBusiness(a)
        // A new government rate: over 100 is refused in its dialog.
        AppDriver.click(a, R.id.btnAddGeneralTaxRateSale)
        rateDialog(a, "HST", "100.5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppDriver.texts(dialog(a)).contains(a.getString(R.string.error_standard_rate_max_100)))
        rateDialog(a, null, "13")
        // The local tax, once registered: its rate edited from its row, the tax renamed.
        AppDriver.click(a, R.id.localSalesTaxSwitch)
        tapRowOf(a, R.id.localTaxRates, "PST")
        rateDialog(a, null, "6")
        // A blank tax name is refused with the app's sentence.
        AppDriver.click(a, R.id.localTaxType)
        editIn(dialog(a))!!.setText("")
        dialog(a).findViewById<View>(R.id.ivAcceptIcon).performClick()
        AppDriver.waitUntil("blank name refused") { runCatching { a.getString(R.string.error_name_is_blank_error) in AppDriver.texts(dialog(a)) }.getOrDefault(false) }
        dialog(a).findViewById<View>(R.id.btnErrorClose).performClick(); AppDriver.idle()
        AppDriver.click(a, R.id.localTaxType)
        editIn(dialog(a))!!.setText("QST")
        dialog(a).findViewById<View>(R.id.ivAcceptIcon).performClick()
        AppDriver.waitUntil("tax renamed") { business().getAsJsonArray("taxes").any { it.asJsonObject.get("name").asString == "QST" } }
        // The last local rate cannot be deleted; one of two government rates can.
        fun delete(listId: Int, rate: String) {
            rowOf(a, listId, rate).findViewById<View>(R.id.ivDeleteRateValue).performClick(); AppDriver.idle()
        }
        delete(R.id.localTaxRates, "PST")
        assertTrue(AppDriver.texts(dialog(a)).contains(a.getString(R.string.can_not_delete_tax_rate)))
        AppDriver.clickText(dialog(a), a.getString(R.string.ok), shownOnly = false)
        delete(R.id.generalTaxRates, "GST")
        AppDriver.clickText(dialog(a), a.getString(R.string.yes), shownOnly = false)
        press(a, R.id.btnSaveCompany)
        fun rates(type: String) = business().getAsJsonArray("taxes").map { it.asJsonObject }.single { it.get("type").asString == type }
            .getAsJsonArray("rates").associate { it.asJsonObject.get("name").asString to it.asJsonObject.get("rate").asDouble }
        AppDriver.waitUntil("rates stored ${business().getAsJsonArray("taxes")}") { rates("government") == mapOf("HST" to 13.0) && rates("local") == mapOf("PST" to 6.0) }
        assertTrue(business().get("localTaxRegistered").asBoolean)
    }

    @Test
    fun rateAndBankAccountRowsFollowTheListsGivenAndAnEmptiedOne() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        fun rate(name: String) = TaxRateView(name, name, 5.0, true)
        fun account(name: String) = AccountView(id = name, name = name, accountNumber = "1$name", currency = "GBP")
        // Each adapter with its rows and the caption a row shows.
        for ((adapter, rows, caption) in listOf(Triple(StandardRatesAdapter(EqualsDiffUtil(), { _, _ -> }, { _, _ -> }), listOf("A", "B", "C").map(::rate), R.id.tvStandardRateValue),
                Triple(BankAccountsAdapter(EqualsDiffUtil()) {}, listOf("A", "B", "C").map(::account), R.id.tvAccountType))) {
            @Suppress("UNCHECKED_CAST") val given = adapter as ListAdapter<Any, *>
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
            for (shown in listOf(rows.take(1), rows, rows.drop(2), null)) {
                val captions = AppDriver.rowsShown(list, given, shown).map { it.findViewById<TextView>(caption).text.toString() }
                assertEquals(shown?.map { (it as? TaxRateView)?.toVisibleString() ?: (it as AccountView).name }.orEmpty(), captions)
            }
        }
    }

    @Test
    fun aBugReportIsSentWithItsText() {
        val a = openSettings()
        AppDriver.clickText(a, a.getString(R.string.report_a_bug))
        val report = AppDriver.follow()!!
        assertEquals("AnalyticsReport", report.javaClass.simpleName)
        assertTrue(AppDriver.texts(report).containsAll(listOf(R.string.cancel_button, R.string.send, R.string.bug_report_hint).map { report.getString(it) }))
        // An empty report is not sent.
        AppDriver.clickText(report, report.getString(R.string.send))
        assertEquals(report.getString(R.string.error_report_message_too_short), ShadowToast.getTextOfLatestToast())
        report.findViewById<EditText>(R.id.tvContent).setText("The totals are wrong")
        AppDriver.clickText(report, report.getString(R.string.send))
        AppDriver.waitUntil("report mailed") { server.store.outbox.any { it.get("to").asString == "support" && it.get("text").asString.startsWith("The totals are wrong\nfrom $email") } }
    }

    @Test
    fun theBusinessLogoAndThePersonalPhotoArePickedShownAndUploaded() {
        val a = openSettings(paid = true)
        openBusiness(a)
        val logo = pickPicture(a) { AppDriver.click(a, R.id.btnLogo) }
        AppDriver.waitUntil("logo uploaded") { synchronized(server.store) { server.store.business(email).files["image"] }?.contentEquals(logo) == true }
        assertTrue(a.findViewById<View>(R.id.btnLogo).findViewById<ImageView>(R.id.ciImage).let { it.isShown && it.drawable != null })
        a.onBackPressed(); AppDriver.idle()
        // The General tab refreshes the profile, which reads empty while it is written: the personal screen opens after it.
        server.store.user(email)!!.name = "Ann"
        AppDriver.clickText(a, "General")
        AppDriver.waitUntil("profile refreshed") { AppDriver.texts(a).contains("Ann User") }
        AppDriver.click(a, R.id.btnUserProfile)
        val photo = pickPicture(a) { AppDriver.click(a, R.id.ciUserPersonalImage) }
        // The picture itself (1 x 1), not the placeholder, once the picker has copied it.
        AppDriver.waitUntil("photo shown") { (a.findViewById<ImageView>(R.id.ciUserPersonalImage).drawable as? BitmapDrawable)?.bitmap?.width == 1 }
        press(a, R.id.btnUserPersonalSave)
        AppDriver.waitUntil("photo uploaded") { server.store.user(email)!!.image?.contentEquals(photo) == true }
        // Opened again, the screen shows the stored photo from the server, with its remove icon.
        AppDriver.waitUntil("general settings") { shown(a) == "GeneralSettingsFragment" }
        AppDriver.click(a, R.id.btnUserProfile)
        AppDriver.waitUntil("stored photo shown") { a.findViewById<View>(R.id.ivRemovePhoto).isShown }
    }
}
