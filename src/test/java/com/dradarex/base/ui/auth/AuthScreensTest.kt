/*
 * Drives the sign-in flows through the real screens under Robolectric. Each test seeds users,
 * businesses or plans in the StubServerRule store, starts the app through AppDriver, types into
 * fields, taps buttons and dialog rows, and launches each started activity by hand. Private
 * helpers wrap the app's composite widgets: type writes into a field's inner input, press taps the
 * inner button, fieldError idles past the error delay, and clickInDialog works on the newest open
 * DialogFragment. AppDriver's started list, cleared by each startApp, lets tests assert which
 * activities a start went through, in order.
 */
package com.dradarex.base.ui.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.app.data.database.Session
import com.dradarex.base.AppDriver
import com.dradarex.base.AppDriver.awaitNext
import com.dradarex.base.AppDriver.follow
import com.dradarex.base.AppDriver.fragments
import com.dradarex.base.AppDriver.idle
import com.dradarex.base.AppDriver.startApp
import com.dradarex.base.AppDriver.started
import com.dradarex.base.AppDriver.texts
import com.dradarex.base.AppDriver.view
import com.dradarex.base.AppDriver.waitUntil
import com.dradarex.base.R
import com.dradarex.base.ui.SplashActivity
import com.dradarex.base.ui.auth.forgotpass.ForgotPasswordFragment
import com.dradarex.base.ui.auth.login.LoginFragment
import com.dradarex.base.ui.auth.presignup.activity.PreSignUpActivity
import com.dradarex.base.ui.auth.presignup.fragments.pages.PreSignUpPdfImageActivity
import com.dradarex.base.ui.auth.register.password.RegisterPasswordFragment
import com.dradarex.base.ui.auth.start.StartFragment
import com.dradarex.base.ui.businessetup.BusinessSetupActivity
import com.dradarex.base.ui.settings.main.business.preview.BusinessFragment
import com.dradarex.base.ui.lock.PinlockActivity
import com.dradarex.base.ui.common.showImagePreview
import com.dradarex.base.ui.lock.PinlockVM
import com.dradarex.base.ui.main.MainActivity
import com.dradarex.base.ui.update.UpdateAppActivity
import com.dradarex.base.utils.extensions.openTutorial
import com.dradarex.base.utils.extensions.startPinLockActivity
import com.dradarex.base.app.App
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.dradarex.base.ui.webView.WebViewActivity
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.adapter.UniversalListOption
import com.dradarex.stub.server.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start and the sign-in jobs through their screens, from SplashActivity on, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {

    @get:Rule val server = StubServerRule()

    /**
     * Read from Koin on each access rather than captured once, so it reflects whatever instance
     * GlobalContext holds at that moment.
     */
    private val session get() = GlobalContext.get().get<Session>()

    private fun type(activity: Activity, id: Int, text: String) {
        // The id names the wrapper view; the text goes into the inner EditText that inputField()
        // returns.
        view<ValidatedInputField>(activity, id).inputField().setText(text)
        idle()
    }

    /** Taps the button inside an AnimatedLoadingButton. */
    private fun press(activity: Activity, id: Int) {
        // The id names the wrapper; its inner view with id button is what takes the click.
        view<View>(activity, id).findViewById<View>(R.id.button).performClick()
        idle()
    }

    /** The error a field shows once its delay is over. */
    private fun fieldError(activity: Activity, id: Int): String {
        // Advances the main looper clock by 4 seconds so a delayed error text is posted before it
        // is read; a longer delay would leave the field empty here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        return view<View>(activity, id).findViewById<TextView>(R.id.errorField).text.toString()
    }

    /** The field [id] is shown and takes less than half of the window (it did not grow to fill it). */
    private fun assertBelowHalfTheWindow(activity: Activity, id: Int) {
        val v = view<View>(activity, id)
        // The message carries the field's resource name and both heights, so a failure shows how
        // far the field grew.
        assertTrue("${activity.resources.getResourceEntryName(id)} is ${v.height} of ${activity.window.decorView.height}", v.isShown && v.height < activity.window.decorView.height / 2)
    }

    /** Where [id]'s view starts on the window, top edge. */
    private fun top(activity: Activity, id: Int) = IntArray(2).also { view<View>(activity, id).getLocationInWindow(it) }[1]

    /**
     * Searches nested child fragments too and keeps the last added DialogFragment that has a view,
     * so the newest open dialog wins; null when none is open.
     */
    private fun dialog(activity: Activity): DialogFragment? =
        fragments(activity).filterIsInstance<DialogFragment>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Empty when no dialog is open, so a wait on it keeps polling instead of failing.
     */
    private fun dialogTexts(activity: Activity) = dialog(activity)?.view?.let { texts(it) }.orEmpty()

    /** Taps what reads [text] in the open dialog (scrolling its list to it first). */
    private fun clickInDialog(activity: Activity, text: String) {
        // Dialogs appear only after the app's requests return, so the wait comes first.
        waitUntil("a dialog") { dialog(activity) != null }
        val root = dialog(activity)!!.requireView()
        // Only list dialogs have rvDialogList. A RecyclerView binds only rows near the visible
        // area, so the row carrying the text is scrolled into view before the search; a missing
        // row gives index -1.
        root.findViewById<RecyclerView>(R.id.rvDialogList)?.let { list ->
            @Suppress("UNCHECKED_CAST")
            val options = (list.adapter as ListAdapter<UniversalListOption, *>).currentList
            list.scrollToPosition(options.indexOfFirst { it.name() == text })
            idle()
        }
        // shownOnly is off so views inside the dialog's tree match whether or not isShown reports
        // them as shown.
        AppDriver.clickText(root, text, shownOnly = false)
    }

    /**
     * Polls until the open dialog's texts contain the given text, failing after AppDriver's
     * 15-second timeout.
     */
    private fun awaitDialog(activity: Activity, text: String) = waitUntil("dialog \"$text\"") { text in dialogTexts(activity) }

    /** A later start (the carousel seen): the auth start screen. */
    private fun openAuth(): Activity {
        // Marks the first-run carousel as seen, so the start ends on AuthActivity instead of
        // PreSignUpActivity.
        session.setFirstTimeInTheApp()
        return startApp().also { assertTrue(it is AuthActivity) }
    }

    private fun logInOnScreen(auth: Activity, email: String, password: String) {
        press(auth, R.id.btnLogin)
        type(auth, R.id.emailField, email); type(auth, R.id.passwordField, password)
        press(auth, R.id.loginButton)
    }

    /**
     * The classes of the activities started since the last startApp or openLink, oldest first.
     */
    private fun names() = started.map { it.javaClass }

    /** Opens [url] as a tapped link: the app's activity whose filter takes it, then what that starts. */
    private fun openLink(url: String): Activity {
        // CATEGORY_BROWSABLE matches what a tapped link carries, so only an activity whose filter
        // accepts browsable links resolves it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Throws a null pointer if no activity in the manifest accepts the URL.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // Clearing started here lets names() report only this link's chain.
        started.clear()
        @Suppress("UNCHECKED_CAST")
        return AppDriver.followAll(AppDriver.launch(intent, Class.forName(target) as Class<Activity>))
    }

    @Test
    fun firstRunCarouselPagesOnToTheAuthStartAndShowsTheSample() {
        // A fresh session has not seen the carousel, so the start ends on PreSignUpActivity.
        val pre = startApp()
        assertTrue(pre is PreSignUpActivity)
        assertTrue("Welcome" in texts(pre))
        press(pre, R.id.btnNext)
        // The samples page shows its samples, their eyes within the window.
        assertTrue(view<View>(pre, R.id.rvPreSignUp).height > 0 && top(pre, R.id.ivEyeIco) + view<View>(pre, R.id.ivEyeIco).height <= pre.window.decorView.height)
        // Tapping the eye opens the sample preview as its own activity, which follow() must
        // launch.
        view<View>(pre, R.id.ivEyeIco).performClick()
        idle()
        assertTrue(follow() is PreSignUpPdfImageActivity)
        // Two more pages reach the last page, where Next reads Get started and Skip is hidden.
        repeat(2) { press(pre, R.id.btnNext) }
        assertTrue("Get started" in texts(pre))
        assertFalse(view<View>(pre, R.id.tvSkip).isShown)
        press(pre, R.id.btnNext)
        // awaitNext waits for AuthActivity, then follows any activity it starts in turn.
        val auth = awaitNext()
        assertTrue(fragments(auth).any { it is StartFragment && it.isResumed })
        // A later start goes straight to the auth start.
        assertTrue(startApp() is AuthActivity)
    }

    @Test
    fun carouselNextButtonReadsClearlyInEachState() {
        // A first start lands on the carousel, whose Next wrapper holds a TextView with id button.
        val button = view<View>(startApp(), R.id.btnNext).findViewById<TextView>(R.id.button)
        // sRGB relative luminance: each channel is scaled to 0..1 and linearised, then weighted
        // 0.2126, 0.7152 and 0.0722; white gives 1.0 and black 0.0.
        fun luminance(color: Int) = listOf(Color.red(color), Color.green(color), Color.blue(color)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        // Enabled, pressed and disabled: the text stands out from the background by at least 4.5 : 1.
        for (state in listOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed), intArrayOf())) {
            // Setting the drawable's state makes current return the matching layer of a state-list
            // background; the empty array stands for disabled.
            button.background.state = state
            // Only a plain colour layer can be measured; any other background fails the test
            // outright.
            val back = (button.background.current as? ColorDrawable)?.color ?: throw AssertionError("no plain background in ${state.toList()}")
            // The text colour may be translucent, so it is blended over the background before its
            // luminance is taken.
            val text = luminance(ColorUtils.compositeColors(button.currentTextColor, back))
            // Both luminances get 0.05 added; white on black gives 1.05 / 0.05 = 21, the highest
            // ratio possible.
            val contrast = (maxOf(text, luminance(back)) + 0.05) / (minOf(text, luminance(back)) + 0.05)
            assertTrue("contrast $contrast in ${state.toList()}", contrast >= 4.5)
        }
    }

    @Test
    fun skippingTheCarouselLeadsToTheAuthStartForGood() {
        val pre = startApp()
        // Skip sits on the first page of the carousel.
        AppDriver.clickText(pre, "Skip")
        assertTrue(awaitNext() is AuthActivity)
        // A second start goes straight to AuthActivity, so the skip is remembered.
        assertTrue(startApp() is AuthActivity)
    }

    @Test
    fun startRoutesALoggedInUserByHisProfile() {
        // Three accounts: onboarded with a business, not onboarded, and onboarded without a
        // business; each is logged in through the repository right before its own start.
        server.store.addUser("owner@example.com", "secret123").onboarded = true
        server.store.addBusiness("owner@example.com")
        server.store.addUser("new@example.com", "secret123")
        server.store.addUser("gone@example.com", "secret123").onboarded = true
        AppDriver.logIn("owner@example.com", "secret123")
        startApp()
        // For the owner the start runs SplashActivity, then MainActivity, then the PIN screen that
        // MainActivity starts, in exactly that order.
        assertEquals(listOf(SplashActivity::class.java, MainActivity::class.java, PinlockActivity::class.java), names())
        AppDriver.logIn("new@example.com", "secret123")
        // logIn replaces the session user before this start; this user is not onboarded, so the
        // start ends on business setup.
        assertTrue(startApp() is BusinessSetupActivity)
        // Onboarded but without a business: logged out, back to the auth start.
        AppDriver.logIn("gone@example.com", "secret123")
        assertTrue(startApp() is AuthActivity)
        // The logout shows in the session too, not only in the screen reached.
        assertFalse(session.isLoggedIn())
    }

    @Test
    fun logInChecksFieldsAndCredentialsAndOffersToResendTheLink() {
        server.store.addUser("owner@example.com", "secret123").onboarded = true
        server.store.addBusiness("owner@example.com")
        // An unconfirmed address, so its correct password still leads to the not-verified dialog.
        server.store.addUser("new@example.com", "secret123", confirmed = false)
        val auth = openAuth()
        // btnLogin on the start screen opens the log-in form; pressing loginButton with both
        // fields empty raises both errors.
        press(auth, R.id.btnLogin)
        press(auth, R.id.loginButton)
        assertEquals(auth.getString(R.string.error_enter_email), fieldError(auth, R.id.emailField))
        assertEquals(auth.getString(R.string.error_empty), fieldError(auth, R.id.passwordField))
        // With both errors shown, neither field grows to fill the window.
        listOf(R.id.emailField, R.id.passwordField).forEach { assertBelowHalfTheWindow(auth, it) }
        // An address with nothing after the @ passes the empty check but fails the format check.
        type(auth, R.id.emailField, "owner@")
        press(auth, R.id.loginButton)
        assertEquals(auth.getString(R.string.error_invalid_email), fieldError(auth, R.id.emailField))

        type(auth, R.id.emailField, "owner@example.com"); type(auth, R.id.passwordField, "wrong1")
        press(auth, R.id.loginButton)
        awaitDialog(auth, auth.getString(R.string.error_login_failed))
        // Dismissed so the next dialog() lookup cannot find this one.
        dialog(auth)!!.dismiss()

        type(auth, R.id.emailField, "new@example.com"); type(auth, R.id.passwordField, "secret123")
        press(auth, R.id.loginButton)
        awaitDialog(auth, auth.getString(R.string.error_account_not_verified))
        // Resend mails the confirmation link again; the wait passes once the store's outbox holds
        // a mail for that address.
        clickInDialog(auth, "Resend")
        waitUntil("the link mailed") { server.store.lastMailTo("new@example.com") != null }
        dialog(auth)?.dismiss()

        type(auth, R.id.emailField, "owner@example.com"); type(auth, R.id.passwordField, "secret123")
        press(auth, R.id.loginButton)
        // The owner goes on to MainActivity and then the PIN screen; awaitNext follows that chain
        // to its end.
        assertTrue(awaitNext() is PinlockActivity)
        // The main screen and the PIN offer are started once each.
        assertEquals(1, started.count { it is MainActivity })
        // started still holds everything since openAuth's start, so a doubled launch after the
        // login would show as 2.
        assertEquals(1, started.count { it is PinlockActivity })
    }

    @Test
    fun registerRefusesATakenEmailAndWeakPasswordsThenLeadsToLogIn() {
        server.store.addUser("taken@example.com", "secret123")
        val auth = openAuth()
        // btnRegister opens the registration form, whose first step is checked with every field
        // empty.
        press(auth, R.id.btnRegister)
        press(auth, R.id.nextStep)
        assertEquals(auth.getString(R.string.error_enter_email), fieldError(auth, R.id.emailField))
        // The name fields are filled so that the taken address is the only thing the server can
        // refuse.
        type(auth, R.id.emailField, "taken@example.com"); type(auth, R.id.nameLabel, "Ann"); type(auth, R.id.surnameLabel, "Smith")
        press(auth, R.id.nextStep)
        awaitDialog(auth, auth.getString(R.string.error_email_already_in_use))
        dialog(auth)!!.dismiss()
        type(auth, R.id.emailField, "ann@example.com")
        press(auth, R.id.nextStep)
        // The password step is a separate fragment on the same AuthActivity, shown once the
        // address is accepted.
        waitUntil("the password step") { AppDriver.shownFragment(auth) is RegisterPasswordFragment }

        type(auth, R.id.passwordField, "short")
        press(auth, R.id.registerButton)
        assertEquals(auth.getString(R.string.error_password_too_short), fieldError(auth, R.id.passwordField))
        // A password long enough, with a confirmation that differs in its last character.
        type(auth, R.id.passwordField, "Secret123"); type(auth, R.id.passwordConfirmationField, "Secret124")
        press(auth, R.id.registerButton)
        assertEquals(auth.getString(R.string.error_password_not_match), fieldError(auth, R.id.passwordConfirmationField))
        type(auth, R.id.passwordConfirmationField, "Secret123")
        press(auth, R.id.registerButton)
        // The privacy box is still unchecked, so the form is refused; the null user below confirms
        // nothing was created on the server.
        awaitDialog(auth, auth.getString(R.string.privacy_unchecked_message))
        dialog(auth)!!.dismiss()
        assertNull(server.store.user("ann@example.com"))

        // The terms link opens the page in the app's web view.
        val terms = view<TextView>(auth, R.id.tvPrivacyPolicy)
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(terms) }
        // The first ClickableSpan in the policy text started WebViewActivity; follow launches it
        // from the recorded intent.
        val web = follow()!!
        assertTrue(web is WebViewActivity)
        // lastLoadedUrl comes from Robolectric's WebView shadow, so only the requested address is
        // checked, not any page content.
        assertEquals("https://vendor.example/terms-of-use", shadowOf(view<WebView>(web, R.id.webView)).lastLoadedUrl)

        // Ticking the box meets the last condition; the next press sends the registration.
        view<View>(auth, R.id.cbPrivacyPolicy).performClick()
        press(auth, R.id.registerButton)
        awaitDialog(auth, auth.getString(R.string.check_your_email_and_confirm))
        // The surname typed on the first step reached the store's user record.
        assertEquals("Smith", server.store.user("ann@example.com")!!.surname)
        // Go to sign in returns to LoginFragment with the new address already filled in.
        clickInDialog(auth, "Go to sign in")
        assertTrue(AppDriver.shownFragment(auth) is LoginFragment)
        assertTrue("ann@example.com" in texts(auth))

        // The link in the mail, opened logged out: the start opens the log-in with the address.
        val login = openLink(server.store.lastMailTo("ann@example.com")!!.get("text").asString)
        // The link resolves to SplashActivity itself, which, with no one logged in, hands on only
        // to AuthActivity.
        assertEquals(listOf(SplashActivity::class.java, AuthActivity::class.java), names())
        assertTrue(AppDriver.shownFragment(login) is LoginFragment)
        assertTrue("ann@example.com" in texts(login))
    }

    @Test
    fun resetPasswordRefusesAnInvalidEmailThenMailsTheLink() {
        server.store.addUser("owner@example.com", "secret123")
        val auth = openAuth()
        press(auth, R.id.btnLogin)
        type(auth, R.id.emailField, "owner@")
        // The partial address typed on the log-in form carries over to the reset form, whose check
        // then fails.
        AppDriver.clickText(auth, "Forgot password?")
        assertTrue(AppDriver.shownFragment(auth) is ForgotPasswordFragment)
        press(auth, R.id.restorePassword)
        assertEquals(auth.getString(R.string.error_invalid_email), fieldError(auth, R.id.emailField))
        // The invalid address must not cause any mail.
        assertTrue(server.store.outbox.isEmpty())
        type(auth, R.id.emailField, "owner@example.com")
        press(auth, R.id.restorePassword)
        waitUntil("back to log in") { AppDriver.shownFragment(auth) is LoginFragment }
        assertTrue(server.store.lastMailTo("owner@example.com") != null)
        // The app confirms with a toast once back on LoginFragment.
        assertEquals("Check your email", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSubscriberWithoutABusinessIsTakenStraightToTheSetUp() {
        server.store.addUser("paid@example.com", "secret123")
        // Unlike the next test, no dialog is answered here: with a plan set, the login alone leads
        // to BusinessSetupActivity.
        server.store.setPlan("paid@example.com")
        logInOnScreen(openAuth(), "paid@example.com", "secret123")
        assertTrue(awaitNext() is BusinessSetupActivity)
    }

    @Test
    fun newUserSetsUpHisBusinessAndSetsAPin() {
        server.store.addUser("new@example.com", "secret123", name = "Ann", surname = "Smith")
        val auth = openAuth()
        logInOnScreen(auth, "new@example.com", "secret123")
        // A new user without a plan is first asked what to do; this choice starts
        // BusinessSetupActivity.
        clickInDialog(auth, "Create new business")
        val setup = awaitNext()
        assertTrue(setup is BusinessSetupActivity)
        // The string is the failure message; equal tops mean nothing above the form takes height.
        assertEquals("the form starts at the top (its hidden loading bar takes no room)", top(setup, R.id.flContent), top(setup, R.id.nameLabel))
        type(setup, R.id.companyNameLabel, "Ann's Bakery")
        press(setup, R.id.finishButton)
        // Finish without a country shows the error on the form itself, not in a dialog.
        assertTrue(setup.getString(R.string.error_choose_country) in texts(setup))
        chooseCountryAndCurrency(setup, "United Kingdom", "British Pound GBP")
        press(setup, R.id.finishButton)
        awaitDialog(setup, "Continue business setup")
        // The business is already stored on the server by the time the follow-up dialog shows.
        assertEquals("Ann's Bakery", server.store.business("new@example.com").data.get("companyName").asString)
        clickInDialog(setup, "Do it later")
        clickInDialog(setup, "Ok")
        val pin = awaitNext()
        assertTrue(pin is PinlockActivity)
        "12341235".forEach { AppDriver.clickText(pin, it.toString()) }
        // The eight digits are a code and its confirmation that differ in the last digit, so the
        // toast reports the mismatch.
        assertEquals(pin.getString(R.string.pinlock_incorrect_code), ShadowToast.getTextOfLatestToast())
        // Advances one second of main-looper time before the second attempt, so delayed work after
        // the wrong entry has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        "12341234".forEach { AppDriver.clickText(pin, it.toString()) }
        // Entering the same code twice stores it in the session and finishes the PIN screen.
        assertEquals("1234", session.pin)
        assertTrue(pin.isFinishing)
    }

    private fun chooseCountryAndCurrency(setup: Activity, country: String, currency: String) {
        // Each label opens a list dialog; clickInDialog scrolls to the named row before tapping
        // it.
        view<View>(setup, R.id.countryLabel).performClick(); idle()
        clickInDialog(setup, country)
        view<View>(setup, R.id.currencyLabel).performClick(); idle()
        clickInDialog(setup, currency)
    }

    @Test
    fun setUpInACountryWithoutGovernmentTaxContinuesToTheBusinessDetails() {
        server.store.addUser("new@example.com", "secret123")
        val auth = openAuth()
        logInOnScreen(auth, "new@example.com", "secret123")
        clickInDialog(auth, "Create new business")
        val setup = awaitNext()
        type(setup, R.id.companyNameLabel, "Ann's Diner")
        // As the test name has it, a country without government tax: Ok leads straight to
        // BusinessFragment.
        chooseCountryAndCurrency(setup, "United States", "US Dollar USD")
        press(setup, R.id.finishButton)
        awaitDialog(setup, "Continue business setup")
        // Only Ok is tapped here, not Do it later as in the previous test.
        clickInDialog(setup, "Ok")
        waitUntil("business details") { AppDriver.shownFragment(setup) is BusinessFragment && "Ann's Diner" in texts(setup) }
        // The chosen country reaches the server as its two-letter code.
        assertEquals("US", server.store.business("new@example.com").data.get("countryId").asString)
    }

    @Test
    fun lockScreenAsksForThePinOnReturnAndThePinCanBeChanged() {
        server.store.addUser("owner@example.com", "secret123").onboarded = true
        server.store.addBusiness("owner@example.com")
        AppDriver.logIn("owner@example.com", "secret123")
        // The PIN is set before the start, so the return to the foreground has a code to ask for.
        session.setUserPin("1234")
        // Robolectric leaves the manifest's providers uncreated; Android creates them as the process starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The start with its activities' lifecycles at hand: the splash finishes, the main screen stays.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().pause().stop().destroy()
        // MainActivity is built by hand from the intent the splash recorded, keeping its
        // controller to drive pause, stop, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val main = controller.get()
        // With the delay off, the lock is not held back by a recent own intent.
        App.setSafetyScreenDelayActive(false)
        // The app goes to the background and comes back.
        controller.pause().stop()
        // One second passes in the background before the app comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.start().resume()
        idle()
        // The lock screen is started on return; follow launches it from the recorded intent.
        val lock = follow()!!
        assertTrue(lock.getString(R.string.pinlock_enter_code) in texts(lock))
        // The four marks in one row; the digits a keypad of rows of three.
        assertEquals(1, listOf(R.id.st1, R.id.st2, R.id.st3, R.id.st4).map { top(lock, it) }.distinct().size)
        // Each keypad row must give one distinct top; a broken grid gives 2 or 3 in a row.
        assertEquals(listOf(1, 1, 1), listOf(listOf(R.id.button1, R.id.button2, R.id.button3), listOf(R.id.button4, R.id.button5, R.id.button6), listOf(R.id.button7, R.id.button8, R.id.button9)).map { row -> row.map { top(lock, it) }.distinct().size })
        // The subtitle sits below the title and the second keypad row below the first.
        assertTrue(top(lock, R.id.tvSubTitle) > top(lock, R.id.toolbarTitle) && top(lock, R.id.button4) > top(lock, R.id.button1))
        "4321".forEach { AppDriver.clickText(lock, it.toString()) }
        // 4321 is wrong against the stored 1234, so the incorrect-code toast shows.
        assertEquals(lock.getString(R.string.pinlock_incorrect_code), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        "1234".forEach { AppDriver.clickText(lock, it.toString()) }
        assertTrue(lock.isFinishing)

        // CHANGE_CURRENT first asks for the current code, then for the new one twice.
        main.startPinLockActivity(PinlockVM.PinlockStates.CHANGE_CURRENT)
        val change = follow()!!
        "1234".forEach { AppDriver.clickText(change, it.toString()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        "56785678".forEach { AppDriver.clickText(change, it.toString()) }
        // The session now holds the new code.
        assertEquals("5678", session.pin)
    }

    @Test
    fun tutorialIsMarkedDoneOnTheServerOnlyWhenClosedOnItsLastPage() {
        server.store.addUser("owner@example.com", "secret123").onboarded = true
        server.store.addBusiness("owner@example.com")
        AppDriver.logIn("owner@example.com", "secret123")
        val main = AppDriver.startMain() as FragmentActivity
        // The first tutorial is closed early; the server count below must not include it.
        main.openTutorial()
        val early = follow()!!
        AppDriver.clickText(early, "Close")
        assertTrue(early.isFinishing)
        main.openTutorial()
        val tutorial = follow()!!
        // Jumps straight to the last page by setting currentItem to the page count minus one.
        view<ViewPager>(tutorial, R.id.viewPager).let { it.currentItem = it.adapter!!.count - 1 }
        idle()
        AppDriver.clickText(tutorial, "Finish")
        waitUntil("closed") { tutorial.isFinishing }
        // Exactly one tutorial record: the early close added none, the finish on the last page
        // added one.
        assertEquals(1, server.store.user("owner@example.com")!!.tutorials.size())
    }

    @Test
    fun imagePreviewShowsTheAttachmentAndCloses() {
        server.store.addUser("owner@example.com", "secret123").onboarded = true
        server.store.addBusiness("owner@example.com")
        AppDriver.logIn("owner@example.com", "secret123")
        val main = AppDriver.startMain()
        // The shown fragment opens the preview activity with a path and a title; only the title is
        // checked.
        AppDriver.shownFragment(main)!!.showImagePreview("/tmp/receipt.png", "Receipt")
        val preview = follow()!!
        assertTrue("Receipt" in texts(preview))
        // ivIconX closes the preview by finishing it.
        view<View>(preview, R.id.ivIconX).performClick(); idle()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun unsupportedVersionForcesTheUpdateScreen() {
        // Sets the store's hard-update floor for Android, which the app must treat as unsupported
        // for its build.
        server.store.supportedVersions.addProperty("hardUpdateAndroid", "9.0.0")
        session.setFirstTimeInTheApp()
        // The auth start asks for the supported versions as it shows.
        val update = startApp().takeIf { it is UpdateAppActivity } ?: awaitNext()
        // started[1] is the activity after SplashActivity: the auth start shows first, the update
        // screen after it.
        assertTrue(started[1] is AuthActivity && update is UpdateAppActivity)
        view<View>(update, R.id.updateAppOpenPlayStore).performClick()
        // The button starts an intent whose data is a market details URI, and the update screen
        // finishes itself.
        assertTrue(shadowOf(update).nextStartedActivity.data.toString().startsWith("market://details"))
        assertTrue(update.isFinishing)
    }
}
