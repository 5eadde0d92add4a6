/*
 * Backs the general settings screen. One MutableLiveData holds the session profile, and every
 * derived LiveData (name, subscription label, expiry heading and date, plan title, button
 * visibility) is mapped from it, so posting a new profile updates all of them at once. refreshData
 * refetches the profile and reposts it. Click handlers only dispatch navigation actions.
 * deleteAccount and updateMigrationStatus wrap a repository call in loading state and sign out on
 * success. The last methods forward developer toggles to DeveloperOptionsStorage and theme choices
 * to ThemeResolver.
 */
package com.dradarex.base.ui.settings.main.general

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.app.data.Result
import com.app.data.UserRepository
import com.app.data.database.ThemeResolver
import com.app.data.entity.Theme
import com.app.data.entity.subscription.UserSubscription
import com.app.data.entity.subscription.UserSubscription.FULL_PLAN_EASY_INVOICE_SUBSCRIPTION
import com.app.data.entity.subscription.UserSubscription.MIGRATED
import com.app.data.entity.user.ProfileEntity
import com.dradarex.base.R
import com.dradarex.base.analytics.Buggler
import com.dradarex.base.app.base.LoggedInViewModel
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.app.base.OpenSubscriptionScreen
import com.dradarex.base.app.base.ShowHelp
import com.dradarex.base.app.base.ShowPrivacyPolicy
import com.dradarex.base.app.base.ShowTutorial
import com.dradarex.base.controllers.developerOptions.DeveloperOptionsStorage
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.apiDateToDateTime
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class GeneralSettingsVM : LoggedInViewModel() {

    val themeResolver by inject<ThemeResolver>()

    val enableSoundsButtonText: MutableLiveData<String> = MutableLiveData()
    val enableSoundsIcon: MutableLiveData<Drawable> = MutableLiveData()
    val passCodeButtonText: MutableLiveData<String> = MutableLiveData()
    val passCodeLockIcon: MutableLiveData<Drawable> = MutableLiveData()

    /**
     * Seeded with session.profile at construction; the maps below recompute whenever refreshData
     * posts a new value.
     */
    private var profileResource: MutableLiveData<ProfileEntity> = MutableLiveData<ProfileEntity>().apply {
        value = session.profile
    }

    val userName: LiveData<String> = profileResource.map {
        "${it.name} ${it.surname}"
    }

    /**
     * The label depends only on whether the subscription resolves to
     * FULL_PLAN_EASY_INVOICE_SUBSCRIPTION or MIGRATED; any other value, including null, gives the
     * upgrade prompt.
     */
    val subscriptionText: LiveData<String> = profileResource.map {
        subscriptionName(it.userSubscription())
    }

    val purchaseHistory: LiveData<String?> = profileResource.map {
        it.subscription?.fastspringCheckoutLink
    }

    val subscriptionButtonVisible: LiveData<Boolean> = profileResource.map {
        // Hides the subscription button for the same two subscriptions that get the "plan active"
        // label, so the label and the button stay consistent.
        listOf(FULL_PLAN_EASY_INVOICE_SUBSCRIPTION, MIGRATED).contains(it.userSubscription()).not()
    }

    /**
     * Chooses only the heading; the matching date comes from subscriptionExpiryDateValue, which
     * branches on the same hasSubscriptionOrTrial check.
     */
    val subscriptionExpiryDate: LiveData<String> = profileResource.map {
        if (it.hasSubscriptionOrTrial()) {
            getString(R.string.active_until)
        } else {
            getString(R.string.expired)
        }

    }
    val subscriptionExpiryDateValue: LiveData<String?> = profileResource.map {
        if (it.hasSubscriptionOrTrial()) {
            endDate(it)
        } else {
            // For an expired profile the last active subscription's date is shown, falling back to
            // "Unknown" when any link in the chain is null or the date does not parse.
            it.subscription?.lastActiveSubscription?.expiryDate?.apiDateToDateTime()?.toString("dd MMMM yyyy - HH:mm") ?: "Unknown"
        }
    }

    /**
     * Cases are tested in order, so a name holding both "monthly" and "annual" gets the monthly
     * title. For example, "Pro_Yearly" lowercases to "pro_yearly", which fails the monthly test
     * and matches "yearly", giving the annual title. A null name becomes "" and falls through to
     * the trial strings.
     */
    val subscriptionPlan: LiveData<String> = profileResource.map {
        when {
            it.subscription?.lastActiveSubscription?.name?.toLowerCase().orEmpty().contains("monthly", true) -> {
                getString(R.string.monthly_sub_title)
            }
            it.subscription?.lastActiveSubscription?.name?.toLowerCase().orEmpty().contains("yearly", true) ||
                    it.subscription?.lastActiveSubscription?.name?.toLowerCase().orEmpty().contains("annual", true) -> {
                getString(R.string.annual_sub_title)
            }
            it.subscription?.lastActiveSubscription?.name?.toLowerCase().orEmpty().contains("old_platform") -> {
                getString(R.string.full_plan_active)
            }
            else -> {
                if (it.hasSubscriptionOrTrial()) {
                    getString(R.string.one_month_free_trial)
                } else {
                    getString(R.string.free_trial_plan)
                }
            }
        }
    }

    private fun subscriptionName(userSubscription: UserSubscription?): String {
        // Resolves the subscription again by its name through getByName instead of comparing the
        // passed instance directly.
        return when (UserSubscription.getByName(userSubscription?.name)) {
            FULL_PLAN_EASY_INVOICE_SUBSCRIPTION, MIGRATED -> getString(R.string.plan_active)
            else -> getString(R.string.upgrade_now)
        }
    }

    // Formatted expiry date, or the raw API value when it cannot be parsed
    private fun endDate(profileEntity: ProfileEntity) =
        (profileEntity.subscription!!.expiryDate?.apiDateToDateTime())
            ?.toString("dd MMMM yyyy - HH:mm")
            ?: profileEntity.subscription!!.expiryDate

    private val userRepository: UserRepository by inject()

    /**
     * Builds a new field on every call from the current session profile; it is a snapshot and does
     * not follow later profile updates.
     */
    fun isGoBackToEIClassicVisible(): ObservableField<Boolean> {
        return ObservableField<Boolean>().apply {
            set(session.profile.migration?.isGoBackToEIClassicOptionVisible ?: false)
        }
    }

    /**
     * On a failed fetch profileResource keeps its old value; refreshPermissions runs after the
     * fetch whatever its result.
     */
    fun refreshData() {
        uiScope.launch {
            val userResult = userRepository.fetchProfile()
            if (userResult is Result.Ok) {
                // Posts session.profile rather than a payload taken from userResult; postValue is
                // used because this runs inside a coroutine.
                profileResource.postValue(session.profile)
            }
            userRepository.refreshPermissions()
        }
    }


    fun showSubscriptionPlans() {
        // Does nothing when the profile already has a subscription.
        if (!session.profile.hasSubscription())
            dispatchAction(OpenSubscriptionScreen)
    }

    fun onUserButtonClicked() {
        dispatchAction(OpenAccountScreen)
    }

    fun onReviewButtonClicked() {
        dispatchAction(OpenGooglePlay)
    }

    fun onDeleteAccountClicked() {
        dispatchAction(DeleteAccount)
    }

    fun onGoBackToEasyInvoiceClassicClicked() {
        dispatchAction(GoBackToEIClassic)
    }

    fun onPrivacyPolicyClicked() {
        dispatchAction(ShowPrivacyPolicy)
    }

    fun onTutorialClicked() {
        dispatchAction(ShowTutorial)
    }

    fun onHelpClicked() {
        dispatchAction(ShowHelp)
    }

    fun showBugReportWindow() {
        Buggler.showReportDialog()
        Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_REPORT_BUG_DIALOG)
    }

    /**
     * Loading is shown before the call and hidden after both result checks, so it is cleared on
     * success and error alike.
     */
    fun deleteAccount(password: String) {
        uiScope.launch {
            showLoading()
            val deleteAccountResult = userRepository.deleteAccount(password)
            if (deleteAccountResult is Result.Ok) {
                // The session is cleared before OpenAuth is dispatched, so the auth screen starts
                // with no profile from the deleted account.
                session.clear()
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_ACCOUNT_DELETE_SUCCESS)
                dispatchAction(OpenAuth())
            }
            if (deleteAccountResult is Result.ErrorResult) {
                defaultOnError(deleteAccountResult)
            }
            hideLoading()
        }
    }

    fun updateMigrationStatus() {
        uiScope.launch {
            showLoading()
            // Sends the fixed status "cancelled"; on success it follows the same sign-out path as
            // deleteAccount.
            val migrationResult = userRepository.updateMigrationStatus("cancelled")
            if (migrationResult is Result.Ok) {
                session.clear()
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_ACCOUNT_GO_BACK_TO_EI_CLASSIC)
                dispatchAction(OpenAuth())
            }
            if (migrationResult is Result.ErrorResult) {
                defaultOnError(migrationResult)
            }
            hideLoading()
        }
    }

    /**
     * These developer-option methods keep no state here and simply read or write
     * DeveloperOptionsStorage.
     */
    fun mockFormFields(): Boolean {
        return DeveloperOptionsStorage.mockFormFields()
    }

    fun failAtDownloadingInvoicesOption(shouldFail: Boolean) {
        DeveloperOptionsStorage.shouldFailAtDownloadingInvoices(shouldFail)
    }

    fun failAtSendingBillingTokenOption(shouldFail: Boolean) {
        DeveloperOptionsStorage.shouldFailAtSendingBillingToken(shouldFail)
    }

    fun setMockFormFieldsEnabled(isEnabled: Boolean) {
        DeveloperOptionsStorage.setMockFormFieldsEnabled(isEnabled)
    }

    fun failAtSendingAttachmentsOption(shouldFail: Boolean) {
        DeveloperOptionsStorage.shouldFailAtSendingAttachments(shouldFail)
    }

    /**
     * Delegates to the injected resolver and returns whatever setTheme returns.
     */
    fun setTheme(theme: Theme) = themeResolver.setTheme(theme)

}
