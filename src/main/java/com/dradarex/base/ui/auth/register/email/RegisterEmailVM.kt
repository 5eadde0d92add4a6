/*
 * Validates the email, first-name and last-name fields, then asks UserRepository whether the email
 * is already taken. The result leads either to an error action or to OpenRegisterPassword carrying
 * the entered values. ScreenData holds the input values and ScreenDataError holds the matching
 * error texts that the validators write. The loading flag is true while the repository call runs,
 * and coroutines launch in uiScope so LiveData is set directly.
 */
package com.dradarex.base.ui.auth.register.email

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.amplitude.ampli.ampli
import com.app.data.Result
import com.app.data.UserRepository
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ErrorAction
import com.dradarex.base.app.base.OpenRegisterPassword
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ErrorMessage
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.extensions.validateInputFieldLength
import com.dradarex.base.utils.ui.FieldType
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RegisterEmailVM : BaseViewModel(), KoinComponent {

    val screenData = ScreenData()
    val screenDataError = ScreenDataError()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    private val userRepository: UserRepository by inject()

    fun onNextClicked() {
        // The click is logged before validation, so the event counts every attempt, whether or not
        // the input passes.
        Analytics.logClick(Analytics.AnalyticsActions.REGISTER_EMAIL_BEFORE_VALIDATION)
        // Nothing is dispatched when validation fails; only the error fields change.
        if (validated()) {
            val validEmail = screenData.email.get() ?: ""
            uiScope.launch {
                loading.value = true
                val result = userRepository.verifyEmail(validEmail)
                if (result is Result.Ok) {
                    // A true value is treated as the email already being registered, so the user
                    // gets an error instead of moving on.
                    if (result.value) {
                        dispatchPersistableAction(
                            ErrorAction(
                                message = ErrorMessage.EMAIL_ALREADY_IN_USE.message
                            )
                        )
                    } else {
                        // The field values are read again here, after the repository call returns,
                        // rather than taken from values saved before the launch.
                        dispatchPersistableAction(
                            OpenRegisterPassword(
                                screenData.email.get() ?:
                                "",
                                screenData.firstName.get() ?:
                                "",
                                screenData.lastName.get() ?: ""
                            )
                        )
                        // The account-creation and success events are sent only when the flow
                        // moves on to the password step.
                        ampli.createAccount(validEmail)
                        Analytics.logClick(Analytics.AnalyticsActions.REGISTER_EMAIL_SUCCESS)
                    }
                }
                // Any error result from the repository goes to the base class's defaultOnError.
                if (result is Result.ErrorResult) defaultOnError(result)
                // Loading is cleared after both the Ok and the ErrorResult branches.
                loading.value = false
            }
        }
    }

    private fun validated(): Boolean {
        // The infix and evaluates all its operands, unlike &&, so all three validators run and
        // each error field is updated even when the email already fails.
        return validateEmail() and validateFirstName() and validateLastName()
    }

    private fun validateEmail() =
        FieldType.EMAIL.validateInputField(screenData.email, screenDataError.emailError)

    /**
     * Both name fields get the same length check with bounds 2 and 64, and each reports into its
     * own error field.
     */
    private fun validateFirstName() =
        screenData.firstName.validateInputFieldLength(
            2,
            64,
            screenDataError.firstNameError
        )

    private fun validateLastName() =
        screenData.lastName.validateInputFieldLength(
            2,
            64,
            screenDataError.lastNameError
        )

    /**
     * Starts with empty values; the validators and onNextClicked read from these fields.
     */
    inner class ScreenData {
        val email: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
        val firstName: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
        val lastName: ObservableFieldWithCallback<String> = ObservableFieldWithCallback("")
    }

    /**
     * Starts empty; each validator writes its message into the matching field.
     */
    inner class ScreenDataError {
        val emailError: ObservableField<String> = ObservableField("")
        val firstNameError: ObservableField<String> = ObservableField("")
        val lastNameError: ObservableField<String> = ObservableField("")
    }
}
