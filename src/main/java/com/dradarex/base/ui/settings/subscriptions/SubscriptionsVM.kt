/*
 * Builds the plan list for the subscription screen from billing product details, and turns a
 * finished purchase into a billing token sent to the server. On construction the view model puts
 * its own success and failure handlers on the injected payment controller, so billing results come
 * back here. loadSubscription fetches each product id in a coroutine, turns it into a view item,
 * appends it to the shared subscriptions list and posts that list to observers. buyPressed later
 * picks from the same list by the selected period, so it finds nothing until loading has added a
 * matching item. After a purchase the token goes to the repository, and only a successful reply
 * consumes the purchase and closes the screen.
 */
package com.dradarex.base.ui.settings.subscriptions

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.app.data.Result
import com.app.data.SubscriptionsRepository
import com.app.data.entity.user.BillingTokenEntity
import com.dradarex.base.R
import com.dradarex.base.app.base.BackPress
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.ShowTermsOfUse
import com.dradarex.base.controllers.payment.PaymentController
import com.dradarex.base.ui.settings.subscriptions.viewitem.SubscriptionPeriod
import com.dradarex.base.ui.settings.subscriptions.viewitem.SubscriptionViewItem
import com.mobile.support.core.ext.toast
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This is the only product id requested, and the only id read as monthly with the month label; any
 * other id would map to annual.
 */
private const val SUBSCRIPTION_MONTHLY = "com.easyinvoice.product.monthly"
private const val PRODUCT_NAME = "com.dradarex.base.easyinvoice"

class SubscriptionsVM : BaseViewModel(), KoinComponent {

    /**
     * Items pile up across calls to loadSubscription, and this same list instance is what gets
     * posted to subscriptionsResource.
     */
    val subscriptions = mutableListOf<SubscriptionViewItem>()
    val subscriptionsResource: MutableLiveData<List<SubscriptionViewItem>> = MutableLiveData()
    val loading = MutableLiveData<Boolean>().apply { value = false }

    val paymentController: PaymentController by inject()

    private val subscriptionRepository: SubscriptionsRepository by inject()

    /**
     * buyPressed reads this selected period to pick a plan; it starts as monthly.
     */
    var subscriptionPeriod = SubscriptionPeriod.MONTHLY

    private val subscriptionIds = listOf(SUBSCRIPTION_MONTHLY)

    /**
     * The strings are resolved once, at construction, and every plan item shares this one list.
     */
    private val features: List<String> = listOf(
            getString(R.string.feature_one),
            getString(R.string.feature_two),
            getString(R.string.feature_seven),
            getString(R.string.feature_three),
            getString(R.string.feature_four),
            getString(R.string.feature_five),
            getString(R.string.feature_six))

    /**
     * The controller holds one pair of callbacks, so this instance receives billing results from
     * then on.
     */
    init {
        paymentController.paymentSuccess = ::onPaymentSuccess
        paymentController.paymentError = ::onPaymentFailed
    }

    fun loadSubscription() {
        // Observers see an empty list at once, before any product details arrive.
        subscriptionsResource.value = listOf()
        uiScope.launch {
            subscriptionIds.forEach {
                // A null result skips this id, so no item is added for it.
                val skuDetails = paymentController.loadSubscription(it)
                if (skuDetails != null) {
                    val profile = session.profile
                    val isPremium = session.profile.hasSubscription()
                    // This is true only when the profile has no subscription and the controller
                    // reports this id as subscribed.
                    val isSubscribed = !isPremium && paymentController.isSubscribed(it)
                    // This holds the currency code, not an amount, and is empty when there are no
                    // offer details.
                    val price = skuDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                    val id = skuDetails.productId
                    val title = skuDetails.description
                    val period = if (skuDetails.productId == SUBSCRIPTION_MONTHLY) {
                        getString(R.string.month_short)
                    } else {
                        getString(R.string.year_short)
                    }
                    val subscriptionPeriod = if (skuDetails.productId == SUBSCRIPTION_MONTHLY) {
                        SubscriptionPeriod.MONTHLY
                    } else {
                        SubscriptionPeriod.ANNUAL
                    }
                    // Billing amounts are given in micros
                    val priceFloat = (skuDetails.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L)
                            .toDouble().div(1000_000.0)

                    subscriptions.add(SubscriptionViewItem(
                            name = title,
                            period = period,
                            subscriptionPeriod = subscriptionPeriod,
                            features = features,
                            pricePerMonth = priceFloat,
                            currency = price,
                            id = id,
                            subscriptionAlreadyUsed = isSubscribed,
                            active = profile.subscriptionActive()))
                    // The list is posted after each added item, so observers see it grow one plan
                    // at a time.
                    subscriptionsResource.postValue(subscriptions)
                }
            }
        }
    }

    fun buySubscription(subscription: SubscriptionViewItem) =
            dispatchAction(BuySubscription(subscription.id))

    fun buyPressed() {
        // If no loaded item has the selected period, nothing is dispatched.
        subscriptions.firstOrNull { it.subscriptionPeriod == subscriptionPeriod }?.let {
            buySubscription(it)
        }
    }

    fun termsOfUsePressed() = dispatchAction(ShowTermsOfUse)


    override fun toolbarActionRight() {
        dispatchAction(BackPress)
    }

    /**
     * Billing reports a failed or unfinished purchase with its response code; the user is told and
     * stays on the plans.
     */
    private fun onPaymentFailed(responseCode: Int, error: Throwable?) {
        loading.postValue(false)
        toast(getString(R.string.error_something_went_wrong))
    }

    private fun onPaymentSuccess(purchase: Purchase) {
        uiScope.launch {
            loading.postValue(true)
            val result = subscriptionRepository.sendBillingToken(
                    BillingTokenEntity(purchase.purchaseToken, PRODUCT_NAME, purchase.products.first()))
            // Only Result.Ok consumes the purchase, closes the screen and shows the success toast;
            // an error result goes to the shared error handling.
            if (result is Result.Ok) {
                paymentController.consumePurchase(purchase)
                dispatchAction(BackPress)
                toast(getString(R.string.subscription_bought))
            }
            if (result is Result.ErrorResult)
                defaultOnError(result)
        }
        loading.postValue(false)

    }
}
