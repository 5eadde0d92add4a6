/*
 * Hosts the login screen and turns actions sent by its view model into navigation, activity
 * launches, analytics events and dialogs. Dialog buttons call back into the view model to resend
 * the link or to pick the new-business or explore path. When the view is created, the fragment
 * turns on the auth activity's toolbar logo and up button and fills in the email from the
 * arguments. Action types it does not handle go to the base class.
 */
package com.dradarex.base.ui.auth.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.NavHostFragment
import com.amplitude.ampli.ampli
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenBusinessSetup
import com.dradarex.base.app.base.OpenForgotPassword
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.app.base.OpenResentLinkDialogAction
import com.dradarex.base.app.base.OpenResentLinkSuccessConfirmationDialogAction
import com.dradarex.base.app.base.OpenTrialExpiredDialog
import com.dradarex.base.app.base.OpenUserCanceledNewAppDialog
import com.dradarex.base.app.base.ShowOnboardingDialog
import com.dradarex.base.databinding.FragmentLoginBinding
import com.dradarex.base.ui.auth.AuthActivity
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.startBusinessSetupActivity
import com.dradarex.base.utils.extensions.startMainActivity
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showEmailNotVerifiedDialog
import com.dradarex.base.utils.ui.dialogs.showOnboardingDialog
import com.dradarex.base.utils.ui.dialogs.showResentLinkSuccessConfirmationDialog
import com.mobile.suppot.databind.ext.getViewModel

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginVM>() {

  /**
   * Each branch handles one action type; any other type falls through to the base implementation.
   */
  override fun onActions(action: Actions) {
    when (action) {
      is OpenForgotPassword -> {
        val bundle = Bundle()
        // Uses the same key that ForgotPasswordFragment reads, so the two strings must stay
        // identical or the email is lost on the way.
        bundle.putString("com.dradarex.base.arguments.EMAIL", action.email)
        NavHostFragment.findNavController(this)
          .navigate(R.id.action_loginFragment_to_forgotPasswordFragment, bundle)
        Analytics.logClick(Analytics.AnalyticsActions.LOG_IN_OPEN_FORGOT_PASSWORD)
      }
      is OpenBusinessSetup -> {
        startBusinessSetupActivity()
        Analytics.logClick(Analytics.AnalyticsActions.LOG_IN_OPEN_BUSINESS_SET_UP)
      }
      is OpenMainActivity -> {
        startMainActivity(true)
      }
      is OpenResentLinkDialogAction -> {
        (activity as? AuthActivity)?.showEmailNotVerifiedDialog(
            { viewModels?.resendLink() },
            { ampli.cancelEmailConfirmation() })
      }
      is OpenResentLinkSuccessConfirmationDialogAction -> {
        (activity as? AuthActivity)?.showResentLinkSuccessConfirmationDialog()
      }
      is OpenTrialExpiredDialog -> {
        activity?.showConfirmationDialog(
          getString(R.string.dialog_trial_expired_title),
          getString(R.string.dialog_trial_expired_message),
          getString(R.string.purchase_a_subscription),
          getString(R.string.dialog_trial_expired_close),
          {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://${action.url}"))
            startActivity(intent)
          })
      }
      is OpenUserCanceledNewAppDialog -> {
        // Gives no title and only an OK button with no callback, so this dialog just informs.
        activity?.showConfirmationDialog(
          null,
          getString(R.string.dialog_user_cancelled_new_app_message),
          getString(R.string.ok)
        )
      }
      is ShowOnboardingDialog -> {
        // Both onboarding choices go back to their matching handlers on the view model.
        activity?.showOnboardingDialog(
          { viewModels?.onNewBusinessClicked() },
          { viewModels?.onExploreClicked() })
      }
      else -> super.onActions(action)
    }
  }

  @LayoutRes override fun getLayoutId() = R.layout.fragment_login

  override fun getBindingVariable() = 3

  override val viewModels: LoginVM? get() = getViewModel(LoginVM::class)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (activity as? AuthActivity)?.showToolbarLogo(true)
    (activity as? AuthActivity)?.showUpButton(true)
    // Unlike ForgotPasswordFragment, a missing email here leaves the field unchanged instead of
    // setting it to an empty string.
    arguments?.let { bundle ->
      bundle.getString("com.dradarex.base.arguments.EMAIL")?.let {
        viewModels?.email?.set(it)
      }
    }
  }
}
