/*
 * Tests the business chooser opened from the dashboard title, business creation from it, and the
 * settings entry of the dashboard, with a stub server in its default variant. Each test seeds an
 * onboarded owner and extra businesses in the store, logs in and starts MainActivity. The
 * chooser's texts are read from its dialog window, and a switch or creation is checked in three
 * places: the dashboard title, the server's lastActiveBusiness, and the Session held in Koin.
 */
package com.dradarex.base.ui.main.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.data.database.Session
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.clickInDialog
import com.dradarex.base.ui.main.onboardedOwner
import com.dradarex.base.ui.main.shownDialog
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.ui.settings.main.business.preview.BusinessFragment
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Switching and creating businesses from the dashboard title, and settings opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class BusinessesTest {

    /**
     * Default rule, without the appType the expenses tests set.
     */
    @get:Rule val server = StubServerRule()
    private val email = "owner@shop.test"

    /**
     * Clicking the toolbar title opens the chooser; the returned texts keep their on-screen order,
     * which the creation test compares in full.
     */
    private fun openBusinessChooser(main: android.app.Activity): List<String> {
        AppDriver.click(main, R.id.toolbarTitle)
        return AppDriver.texts(shownDialog(main).dialog!!.window!!.decorView)
    }

    @Test
    fun switchingBusinessShowsItAndTellsTheServer() {
        server.onboardedOwner(email)
        val second = server.store.addBusiness(email, "Second Shop")
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        // The dashboard's first text is its title, the current business; onboardedOwner's business
        // appears as Test Business.
        assertEquals("Test Business", AppDriver.texts(main).first())

        openBusinessChooser(main)
        // Every business row is laid out with its height.
        val rows = shownDialog(main).dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.rvDialogList)
        // With two businesses stored, three child rows are expected; a row with zero height would
        // mean it was never laid out.
        assertEquals(3, rows.childCount)
        assertTrue((0 until rows.childCount).all { rows.getChildAt(it).height > 0 })
        clickInDialog(main, "Second Shop")
        // Both conditions are awaited, because the screen and the server's record of the last
        // active business update separately.
        AppDriver.waitUntil("switched") { AppDriver.texts(main).first() == "Second Shop" && server.store.user(email)!!.lastActiveBusiness == second.id }
        // The app-side Session, taken from Koin, must agree with the server.
        assertEquals(second.id, GlobalContext.get().get<Session>().currentBusiness.id)
    }

    @Test
    fun ownerWithPlanCreatesAThirdBusinessWhichBecomesCurrentAndNoFourth() {
        server.onboardedOwner(email)
        server.store.addBusiness(email, "Second Shop")
        // A paid plan is set before login; with it the chooser offers Create new business.
        server.store.setPlan(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        openBusinessChooser(main)
        clickInDialog(main, "Create new business")
        AppDriver.waitUntil("business form") { AppDriver.shownFragment(main) is BusinessFragment }
        // Text is set directly without the focus step the expense helpers use.
        AppDriver.view<ValidatedInputField>(main, R.id.etCompanyName).inputField().setText("Corner Shop")
        // The inner button carries the listener; the same view is clicked again after the missing
        // fields are filled.
        val save = AppDriver.view<View>(main, R.id.btnSaveCompany).findViewById<View>(R.id.button)
        // A name alone is refused: the location, country and currency are missing.
        save.performClick()
        // Each of the three errors must show at once for the name-only form.
        AppDriver.waitUntil("location errors") {
            AppDriver.texts(main).containsAll(listOf(R.string.error_empty_company_location, R.string.error_choose_country, R.string.error_choose_currency).map { main.getString(it) })
        }
        // Still two: the refused form stored nothing.
        assertEquals(2, server.store.user(email)!!.businesses.size)

        AppDriver.click(main, R.id.countryLabel)
        clickInDialog(main, "United Kingdom")
        AppDriver.click(main, R.id.etCurrency)
        clickInDialog(main, "British Pound GBP")
        AppDriver.click(main, R.id.btnAddress)
        val address = shownDialog(main).dialog!!.window!!.decorView
        address.findViewById<EditText>(R.id.etInput).setText("1 High Street, London")
        // The accept icon closes the address dialog and hands the text to the form.
        address.findViewById<View>(R.id.ivAcceptIcon).performClick()
        save.performClick()
        // The new business is current once the form is gone and the title reads its name.
        AppDriver.waitUntil("back on the dashboard of the new business") {
            AppDriver.fragments(main).none { it is BusinessFragment } && AppDriver.texts(main).firstOrNull() == "Corner Shop"
        }
        val created = server.store.user(email)!!.businesses.single { it.data.get("companyName").asString == "Corner Shop" }
        // The picked country and currency are stored as codes, GB and GBP, not as the shown
        // labels.
        assertEquals("GB", created.data.get("countryId").asString)
        assertEquals("GBP", created.data.get("currency").asString)
        assertEquals("1 High Street, London", created.data.get("businessAddress").asString)
        // Creation also makes the new business the last active one on the server.
        assertEquals(created.id, server.store.user(email)!!.lastActiveBusiness)
        assertEquals(created.id, GlobalContext.get().get<Session>().currentBusiness.id)

        // Three own businesses: no fourth can be created.
        assertEquals(listOf(main.getString(R.string.business_choose_dialog_title), "Corner Shop", "Second Shop", "Test Business"), openBusinessChooser(main))
    }

    @Test
    fun settingsOpenFromTheDashboard() {
        server.onboardedOwner(email)
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        // On the dashboard this container opens settings.
        AppDriver.click(main, R.id.toolbarActionRightContainer)
        // follow returns the activity the click started.
        val settings = AppDriver.follow() as SettingsActivity
        // Opened from the dashboard, settings is not asked to show subscriptions; the extra is
        // read with false as default.
        assertFalse(settings.intent.getBooleanExtra("com.dradarex.base.arguments.SHOW_AVAILABLE_SUBSCRIPTIONS", false))
        AppDriver.waitUntil("general settings") { AppDriver.texts(settings).containsAll(listOf("General", "Business")) }
    }
}
