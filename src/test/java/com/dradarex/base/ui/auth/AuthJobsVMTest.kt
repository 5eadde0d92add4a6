package com.dradarex.base.ui.auth

import android.os.Looper
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.database.Session
import com.app.data.entity.user.DeviceDetails
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.app.base.OpenRegisterPassword
import com.dradarex.base.app.base.OpenResentLinkDialogAction
import com.dradarex.base.app.base.OpenSuccessPageOfBusinessSetup
import com.dradarex.base.app.base.OpenVerifyEmailInfoDialog
import com.dradarex.base.ui.auth.forgotpass.ForgotPasswordVm
import com.dradarex.base.ui.auth.login.LoginVM
import com.dradarex.base.ui.auth.register.email.RegisterEmailVM
import com.dradarex.base.ui.auth.register.password.RegisterPasswordVM
import com.dradarex.base.ui.businessetup.BusinessSetupFirstPageVM
import com.dradarex.base.ui.lock.PinlockVM
import com.dradarex.base.ui.tutorial.TutorialVM
import com.dradarex.stub.server.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import java.util.Date

/**
 * The sign-in, register, reset, business-setup, PIN and tutorial jobs through their view models
 * against the server stand-in (the screens join the build with BaseActivity/BaseFragment).
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsVMTest {

    @get:Rule
    val server = StubServerRule()

    private val session get() = GlobalContext.get().get<Session>()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun BaseViewModel.seen(): MutableList<Actions> =
        mutableListOf<Actions>().also { list -> actions.observeForever { list += it }; persistableActions.observeForever { list += it } }

    private fun logIn(email: String) = runBlocking {
        GlobalContext.get().get<UserRepository>().loginUser(email, "secret123", "EasyInvoice", "GP",
            DeviceDetails(deviceId = "t", deviceName = "t", deviceModel = "t", osVersion = "35"))
    }.also { assertTrue(it is Result.Ok) }

    @Test
    fun logInChecksFieldsCredentialsAndVerification() {
        server.store.addUser("owner@example.com", "secret123")
        server.store.addBusiness("owner@example.com")
        server.store.user("owner@example.com")!!.onboarded = true
        server.store.addUser("new@example.com", "secret123", confirmed = false)
        val vm = LoginVM()
        val seen = vm.seen()
        vm.onLoginClicked()
        assertEquals("Error enter email", vm.emailError.get())
        assertEquals("Error empty", vm.passwordError.get())

        vm.email.set("new@example.com"); vm.password.set("secret123")
        vm.onLoginClicked()
        waitUntil { seen.any { it is OpenResentLinkDialogAction } }
        vm.resendLink()
        waitUntil { server.store.lastMailTo("new@example.com") != null }

        vm.email.set("owner@example.com")
        vm.onLoginClicked()
        waitUntil { seen.any { it is OpenMainActivity } }
        assertTrue(session.isLoggedIn())

        vm.password.set("wrong")
        vm.onLoginClicked()
        waitUntil { seen.any { it is ErrorAction } }
        assertEquals("Error login failed", (seen.first { it is ErrorAction } as ErrorAction).message)
    }

    @Test
    fun registerRefusesTakenEmailAndWeakPasswordThenStoresTheUser() {
        server.store.addUser("taken@example.com", "secret123")
        val emailStep = RegisterEmailVM()
        val seenEmail = emailStep.seen()
        emailStep.screenData.firstName.set("Ann"); emailStep.screenData.lastName.set("Smith")
        emailStep.screenData.email.set("taken@example.com")
        emailStep.onNextClicked()
        waitUntil { seenEmail.any { it is ErrorAction } }
        emailStep.screenData.email.set("ann@example.com")
        emailStep.onNextClicked()
        waitUntil { seenEmail.any { it is OpenRegisterPassword } }

        val passwordStep = RegisterPasswordVM()
        val seen = passwordStep.seen()
        passwordStep.setReceivedProperties("ann@example.com", "Ann", "Smith")
        passwordStep.screenData.password.set("short")
        passwordStep.onRegisterClicked()
        assertEquals("Error password too short", passwordStep.screenDataError.passwordError.get())
        passwordStep.screenData.password.set("Secret123"); passwordStep.screenData.passwordConfirmation.set("Secret124")
        passwordStep.onRegisterClicked()
        assertEquals("Error password not match", passwordStep.screenDataError.passwordConfirmationError.get())
        passwordStep.screenData.passwordConfirmation.set("Secret123")
        passwordStep.onRegisterClicked()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(seen.any { it is ErrorAction && it.message == "Privacy unchecked message" })
        assertNull(server.store.user("ann@example.com"))

        passwordStep.screenData.isPrivacyChecked.set(true)
        passwordStep.onRegisterClicked()
        waitUntil { seen.any { it is OpenVerifyEmailInfoDialog } }
        assertEquals("Smith", server.store.user("ann@example.com")!!.surname)
        assertEquals("ann@example.com", session.getRegisterEmail())
    }

    @Test
    fun resetPasswordRefusesInvalidEmailThenMailsTheUser() {
        server.store.addUser("owner@example.com", "secret123")
        val vm = ForgotPasswordVm()
        val seen = vm.seen()
        vm.email.set("owner@")
        vm.onRestorePasswordClicked()
        assertEquals("Error invalid email", vm.emailError.get())
        vm.email.set("owner@example.com")
        vm.onRestorePasswordClicked()
        waitUntil { seen.any { it is BackPress } }
        assertNotNull(server.store.lastMailTo("owner@example.com"))
        assertEquals("Check your email", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun businessSetupNeedsACountryThenSavesTheBusiness() {
        server.store.addUser("new@example.com", "secret123")
        logIn("new@example.com")
        val vm = BusinessSetupFirstPageVM()
        val seen = vm.seen()
        vm.fetchBusinessConfiguration()
        waitUntil { vm.screenData.selectedDateFormat.get()?.id != null }
        vm.screenData.name.set("Ann"); vm.screenData.surname.set("Smith"); vm.screenData.companyName.set("Ann's Bakery")
        vm.onNextClicked()
        assertEquals("Error choose country", vm.screenDataError.countryButtonTextError.get())

        vm.selectCountry(vm.availableCountries.first { it.id == "GB" })
        vm.selectCurrency(vm.availableCurrencies.first { it.dradaRexCurrency.code == "GBP" })
        vm.onNextClicked()
        waitUntil { seen.any { it is OpenSuccessPageOfBusinessSetup } }
        assertEquals("Ann's Bakery", server.store.business("new@example.com").data.get("companyName").asString)
    }

    @Test
    fun pinIsSetConfirmedVerifiedAndLocksOnReturnAfterTheDelay() {
        server.store.addUser("owner@example.com", "secret123")
        server.store.addBusiness("owner@example.com")
        logIn("owner@example.com")
        val vm = PinlockVM().apply { state = PinlockVM.PinlockStates.CHANGE_NEW; setTitle() }
        "12341235".forEach { vm.onPinCodeClicked(it.digitToInt()) }
        assertEquals("Pinlock incorrect code", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        "12341234".forEach { vm.onPinCodeClicked(it.digitToInt()) }
        assertEquals("1234", session.pin)

        val verify = PinlockVM().apply { state = PinlockVM.PinlockStates.VERIFY; setTitle() }
        "4321".forEach { verify.onPinCodeClicked(it.digitToInt()) }
        assertEquals("Pinlock incorrect code", ShadowToast.getTextOfLatestToast())

        val app = RuntimeEnvironment.getApplication() as App
        App.setSafetyScreenDelayActive(true)
        App.setInstanceTimestamp(Date())
        app.onMoveToForeground()
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == "com.dradarex.PIN_LOCK_ACTIVITY" })
        App.setInstanceTimestamp(Date(System.currentTimeMillis() - 2 * 60_000))
        app.onMoveToForeground()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.dradarex.PIN_LOCK_ACTIVITY" })
    }

    @Test
    fun closingTheTutorialOnItsLastPageMarksItDoneOnTheServer() {
        server.store.addUser("owner@example.com", "secret123")
        server.store.addBusiness("owner@example.com")
        logIn("owner@example.com")
        val vm = TutorialVM()
        vm.toolbarActionLeft()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.store.user("owner@example.com")!!.tutorials.size())
        vm.onPageChanged(6)
        vm.toolbarActionLeft()
        waitUntil { server.store.user("owner@example.com")!!.tutorials.size() == 1 }
    }
}
