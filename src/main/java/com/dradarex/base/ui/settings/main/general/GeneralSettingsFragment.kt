/*
 * Runs the general settings screen, which is bound to GeneralSettingsVM. Click events reach
 * onActions as Actions objects, and each one becomes a dialog, a navigation step or a web view,
 * most of them with an analytics click log. onViewCreated fills the view model's icon and label
 * values, asks it to refresh, and then observes its subscription and purchase values to update the
 * views. setupDevelopOptions joins the developer options panel to the small callback classes in
 * this package, which send changes back to the view model, the storage or this fragment.
 */
package com.dradarex.base.ui.settings.main.general

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.app.api.capitalizeWords
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenSubscriptionScreen
import com.dradarex.base.app.base.ShowHelp
import com.dradarex.base.app.base.ShowPrivacyPolicy
import com.dradarex.base.app.base.ShowTutorial
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.databinding.FragmentGeneralSettingsBinding
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.dradarex.base.utils.extensions.openGooglePlay
import com.dradarex.base.utils.extensions.openTutorial
import com.dradarex.base.utils.extensions.openWebView
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.extensions.toSpanned
import com.dradarex.base.utils.ui.dialogs.showDeleteConfirmation
import com.dradarex.base.utils.ui.dialogs.showGoBackToEasyInvoiceClassic
import com.dradarex.base.utils.ui.dialogs.showPasswordDialog
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_general_settings.view.*

class GeneralSettingsFragment :
    BaseFragment<FragmentGeneralSettingsBinding, GeneralSettingsVM>() {

    // Returns the fully qualified class name, for example
    // com.dradarex.base.ui.settings.main.general.GeneralSettingsFragment.
    companion object {
        fun name() = GeneralSettingsFragment::class.java.name
    }

    // A getter with no backing field, so each access calls getViewModel again. Because the result
    // is nullable, every use below goes through a safe call.
    override val viewModels: GeneralSettingsVM? get() =
        getViewModel(GeneralSettingsVM::class)

    // Each action is a singleton object matched by identity. Any action not listed here falls
    // through to BaseFragment.onActions.
    override fun onActions(action: Actions) {
        when (action) {
            // Deleting an account takes two dialogs: a confirmation, then a password prompt. A
            // null password becomes an empty string before deleteAccount runs. The activity is
            // looked up again inside the callback because the fragment may have detached while the
            // dialog was open.
            DeleteAccount -> {
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_DELETE_DIALOG)
                activity?.let { act ->
                    act.showDeleteConfirmation(
                        message = getString(R.string.account_delete_confirmation),
                        onPositiveClick = {
                            activity?.showPasswordDialog(onPositiveClick = { password ->
                                viewModels?.deleteAccount(password.orEmpty())
                            })
                        }
                    )
                }
            }
            // The click is logged after the navigate call returns.
            OpenAccountScreen -> {
                navigate(R.id.action_mainSettingsFragment_to_userPersonalFragment, null)
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_PERSONAL)
            }
            ShowTutorial -> activity?.openTutorial()
            OpenSubscriptionScreen -> {
                navigate(R.id.action_mainSettingsFragment_to_subscriptionsFragment, null)
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_SUBSCRIPTIONS)
            }
            // updateMigrationStatus runs only from the dialog's callback, so closing the dialog
            // any other way changes nothing.
            GoBackToEIClassic -> {
                activity?.showGoBackToEasyInvoiceClassic {
                    viewModels?.updateMigrationStatus()
                }
            }
            OpenGooglePlay -> {
                activity?.openGooglePlay()
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_GOOGLE_PLAY)
            }
            // The title passes through capitalizeWords, so a string such as "privacy policy" is
            // shown as "Privacy Policy".
            ShowPrivacyPolicy -> {
                activity?.openWebView(
                    title = getString(R.string.privacy_policy).capitalizeWords(),
                    url = "https://ledgerapp.example/privacy-policy/"
                )
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_PRIVACY_POLICY)
            }
            // Opens the help page in the same in-app web view as the privacy policy, with the
            // plain help string as its title.
            ShowHelp -> {
                activity?.openWebView(
                    title = getString(R.string.help),
                    url = "https://www.ledgerapp.example/support/"
                )
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_PRIVACY_POLICY)
            }
            else -> super.onActions(action)
        }
    }

    // Order matters here. The static icons and labels are set first, refreshData runs next, and
    // only then are the observers attached.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view model is null, this whole block is skipped, but the version label is still
        // set.
        viewModels?.let { viewModel ->
            viewModel.passCodeLockIcon.value = requireContext().drawableCompat(R.drawable.lock_gradient)
            viewModel.passCodeButtonText.value = getString(R.string.passcode_lock)
            viewModel.enableSoundsIcon.value = requireContext().drawableCompat(R.drawable.sounds_icon)
            viewModel.enableSoundsButtonText.value = getString(R.string.enable_sounds)

            viewModels?.refreshData()

            // Each observer looks up its view through requireView when it fires, so it depends on
            // the view still existing at that moment.
            viewModel.subscriptionText.observe {
                requireView().btnShowSubscriptionsPlans.setText(it.toSpanned())
            }
            // A null or blank URL returns early and leaves the container's visibility as it was. A
            // URL that is shown once stays visible even if a blank value arrives later. A usable
            // URL shows the container and opens the URL with ACTION_VIEW when tapped.
            viewModel.purchaseHistory.observe { url ->
                if(url==null || url.isBlank()) return@observe
                requireView().purchaseBtnContainer.visibility = View.VISIBLE
                requireView().purchaseBtnContainer.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }
            viewModel.subscriptionButtonVisible.observe {
                requireView().btnShowSubscriptionsPlans.setVisible(it)
            }
            viewModel.subscriptionPlan.observe {
                requireView().subscriptionStatusView.showSubscriptionPlan(it)
            }
            viewModel.subscriptionExpiryDate.observe {
                requireView().subscriptionStatusView.showSubscriptionExpirationDate(it)
            }
            viewModel.subscriptionExpiryDateValue.observe {
                requireView().subscriptionStatusView.showSubscriptionExpirationDateValue(it)
            }
            // The photo is loaded once from the URL the view model holds at this point; later
            // changes to that URL are not observed.
            requireView().userPhotoView.loadPhoto(viewModel.getUserPhotoUrl())
            setupDevelopOptions(viewModel)
        }
        // Set outside the view model block, so the label is filled in even when there is no view
        // model.
        requireView().tvVersionValueLabel.text = "3.1.4"
    }

    override fun getBindingVariable() = 3

    override fun getLayoutId() = R.layout.fragment_general_settings

    private fun setupDevelopOptions(viewModel: GeneralSettingsVM) {
        // Shown only while the storage allows developer options; its parts are joined either way.
        requireView().developerOptions.run {
            setVisible(DeveloperOptionsStorage.shouldUseDeveloperOptions())
            // Both ThemeSelection and AppTypeSelection rebuild the screen after they save a value:
            // the first recreates the activity, and the second calls restartApp.
            themeSelected = ThemeSelection(viewModel, this@GeneralSettingsFragment)
            permissionsClicked = PermissionsNavigation(this@GeneralSettingsFragment)
            mtdErrorsClicked = MtdErrorsNavigation(this@GeneralSettingsFragment)
            onAppTypeChosen = AppTypeSelection(this@GeneralSettingsFragment)
            mockFormFields = MockFormFieldsToggle(viewModel)
            failAtSendingAttachments = FailAtSendingAttachmentsToggle(viewModel)
            failAtInvoiceDownload = FailAtDownloadingInvoicesToggle(viewModel)
            failAtSendingBillingToken = FailAtSendingBillingTokenToggle(viewModel)
            // Called after every callback is assigned. It receives the starting states of the four
            // toggles: the mock form fields value comes from the view model, and the three failure
            // flags are read straight from DeveloperOptionsStorage.
            lateInit(
                viewModel.mockFormFields(),
                DeveloperOptionsStorage.shouldFailAtSendingAttachments(),
                DeveloperOptionsStorage.shouldFailAtDownloadingInvoices(),
                DeveloperOptionsStorage.shouldFailAtSendingBillingToken()
            )
        }
    }
}
