/*
 * Runs the password-reset request. The email field is checked again on every edit through a
 * property callback. A tap on restore checks it once more, then sends the email to the repository
 * together with a token built from that email and the application type. On success it shows a
 * toast and goes back; an error goes to the shared error handler. The loading flag is up for the
 * whole request.
 */
package com.dradarex.base.ui.auth.forgotpass

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.app.api.util.TokenGenerator
import com.app.data.Result
import com.app.data.UserRepository
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.R
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.ObservableFieldWithCallback
import com.dradarex.base.utils.extensions.addOnPropertyChanged
import com.dradarex.base.utils.extensions.validateInputField
import com.dradarex.base.utils.ui.FieldType
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class ForgotPasswordVm : BaseViewModel() {

  /**
   * Watches its own changes once initPropertyChangedCallbacks has attached the validation
   * listener.
   */
  val email = ObservableFieldWithCallback("")
  val emailError = ObservableField("")
  private val userRepository by inject<UserRepository>()
  val loading = MutableLiveData<Boolean>()

  fun onRestorePasswordClicked() {
    Analytics.logClick(Analytics.AnalyticsActions.FORGOT_PASSWORD_BEFORE_VALIDATION)
    if (validateEmail()) {
      val email = email.get()!!
      // The check above has passed before the coroutine starts, so an invalid email never reaches
      // the repository.
      uiScope.launch {
        // Set before the suspending call and cleared after both result checks, so it covers the
        // whole request.
        loading.value = true
        val result = userRepository.resetPassword(
          email,
          TokenGenerator.generateRegisterToken(email, versionController.getApplicationType()),
          versionController.getApplicationType()
        )
        // A result that is neither Ok nor ErrorResult passes both checks and only clears loading.
        if (result is Result.Ok) {
          toast(getString(R.string.check_your_email))
          dispatchAction(BackPress)
          Analytics.logClick(Analytics.AnalyticsActions.FORGOT_PASSWORD_SUCCESS)
        }
        if (result is Result.ErrorResult) {
          defaultOnError(result)
        }
        loading.value = false
      }
    }
  }

  /**
   * Applies the EMAIL field rules to the email and writes any message into emailError; the Boolean
   * result decides whether the request is sent.
   */
  private fun validateEmail() = FieldType.EMAIL.validateInputField(
    email,
    emailError
  )

  /**
   * Paired with the teardown below: one adds the revalidation listener and the other removes it,
   * so edits are validated only in between.
   */
  override fun initPropertyChangedCallbacks() {
    email.addOnPropertyChanged { validateEmail() }
  }

  override fun tearDownPropertyChangedCallbacks() {
    email.removeOnPropertyChangedCallback()
  }
}
