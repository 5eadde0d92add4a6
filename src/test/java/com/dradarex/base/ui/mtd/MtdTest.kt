/*
 * Follows VAT returns through the accounting app against a stub server and checks the effects on
 * screen, in toasts and in the server store. openVat seeds a user and business, logs in and taps
 * Accounting, then the VAT button. The authorized flag decides whether the sign-in web view or the
 * obligation list opens. The helpers settle, list and tapObligation must run in that order,
 * because a row's view exists only after its position is scrolled into view and the looper has
 * run.
 */
package com.dradarex.base.ui.mtd

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.AppDriver
import com.dradarex.base.R
import com.dradarex.base.ui.main.accounting.AccountingFragment
import com.dradarex.base.ui.main.expenses.popupClick
import com.dradarex.base.ui.mtd.lists.MTDPaidTaxesFragment
import com.dradarex.base.ui.mtd.lists.MTDTaxesFragment
import com.dradarex.base.ui.mtd.login.MTDLoginFragment
import com.dradarex.base.ui.mtd.login.WebAppInterface
import com.dradarex.base.ui.mtd.vat_report.MTDVatReportFragment
import com.dradarex.stub.server.Mtd
import com.dradarex.stub.server.StubServerRule
import com.dradarex.stub.server.formatDate
import com.dradarex.stub.server.i
import com.dradarex.stub.server.objs
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * VAT returns in the accounting app, from the start: Accounting, the VAT button, signing in at the
 * tax authority in the web view, the obligation and payment lists, a VAT return and its submission.
 */
@RunWith(RobolectricTestRunner::class)
class MtdTest {

    /**
     * Each test gets its own rule instance, because JUnit makes a new test object per method.
     */
    @get:Rule val server = StubServerRule(appType = "Dradarex")

    /**
     * Every lookup in server.store for this test goes through this address.
     */
    private val email = "vat@shop.test"

    /**
     * Eight rounds, each moving the main looper on 100 ms and sleeping 40 ms of real time, give
     * 800 ms of looper time and about 320 ms for work off the main thread.
     */
    private fun settle() = repeat(8) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(40) }

    /**
     * Fetches a page with a separate OkHttp client, outside the app; use closes the response, and
     * the !! throws on a missing body.
     */
    private fun page(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    /**
     * Returns the first href whose path contains /name; for name grant, href="x/grant?y" gives
     * x/grant?y, and the !! throws when there is no such link.
     */
    private fun link(html: String, name: String) = Regex("href=\"([^\"]+/$name[^\"]*)\"").find(html)!!.groupValues[1]

    private fun shown(main: Activity) = AppDriver.shownFragment(main)

    /** Logs in, skips the PIN offer and taps Accounting, then the VAT button: the screen it opens. */
    private fun openVat(authorized: Boolean = false, vatNumber: String? = "GB123456789", seed: () -> Unit = {}): Activity {
        server.store.addUser(email, "Secret123").onboarded = true
        server.store.addBusiness(email).let { b ->
            vatNumber?.let { b.data.addProperty("vatNumber", it) }
            b.mtdAuthorized = authorized
        }
        AppDriver.logIn(email, "Secret123")
        val main = AppDriver.startMain()
        AppDriver.click(main, R.id.account_dest)
        assertTrue(shown(main) is AccountingFragment)
        seed()
        AppDriver.clickText(main, "VAT returns")
        settle()
        return main
    }

    private fun list(main: Activity): RecyclerView = AppDriver.shownFragment(main)!!.requireView().findViewById(R.id.simpleListRecycler)

    /** Scrolls the list to the row of the obligation [id] and taps it. */
    private fun tapObligation(main: Activity, id: String) {
        val rv = list(main)
        // The adapter is cast to ListAdapter and each row to MTDTaxObligationView; first throws
        // when no row has this id.
        val position = (0 until rv.adapter!!.itemCount).first { (rv.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList[it].let { o -> (o as com.dradarex.base.ui.mtd.lists.viewitem.MTDTaxObligationView).id == id } }
        // A view holder exists only for bound rows, so the list is scrolled and settled before the
        // row is looked up.
        rv.scrollToPosition(position)
        settle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /**
     * Dialogs have their own windows, outside the activity's view tree, so their texts are read
     * from each dialog's decor view.
     */
    private fun dialogTexts(main: Activity) = AppDriver.fragments(main).filterIsInstance<DialogFragment>()
        .flatMap { AppDriver.texts(it.requireDialog().window!!.decorView) }

    @Test
    fun signInAtTheTaxAuthorityThenLogOut() {
        val main = openVat()
        assertTrue(shown(main) is MTDLoginFragment)
        // The obligations call answered a sign-in address: the web view shows it, with the script bridge.
        val web = AppDriver.view<WebView>(main, R.id.loginWebView)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.contains("/hmrc/oauth/authorize"))
        assertTrue(web.settings.javaScriptEnabled)
        // The page's scripts reach the app through this bridge name; the test fetches the pages
        // over HTTP and calls the bridge itself.
        val bridge = shadowOf(web).getJavascriptInterface("AndroidMTD") as WebAppInterface
        // The user grants authority on the page; its script calls the bridge.
        assertTrue(page(link(page(url), "grant")).contains("AndroidMTD.success()"))
        bridge.success()
        settle()
        assertTrue(shown(main) is MTDTaxesFragment)
        assertTrue(AppDriver.texts(main).contains("Current period"))
        assertTrue(server.store.business(email).mtdAuthorized)

        AppDriver.click(main, R.id.toolbarActionRightContainer)
        popupClick("Log out")
        settle()
        assertEquals(main.getString(R.string.logged_out_from_mtd), ShadowToast.getTextOfLatestToast())
        // Logging out clears the business's authorization in the store.
        assertFalse(server.store.business(email).mtdAuthorized)
        assertTrue(shown(main) !is MTDTaxesFragment)
    }

    @Test
    fun deniedAuthorityKeepsTheSignInPage() {
        val main = openVat()
        val web = AppDriver.view<WebView>(main, R.id.loginWebView)
        val url = shadowOf(web).lastLoadedUrl
        // The deny page's script would call failed instead.
        assertTrue(page(link(page(url), "deny")).contains("AndroidMTD.failed()"))
        (shadowOf(web).getJavascriptInterface("AndroidMTD") as WebAppInterface).failed()
        settle()
        assertEquals(main.getString(R.string.error_mtd_authorization), ShadowToast.getTextOfLatestToast())
        assertTrue(shown(main) is MTDLoginFragment)
        assertFalse(server.store.business(email).mtdAuthorized)
    }

    @Test
    fun listsObligationsAndPayments() {
        val sent = Mtd.periods()[3]
        // A return sent for the last quarter is a liability on the payments tab.
        val main = openVat(authorized = true) {
            server.store.business(email).items("vatReturn").add(JsonParser.parseString(
                """{"obligation":"${sent.id}","fields":[{"boxNumber":5,"value":120}]}""").asJsonObject)
        }
        // Signed in before: the VAT button goes straight to the lists.
        assertTrue(shown(main) is MTDTaxesFragment)
        // The seeded return leaves the obligation list at five rows.
        assertEquals(5, list(main).adapter!!.itemCount)
        val texts = AppDriver.texts(main)
        assertTrue(texts.toString(), texts.contains("Current period"))

        AppDriver.clickText(main, main.getString(R.string.payment_status))
        settle()
        assertTrue(shown(main) is MTDPaidTaxesFragment)
        // The single payment row comes from the one seeded return.
        assertEquals(1, list(main).adapter!!.itemCount)
        // The amounts show once the row is expanded.
        AppDriver.click(main, R.id.ivExpand)
        // Box 5 of that return, 120, is shown as the total, with nothing paid.
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).containsAll(listOf("Paid: £0.00", "Total: £120.00")))
    }

    @Test
    fun viewAndSubmitTheVatReturnOfTheLastQuarter() {
        val main = openVat(authorized = true)
        // Sale, bill and credit note all fall on the first day of the last quarter.
        val quarter = Mtd.periods()[3]
        val day = formatDate(quarter.start)
        server.store.business(email).items("sale").add(JsonParser.parseString(
            """{"number":"INV-1","issueDate":"$day","invoiceLines":[{"amount":{"amount":100.0},"quantity":1,"taxRates":[{"rates":[{"rate":20.0}]}]}]}""").asJsonObject)
        server.store.business(email).items("expense").add(JsonParser.parseString(
            """{"number":"B-1","issueDate":"$day","invoiceLines":[{"amount":{"amount":50.0},"quantity":1,"taxRates":[{"rates":[{"rate":20.0}]}]}]}""").asJsonObject)
        // A credit note is stored with its date as the API sends it (dd-MM-yyyy).
        server.store.business(email).items("creditNote").add(JsonParser.parseString(
            """{"number":"CN-1","date":"$day","lines":[{"amount":{"amount":10.0},"quantity":1,"taxRates":[{"rates":[{"rate":20.0}]}]}]}""").asJsonObject)
        tapObligation(main, quarter.id)
        assertTrue(AppDriver.fragments(main).any { it is MTDVatReportFragment })
        val texts = AppDriver.texts(main)
        // Sales VAT is 20% of 100 minus 20% of 10, so 20 - 2 = 18; the bill's VAT is 20% of 50 =
        // 10.
        assertTrue(texts.toString(), texts.contains("VAT due on sales") && texts.contains("£18.00") && texts.contains("£10.00"))
        // How the boxes were reached: one group for each of boxes 1, 4, 6 and 7.
        AppDriver.clickText(main, "Calculation")
        settle()
        // The calculation screen is the last fragment added.
        val groups = AppDriver.fragments(main).last().requireView().findViewById<android.view.ViewGroup>(R.id.calculationsContainer)
        assertEquals(4, groups.childCount)
        // Box 6 lists the note net and negative, dated ISO as the invoice is: 100 - 10 = 90.
        val iso = formatDate(quarter.start, "yyyy-MM-dd")
        assertEquals(listOf("6", "INV-1\n$iso", "£100.00", "CN-1\n$iso", "-£10.00", "Total sales excluding VAT", "£90.00"),
            (0 until groups.childCount).map { AppDriver.texts(groups.getChildAt(it)) }.single { "Total sales excluding VAT" in it })

        AppDriver.clickText(main, "Submit")
        settle()
        assertEquals(main.getString(R.string.vat_report_sent), ShadowToast.getTextOfLatestToast())
        // Once the return is sent, the submit button is no longer shown.
        assertFalse(AppDriver.view<View>(main, R.id.btnSubmit).isShown)
        val fields = server.store.items(email, "vatReturn").single().objs("fields").associate { it.i("boxNumber") to it.i("value") }
        // Zero boxes are left out; box 3 = 18, box 5 = 18 - 10 = 8, box 6 = 100 - 10 = 90 and box
        // 7 = 50.
        assertEquals(mapOf(1 to 18, 3 to 18, 4 to 10, 5 to 8, 6 to 90, 7 to 50), fields.filterValues { it != 0 })
    }

    @Test
    fun aReturnTheTaxAuthorityRefusesStaysUnsent() {
        // Without a valid VAT number the tax authority refuses the return; it stays unsent.
        val main = openVat(authorized = true, vatNumber = null)
        tapObligation(main, Mtd.periods()[3].id)
        AppDriver.clickText(main, "Submit")
        settle()
        // The refusal appears as text in a dialog window, not as a toast.
        assertTrue(dialogTexts(main).toString(), dialogTexts(main).contains(main.getString(R.string.error_mtd_vat_number_invalid)))
        assertTrue(AppDriver.view<View>(main, R.id.btnSubmit).isShown)
        // The button is still shown and nothing is stored, so the return can be sent again.
        assertTrue(server.store.items(email, "vatReturn").isEmpty())
    }
}
