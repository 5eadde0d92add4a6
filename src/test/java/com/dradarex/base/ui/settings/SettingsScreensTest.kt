package com.dradarex.base.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Session
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.utils.ui.ValidatedInputField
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
import java.time.Duration

/** Settings through their screens, opened from the home screen's settings icon, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RevokeOnKillShadow::class])
class SettingsScreensTest {

    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    /** The start: log-in, the app's first screens, the PIN offer skipped, then the home screen's settings icon. */
    private fun openSettings(paid: Boolean = false): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        server.store.addBusiness(email)
        if (paid) server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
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
    /** Lays a list out at a usable size (the stacked test layouts leave some lists without height), then taps the row. */
    private fun tapRow(a: Activity, listId: Int, text: String) {
        Thread.sleep(300); AppDriver.idle()
        layOut(a.findViewById(listId))
        AppDriver.clickText(a, text)
    }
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

    @Test
    fun generalSettingsShowTheRefreshedProfileOpenPagesAndLogOut() {
        server.store.addUser("x@shop.test", "Secret123")
        val a = openSettings()
        assertTrue(AppDriver.texts(a).contains("Test User"))
        for (id in listOf(R.id.tvPrivacyPolicyNameLabel, R.id.tvHelp)) {
            AppDriver.click(a, id)
            assertEquals("com.dradarex.base.ui.webView.WebViewActivity", nextIntent()!!.component!!.className)
        }
        AppDriver.click(a, R.id.tvReviewHint)
        assertTrue(nextIntent()!!.data.toString().startsWith("market://details"))
        AppDriver.click(a, R.id.tvTutorial)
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
            AppDriver.click(a, R.id.appCompatTextView2)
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
        press(a, R.id.btnBuy)
        assertTrue(server.store.user(email)!!.billingTokens.isEmpty())
        a.onBackPressed(); AppDriver.idle()
        // Adding a business and saving one are paid: the app offers the plans instead.
        AppDriver.clickText(a, "Business")
        AppDriver.click(a, R.id.actionButton)
        assertEquals("SubscriptionDialog", shown(a))
        assertFalse(session().profile.hasSubscriptionOrTrial())
    }

    @Test
    fun businessDetailsBankAccountsAndInvoiceTemplateAreSaved() {
        val a = openSettings(paid = true)
        // The address and terms are set in their own dialogs; here they come stored with the business.
        server.store.business(email).data.apply {
            addProperty("businessAddress", "1 High Street, Leeds"); addProperty("terms", "Within 14 days"); addProperty("estimateTerms", "Valid 30 days")
        }
        AppDriver.clickText(a, "Business")
        AppDriver.waitUntil("business list") { a.findViewById<RecyclerView>(R.id.simpleListRecycler).adapter!!.itemCount > 0 }
        tapRow(a, R.id.simpleListRecycler, "Test Business")
        AppDriver.waitUntil("business details") { shown(a) == "BusinessFragment" && AppDriver.texts(a).contains("Test Business") }

        // Bank accounts: a new one, then edited from its row.
        AppDriver.click(a, R.id.btnAddBankAccount)
        type(a, R.id.etAccountNumber, "12345678")
        press(a, R.id.btnAccountSave)
        assertEquals(string(a, R.string.error_empty_name), error(a, R.id.etAccountName))
        type(a, R.id.etAccountName, "Main")
        press(a, R.id.btnAccountSave)
        AppDriver.waitUntil("account listed") { shown(a) == "BusinessFragment" && a.findViewById<RecyclerView>(R.id.bankAccounts).adapter!!.itemCount == 1 }
        tapRow(a, R.id.bankAccounts, "Main")
        type(a, R.id.etAccountName, "Savings")
        press(a, R.id.btnAccountSave)
        AppDriver.waitUntil("account edited") { shown(a) == "BusinessFragment" }

        // Invoice template: a colour from the picker, the labels checked, then applied.
        AppDriver.click(a, R.id.btnCustomizeTemplate)
        AppDriver.waitUntil("templates") { shown(a) == "CustomizeInvoiceTemplateFragment" }
        val templates = a.findViewById<RecyclerView>(R.id.rvTemplates).also { layOut(it) }
        // A template's picture asks the server for its preview.
        templates.getChildAt(1).findViewById<View>(R.id.ivTemplateIco).performClick()
        AppDriver.waitUntil("preview") { nextIntent()?.component?.className?.endsWith("InvoiceViewActivity") == true }
        templates.getChildAt(0).findViewById<View>(R.id.tvChangeMain).performClick()
        AppDriver.idle()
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

        type(a, R.id.etCompanyName, "A")
        press(a, R.id.btnSaveCompany)
        assertEquals("Test Business", server.store.business(email).data.get("companyName").asString)
        type(a, R.id.etCompanyName, "Ann's Bakery")
        press(a, R.id.btnSaveCompany)
        AppDriver.waitUntil("business stored") { server.store.business(email).data.get("companyName").asString == "Ann's Bakery" }
    }
}
