/*
 * Drives the password step of registration: it passes the email and names received as navigation
 * arguments into RegisterPasswordVM, rates the typed password on each text change and shows the
 * rating as a label, and turns the privacy text into tappable links to web pages. The view model
 * raises Actions, which onActions turns into a verify-email dialog, navigation to login, or a
 * start of the business setup or main activity. The payment controller is set up in onCreate,
 * before onViewCreated observes its billing availability and loads the subscription once it
 * reports available.
 */
package com.dradarex.base.ui.auth.register.password

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.amplitude.ampli.ampli
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenBusinessSetup
import com.dradarex.base.app.base.OpenLogin
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.app.base.OpenVerifyEmailInfoDialog
import com.dradarex.base.databinding.FragmentRegisterPasswordBinding
import com.dradarex.base.ui.auth.AuthActivity
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.isCapitalizeWithNumber
import com.dradarex.base.utils.extensions.isLowerCase
import com.dradarex.base.utils.extensions.isSpecialCharacter
import com.dradarex.base.utils.extensions.isStrongPassword
import com.dradarex.base.utils.extensions.makeLinks
import com.dradarex.base.utils.extensions.openWebView
import com.dradarex.base.utils.extensions.startBusinessSetupActivity
import com.dradarex.base.utils.extensions.startMainActivity
import com.dradarex.base.utils.extensions.addTextChangedListener
import com.dradarex.base.utils.ui.ValidatedInputField
import com.dradarex.base.utils.ui.dialogs.showVerifyEmailInfoDialog
import com.mobile.suppot.databind.ext.getViewModel
import timber.log.Timber

class RegisterPasswordFragment : BaseFragment<FragmentRegisterPasswordBinding, RegisterPasswordVM>() {

    override val viewModels: RegisterPasswordVM? get() = getViewModel(RegisterPasswordVM::class)

    override fun getLayoutId() = R.layout.fragment_register_password

    // Binding variable id of the layout's view model
    override fun getBindingVariable() = 3

    /**
     * Actions not matched here fall through to the base class; both dialog callbacks dispatch
     * OpenLogin, which re-enters this method and takes the navigation branch.
     */
    override fun onActions(action: Actions) {
        when (action) {
            is OpenVerifyEmailInfoDialog -> {
                (activity as? AuthActivity)?.showVerifyEmailInfoDialog(
                    onAccept = {
                        ampli.goToSignInPopup()
                        dispatchAction(OpenLogin)
                    },
                    onDelete = {
                        dispatchAction(OpenLogin)
                        try {
                            // The delete callback navigates to login first, then tries to open an
                            // email app; if no app handles the MAIN plus APP_EMAIL intent, the
                            // ActivityNotFoundException is logged and the analytics event after
                            // startActivity is skipped.
                            val intent = Intent(Intent.ACTION_MAIN)
                            // NEW_TASK makes the email app start in its own task instead of on top
                            // of this activity's stack.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                            startActivity(intent)
                            ampli.goToMyEmailPopup()
                        } catch (e: ActivityNotFoundException) {
                            Timber.e(e.localizedMessage)
                        }
                    },
                    showCancel = true
                )
            }
            is OpenLogin -> {
                // The fragment's own arguments are forwarded, so the login screen gets the same
                // bundle that this screen received.
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_registerPasswordFragment_to_loginFragment,
                    arguments,
                )
            }
            is OpenBusinessSetup -> {
                startBusinessSetupActivity()
            }
            is OpenMainActivity -> {
                startMainActivity(showPin = true)
            }
            else -> super.onActions(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that paymentController is ready before onViewCreated observes
        // billingProcessorAvailable.
        viewModels?.initPaymentController()
    }

    @Suppress("ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys turn into empty strings through orEmpty, so the view model never gets null
        // names; if there is no arguments bundle at all, setReceivedProperties is not called.
        arguments?.let { bundle ->
            val email = bundle.getString("com.dradarex.base.arguments.EMAIL")
            val firstName = bundle.getString("com.dradarex.base.arguments.FIRST_NAME")
            val lastName = bundle.getString("com.dradarex.base.arguments.LAST_NAME")

            viewModels?.setReceivedProperties(
                email = email.orEmpty(),
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty()
            )
        }

        (activity as? AuthActivity)?.showToolbarLogo(true)
        (activity as? AuthActivity)?.showUpButton(true)

        // The rating is recalculated on every text change and reads the password from the view
        // model's screenData, not from the field's text.
        requireView().findViewById<ValidatedInputField>(R.id.passwordField).inputField().addTextChangedListener(textChanged = {
            setPasswordStrength()
        })

        setupPrivacyAndTermsActions()

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed;
        // loadSubscription runs on every emitted true.
        viewModels?.let { viewModel ->
            viewModel.paymentController.billingProcessorAvailable.observe(viewLifecycleOwner) { available ->
                if (available) {
                    viewModel.loadSubscription()
                }
            }
        }
    }

    private fun setupPrivacyAndTermsActions() {
        val tvPrivacyPolicy = requireView().findViewById<TextView>(R.id.tvPrivacyPolicy)
        // Each pair links a visible string to a handler that opens a web view titled with that
        // string and logs an analytics click; the click is logged even when activity is null.
        tvPrivacyPolicy.makeLinks(
            Pair(
                getString(R.string.terms_of_use),
                View.OnClickListener {
                    activity?.let {
                        it.openWebView(
                            getString(R.string.terms_of_use), "https://vendor.example/terms-of-use"
                        )
                    }
                    Analytics.logClick(Analytics.AnalyticsActions.REGISTER_PASSWORD_SHOW_TERMS_OF_USE)
                }
            ), Pair(
                getString(R.string.privacy_policy_upper_cased),
                View.OnClickListener {
                    activity?.let {
                        it.openWebView(
                            getString(R.string.privacy_policy), "https://vendor.example/privacy-policy/"
                        )
                    }
                    Analytics.logClick(Analytics.AnalyticsActions.REGISTER_PASSWORD_SHOW_PRIVACY_POLICY)
                }
            )
        )
    }

    private fun setPasswordStrength() {
        // The order of checks matters: "abcdefgh" (all lowercase, 8 long) is rated weak before
        // isStrongPassword is ever checked. A password shorter than 8 that fails isStrongPassword
        // hides the label. An 8+ password that fails both earlier checks is rated medium when it
        // has a special character or a capital with a number.
        val password = viewModels?.screenData?.password?.get()!!
        when {
            password.isLowerCase() && password.length >= 8 -> {
                setProgressAndText(1, R.string.weak)
            }
            password.isStrongPassword() -> {
                setProgressAndText(3, R.string.strong)
            }
            else -> {
                when {
                    (password.length < 8) -> {
                        setProgressAndText(0, R.string.empty, View.GONE)
                    }
                    (password.length >= 8) -> {
                        // An 8+ character password that matches neither check is rated weak.
                        if (password.isSpecialCharacter() || password.isCapitalizeWithNumber()) {
                            setProgressAndText(2, R.string.medium)
                        } else {
                            setProgressAndText(1, R.string.weak)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the strength label's text and visibility; the VISIBLE default means only the under-8
     * case hides it.
     */
    private fun setProgressAndText(
        progress: Int,
        stringResId: Int,
        visibilityState: Int = View.VISIBLE
    ) {
        requireView().findViewById<TextView>(R.id.tvPasswordStrength).text = getString(stringResId)
        requireView().findViewById<TextView>(R.id.tvPasswordStrength).visibility = visibilityState
    }
}
