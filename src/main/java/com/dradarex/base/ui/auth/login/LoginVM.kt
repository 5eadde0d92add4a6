/*
 * Runs a login screen with bound email and password fields, matching error fields, a loading flag
 * and click handlers that send navigation actions through the base view model's dispatch methods.
 * On login the input is validated, the credentials are cached in the session before the repository
 * call, and they are cleared only on success. While they stay cached, resendLink reuses those last
 * submitted values. After a successful login, the session's onboarding flag and the profile's
 * subscription choose between the main screen, business setup and an onboarding dialog, with
 * analytics logged on each path.
 */
package com.dradarex.base.ui.auth.login

import android.os.Build
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.amplitude.ampli.ampli
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.cache.Device
import com.app.data.entity.user.DeviceDetails
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.OpenBusinessSetup
import com.dradarex.base.app.base.OpenForgotPassword
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.app.base.OpenResentLinkSuccessConfirmationDialogAction
import com.dradarex.base.app.base.ShowOnboardingDialog
import com.dradarex.base.controllers.analytics.AnalyticsController
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ErrorMessage
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.ui.emailValidator
import com.dradarex.base.utils.ui.with
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class LoginVM : BaseViewModel() {
    val device by inject<Device>()

    val email = ObservableFieldWithCallback("")
    val emailError = ObservableField("")

    val password = ObservableFieldWithCallback("")
    val passwordError = ObservableField("")

    val loading = MutableLiveData<Boolean>()

    private val userRepository by inject<UserRepository>()
    private val analyticsController by inject<AnalyticsController>()

    /**
     * Passes the current email text along with the action, which may be empty.
     */
    fun onForgotPasswordClicked() =
        dispatchAction(OpenForgotPassword(email.get()))

    fun onLoginClicked() {
        Analytics.logClick(Analytics.AnalyticsActions.LOG_IN_BEFORE_VALIDATION)
        // The pre-validation click is logged even when validation then fails.
        if (validate()) {
            val emailValue = email.get().toString()
            val passwordValue = password.get().toString()
            uiScope.launch {
                loading.postValue(true)
                // Cached before the request so that a failed login leaves them for resendLink to
                // reuse.
                session.cacheCredentials(emailValue, passwordValue)

                userRepository
                    .loginUser(
                        email = emailValue,
                        password = passwordValue,
                        applicationType = versionController.getApplicationType(),
                        source = "GP",
                        deviceDetails = DeviceDetails(
                            deviceId = device.deviceId(),
                            deviceModel = Build.MODEL,
                            deviceName = getString(R.string.app_name) + " (Android)",
                            applicationVersion = "3.1.4 (177)",
                            osVersion = Build.VERSION.SDK_INT.toString(),
                        )
                    )
                    .whenOk {
                        session.clearCredentials()

                        // Only a true flag goes straight to the main screen; any other value falls
                        // through to the subscription check.
                        when (session.onboardingComplete) {
                            true -> {
                                dispatchPersistableAction(OpenMainActivity)

                                ampli.logIn(email = emailValue)
                                Analytics.logClick(Analytics.AnalyticsActions.LOG_IN_SUCCESS)
                            }

                            else -> when (it.value.profile.hasSubscription()) {
                                // Reuses the business-setup handler, so the same action and
                                // analytics fire as on a manual tap.
                                true -> onNewBusinessClicked()
                                else -> dispatchAction(ShowOnboardingDialog)
                            }
                        }
                    }
                    .whenError {
                        when (it) {
                            is Result.UnauthorizedError -> {
                                // A 401-style result becomes the bad-credentials message, and
                                // every other error goes to the shared default handler.
                                dispatchPersistableAction(ErrorAction(message = ErrorMessage.BAD_CREDENTIALS.message))
                            }
                            else -> defaultOnError(it)
                        }
                    }
                // Runs after the whenOk/whenError chain returns, so loading is reset on both
                // outcomes.
                loading.postValue(false)
            }
        }
    }

    /**
     * The infix `and` does not short-circuit, so both validators run and both error fields update.
     * For example, a bad email still shows a password error.
     */
    private fun validate() = validateEmail() and validatePassword()
    private fun validateEmail() = (email to emailError).with(emailValidator)
    /**
     * Passes the bounds 0 and 35 to the shared length check, which reports into passwordError.
     */
    private fun validatePassword() = password.validateInputFieldLength(0, 35, passwordError)

    fun resendLink() {
        uiScope.launch {
            // Each cached field is preferred, and each falls back to the current field text only
            // when the cache is null.
            val lastUsedCredentials = session.cachedCredentials()

            userRepository
                .resendLink(
                    email = lastUsedCredentials?.email ?: email.get().toString(),
                    password = lastUsedCredentials?.password ?: password.get().toString()
                )
                .whenOk {
                    ampli.resendEmailConfirmation()
                    dispatchAction(OpenResentLinkSuccessConfirmationDialogAction)
                }

            // Cleared whatever the resend result was, so a second resend uses the field text.
            session.clearCredentials()
        }
    }

    fun onNewBusinessClicked() {
        dispatchPersistableAction(OpenBusinessSetup)
        ampli.whatNextCreateBusiness()
        Analytics.logClick(Analytics.AnalyticsActions.LOGGED_IN_ONBOARDING_NEW_BUSINESS_PATH)
        // Both onboarding choices end with this same tracking setup.
        analyticsController.setTrackEventsForOnBoardingFlow()
    }

    fun onExploreClicked() {
        dispatchPersistableAction(OpenMainActivity)
        ampli.whatNextExplore()
        Analytics.logClick(Analytics.AnalyticsActions.LOGGED_IN_ONBOARDING_EXPLORE_PATH)
        analyticsController.setTrackEventsForOnBoardingFlow()
    }
}
