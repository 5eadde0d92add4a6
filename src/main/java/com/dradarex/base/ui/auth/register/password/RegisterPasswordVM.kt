/*
 * Runs the password step of registration. It holds the form fields bound to the screen, checks the
 * password, its confirmation and the privacy checkbox, and then builds a Register request that
 * goes through the user repository. On success it stores the email in the session and opens the
 * verify-email dialog. On error it hands the result to the base error handling. The currency sent
 * with the request comes from a product loaded through the payment controller, so it stays null
 * unless loadSubscription has finished first.
 */
package com.dradarex.base.ui.auth.register.password

import android.content.pm.PackageManager
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.amplitude.ampli.ampli
import com.android.billingclient.api.ProductDetails
import com.app.api.util.TokenGenerator
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.entity.user.Register
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.OpenVerifyEmailInfoDialog
import com.dradarex.base.controllers.payment.PaymentController
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.mobile.support.core.experimental.ui
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterPasswordVM : BaseViewModel(), KoinComponent {

    val loading = MutableLiveData<Boolean>()

    val screenData: ScreenData = ScreenData()

    val screenDataError: ScreenDataError = ScreenDataError()

    val paymentController: PaymentController by inject()
    private val userRepository: UserRepository by inject()

    fun onRegisterClicked() {
        Analytics.logClick(Analytics.AnalyticsActions.REGISTER_PASSWORD_BEFORE_VALIDATION)
        // Validation runs before the loading flag is set, so a form that fails checks never shows
        // the spinner.
        if (validate()) {
            loading.value = true
            ui {
                // Null fields are sent as empty strings, and the token is made from the same email
                // and application type as the request.
                val register = Register(
                    email = screenData.email.get() ?: "",
                    name = screenData.firstName.get() ?: "",
                    surname = screenData.lastName.get() ?: "",
                    password = screenData.password.get() ?: "",
                    applicationType = versionController.getApplicationType(),
                    token = TokenGenerator.generateRegisterToken(
                        screenData.email.get() ?: "",
                        versionController.getApplicationType()
                    ),
                    currency = screenData.userCurrency
                )
                val result = userRepository.registerUser(register)
                // Loading is cleared before the result is inspected, so the spinner stops on both
                // success and error.
                loading.postValue(false)
                when (result) {
                    is Result.Ok -> {
                        session.setRegisterEmail(screenData.email.get() ?: "")
                        dispatchPersistableAction(OpenVerifyEmailInfoDialog)
                        ampli.createYourPassword()
                        Analytics.logClick(Analytics.AnalyticsActions.REGISTER_PASSWORD_SUCCESS)
                    }

                    is Result.ErrorResult -> defaultOnError(result)
                }
            }
        }
    }

    fun initPaymentController() {
        paymentController.init()
    }

    fun loadSubscription() {
        uiScope.launch {
            // When no details or no one-time offer are returned, userCurrency keeps its previous
            // value, null at first.
            paymentController.loadSubscription("com.easyinvoice.product.monthly")?.let { details ->
                screenData.userCurrency = details.oneTimePurchaseOfferDetails?.priceCurrencyCode
            }
        }
    }

    /**
     * These fields are not checked by validate, so they must be filled here before registering.
     */
    fun setReceivedProperties(email: String, firstName: String, lastName: String) {
        screenData.email.set(email)
        screenData.firstName.set(firstName)
        screenData.lastName.set(lastName)
    }

    /**
     * The privacy checkbox is only checked, and its error shown, once both password fields pass.
     */
    private fun validate(): Boolean =
        if (!validatePasswords()) {
            false
        } else {
            validatePrivacy()
        }

    private fun validatePasswords(): Boolean {
        // Both validators are called before the results are combined, so each field shows its own
        // error even when the first fails; an inline && would skip the second.
        val validatePassword = validatePassword()
        val validatePasswordConfirmation = validatePasswordConfirmation()
        return validatePassword && validatePasswordConfirmation
    }

    private fun validatePrivacy(): Boolean {
        // The !! relies on the field never holding null; it starts as false.
        if (!screenData.isPrivacyChecked.get()!!) {
            dispatchAction(
                ErrorAction(message = getString(R.string.privacy_unchecked_message))
            )
        }
        return screenData.isPrivacyChecked.get()!!
    }

    private fun validatePassword(): Boolean = FieldType.PASSWORD.validateInputField(
        screenData.password,
        screenDataError.passwordError
    )

    /**
     * Checks run in this order: the field is empty, the password rule fails, the two values
     * differ. For example, "abc123" against "abc124" passes the rule on both fields and ends with
     * error_password_not_match.
     */
    private fun validatePasswordConfirmation(): Boolean {
        if (screenData.passwordConfirmation.get().isNullOrEmpty()) {
            screenDataError.passwordConfirmationError.set(getString(R.string.error_enter_confirm_password))
            return false
        }

        if (!FieldType.PASSWORD.validateInputField(
                screenData.passwordConfirmation,
                screenDataError.passwordConfirmationError
            )
        ) {
            return false
        }

        // A mismatch is only reported when the main password has no error of its own, so a bad
        // password does not also mark the confirmation.
        if (screenDataError.passwordError.get().isNullOrEmpty()) {
            if (!screenData.password.get().equals(screenData.passwordConfirmation.get())) {
                screenDataError.passwordConfirmationError.set(getString(R.string.error_password_not_match))
                return false
            }
            screenDataError.passwordConfirmationError.set("")
        }

        // Clears the confirmation error on the path where the main password had an error.
        screenDataError.passwordConfirmationError.set("")

        return true
    }

    fun isGmailInstalled(packageManager: PackageManager): Boolean {
        return isPackageInstalled(GMAIL_PACKAGE_NAME, packageManager = packageManager)
    }

    @Suppress("NAME_SHADOWING")
    private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
        return try {
            // Throws NameNotFoundException when the package is absent; flag 0 asks for no extra
            // package data.
            packageManager.getPackageInfo(packagename, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    /**
     * Observable values the screen binds to; userCurrency is a plain var, so changing it notifies
     * nothing.
     */
    inner class ScreenData {
        val email: ObservableField<String> = ObservableField("")
        val firstName: ObservableField<String> = ObservableField("")
        val lastName: ObservableField<String> = ObservableField("")
        val password: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
        val passwordConfirmation: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
        val isPrivacyChecked: ObservableField<Boolean> = ObservableField(false)
        var userCurrency: String? = null

        val passwordStrengthText: ObservableField<String> = ObservableField("")
    }

    /**
     * An empty string means no error, and validatePasswordConfirmation relies on that.
     */
    inner class ScreenDataError {
        val passwordError: ObservableField<String> = ObservableField("")
        val passwordConfirmationError: ObservableField<String> = ObservableField("")
    }

}
