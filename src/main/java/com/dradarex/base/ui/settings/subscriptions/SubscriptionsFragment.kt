/*
 * Shows the subscription offer screen, with the features and monthly price of the plan that
 * matches the view model's selected period. It sets up three observers in onViewCreated. Billing
 * availability triggers loadSubscription, each subscription update fills the feature list and the
 * price, and the loading flag swaps the buy button for a progress bar. Actions sent back to the
 * fragment go through onActions, which starts a purchase, shows a dialog, or opens a policy page
 * and logs the click.
 */
package com.dradarex.base.ui.settings.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.app.api.capitalizeWords
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.ShowPrivacyPolicy
import com.dradarex.base.app.base.ShowTermsOfUse
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentSubscriptionsBinding
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.formatMoney
import com.dradarex.base.utils.extensions.openWebView
import com.dradarex.base.utils.extensions.setVisible
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.mobile.suppot.databind.ext.getViewModel
import kotlinx.android.synthetic.main.fragment_subscriptions.view.*

class SubscriptionsFragment : ToolbarFragment<FragmentSubscriptionsBinding, SubscriptionsVM>() {
    override fun getBindingVariable(): Int = 3

    override fun getLayoutId(): Int = R.layout.fragment_subscriptions

    override val viewModels: SubscriptionsVM get() = getViewModel(SubscriptionsVM::class)!!

    // The button is made INVISIBLE rather than gone, so the layout keeps its space, and clicks are
    // blocked while loading.
    private var loadingCallback: (Boolean) -> Unit = { display ->
        requireView().btnBuy.setVisible(!display, View.INVISIBLE)
        requireView().btnBuy.isClickable = !display
        requireView().progressBar.setVisible(display)
    }

    override fun title(): String = getString(R.string.subscription)

    // Handles this screen's actions, and any other action goes to the base class. Steps that need
    // the activity are skipped when none is attached, but the analytics calls still run.
    override fun onActions(action: Actions) {

        when (action) {
            is DisplaySubscriptionUsedDialog -> {
                activity?.let {
                    it.showConfirmationDialog(getString(R.string.subscription), getString(R.string.subscription_already_used_message))
                }

            }
            is BuySubscription -> {
                activity?.let {
                    // The purchase starts with the host activity and the id carried by the action.
                    viewModels?.paymentController?.subscribe(it, action.subscriptionId)
                }
            }
            is ShowPrivacyPolicy -> {
                activity?.let { it.openWebView(getString(R.string.privacy_policy).capitalizeWords(), "https://billing-site.example/privacy-policy/") }
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_PRIVACY_POLICY)
            }
            is ShowTermsOfUse -> {
                activity?.let { it.openWebView(getString(R.string.terms_of_use).capitalizeWords(), "https://billing-site.example/terms-of-use") }
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_OPEN_TERMS_OF_USE)
            }
            else -> super.onActions(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModels?.let {
            // Subscriptions are requested only on a true value, and a false value does nothing.
            it.paymentController.billingProcessorAvailable.observe(viewLifecycleOwner) { available ->
                if (available) {
                    viewModels?.loadSubscription()
                }
            }
            it.subscriptionsResource.observe(viewLifecycleOwner) { _ ->
                val subscription =
                    it.subscriptions.firstOrNull { item -> item.subscriptionPeriod == it.subscriptionPeriod }
                if (subscription != null) {
                    val features = subscription.features
                    // Rows are added only while the list is empty, so repeated updates do not add
                    // duplicate features.
                    if (requireView().llSubscriptionPointsList.childCount == 0) {
                        for (feature in features) {
                            // The row is inflated with no parent, so addView gives it default
                            // layout params.
                            val view = LayoutInflater.from(context!!).inflate(R.layout.item_subscription_feature, null)
                            view.findViewById<TextView>(R.id.tvFeatureSubscription).text = feature
                            requireView().llSubscriptionPointsList.addView(view)
                        }
                    }
                }
                // Runs on every update, whether or not a plan matched.
                updatePricing()
            }
            it.loading.observe(viewLifecycleOwner) { loadingCallback(it) }
        }
    }

    // Looks up the plan with the same period match as the observer and does nothing when none
    // matches.
    private fun updatePricing() {
        viewModels?.let {
            val subscription =
                it.subscriptions.firstOrNull { item -> item.subscriptionPeriod == it.subscriptionPeriod }
            if (subscription != null) {
                // The text is the currency value, one space, then the formatted monthly amount,
                // for example "EUR" followed by a space and the amount.
                requireView().tvPrice.text = "${subscription.currency} ${subscription.pricePerMonth.formatMoney()}"
                requireView().tvDateType.text = subscription.period
            }
        }
    }
}
