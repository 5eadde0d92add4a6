/*
 * Wraps the Play Billing client for one-time products. init builds the client with this object as
 * both the purchase listener and the connection listener, and the connection result drives
 * billingProcessorAvailable. The suspend methods wrap callback APIs in
 * suspendCancellableCoroutine, and every branch of each callback resumes exactly once. subscribe
 * looks up product details and then launches the billing flow. The outcome arrives later in
 * onPurchasesUpdated, which calls paymentSuccess or paymentError and logs a Payments analytics
 * event. init must run before any other method because billingClient is lateinit.
 */
package com.dradarex.base.controllers.payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.amplitude.ampli.ampli
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.app.data.database.Session
import com.dradarex.base.controllers.analytics.AnalyticsController
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class PaymentControllerImpl(private val context : Context,
                            private val session: Session,
                            private val analyticsController: AnalyticsController
): PaymentController, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in init, so any earlier call throws UninitializedPropertyAccessException; each
     * init call replaces the reference with a new client.
     */
    private lateinit var  billingClient : BillingClient
    /**
     * No-op defaults mean purchase results that arrive before a caller assigns handlers are
     * dropped instead of failing.
     */
    override var  paymentSuccess : (Purchase) -> Unit= {}
    override var  paymentError : (Int, Throwable?) -> Unit = {_, _ -> }
    /**
     * Starts false and becomes true only after setup finishes with OK; init and disconnect set it
     * back to false.
     */
    override val  billingProcessorAvailable : MutableLiveData<Boolean> = MutableLiveData(false)

    override fun init() {
        // Assigning value directly requires the main thread, so init must be called from it.
        billingProcessorAvailable.value = false
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        // A freshly built client is not ready, so the connection starts here; its result comes
        // back through onBillingSetupFinished or onBillingServiceDisconnected.
        if(!billingClient.isReady){
            Timber.i("IAB Billing Initialize")
            billingClient.startConnection(this)
        }
    }

    /**
     * Returns true only if an owned INAPP purchase in PURCHASED state lists id among its products;
     * a PENDING purchase of id gives false, and any non-OK response also gives false.
     */
    override suspend fun isSubscribed(id: String): Boolean = suspendCancellableCoroutine { continuation ->
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { result, purchaseList ->
            when(result.responseCode) {
                BillingResponseCode.OK -> continuation.resume(purchaseList.any { purchase ->
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.any { it == id}
                })
                else -> continuation.resume(false)
            }
        }
    }


    /**
     * Queries id as an INAPP product and returns the first details entry, or null when the list is
     * empty or the response is not OK.
     */
    override suspend fun loadSubscription(id: String): ProductDetails? = suspendCancellableCoroutine { continuation ->
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
            when(result.responseCode) {
                BillingResponseCode.OK -> continuation.resume(productDetailsList.firstOrNull())
                else -> continuation.resume(null)
            }
        }
    }

    /**
     * Ends the connection; init builds a new client afterwards.
     */
    override fun release() {
        billingClient.endConnection()
    }

    /**
     * Returns immediately; the purchase result reaches onPurchasesUpdated, not the caller, and a
     * non-OK details response launches nothing and reports nothing.
     */
    override fun subscribe(activity: Activity, subscriptionId : String) {
        val firebaseRemoteTransaction = Bundle()
        firebaseRemoteTransaction.putString("User", session.profile.email)

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(subscriptionId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
            if (result.responseCode == BillingResponseCode.OK) {
                // Process productDetailsList
                val productDetailsParamsList = productDetailsList.map { productDetails ->
                    val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                }

                // Every returned product goes into one billing flow.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                // Needs the activity to show the purchase screen; the outcome is delivered to
                // onPurchasesUpdated.
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        }
     }


    /**
     * Consumes the purchase token and resumes when the callback fires, whatever the response code,
     * so callers cannot tell success from failure.
     */
    override suspend fun consumePurchase(purchase: Purchase)  = suspendCancellableCoroutine { continuation ->
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.consumeAsync(consumeParams) { result, purchaseToken ->
           continuation.resume(Unit)
        }
    }

    /**
     * On OK, each PURCHASED entry triggers paymentSuccess and a STATUS 200 event, and other states
     * are only logged. On any other code, such as a user cancel, paymentError receives the code
     * with a null throwable and a STATUS 500 event is logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            Timber.i("IAB product bought")
            // Fires once per OK callback, before the per-purchase state check, so it also fires
            // when every purchase is pending.
            ampli.subscriptionBought()

            // A null list on OK runs no per-purchase work.
            purchases?.forEach { purchase: Purchase ->

                if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                    Timber.i("IAB purchase not completed, state: ${purchase.purchaseState}")
                    return@forEach
                }

                // The success callback runs before the analytics event is logged.
                paymentSuccess(purchase)

                // joinToString uses ", ", so products ["a", "b"] become "a, b".
                val params = mapOf(
                    "STATUS" to "200",
                    "UserEMAIL" to session.profile.email,
                    "UserPaymentProduct" to purchase.products.joinToString(),
                    "UserPaymentProductDetail" to purchase.developerPayload
                )

                analyticsController.logEvent("Payments", params)
            }
        } else {
            Timber.e( "IAB error: ${billingResult.responseCode}")

            paymentError(billingResult.responseCode, null)
            val firebaseRemoteTransaction = Bundle()
            firebaseRemoteTransaction.putString("STATUS", "500")

            val params = mapOf(
                "STATUS" to "500",
                "UserEMAIL" to session.profile.email,
                "UserPaymentERROR_CODE" to billingResult.responseCode.toString(),
                "UserPaymentERROR_MSG" to "Error while doing payment"
            )

            analyticsController.logEvent("Payments", params)
        }
    }

     /**
      * Availability stays false until a later setup succeeds; no reconnect is attempted here.
      */
     override fun onBillingServiceDisconnected() {
        billingProcessorAvailable.value = false
        Timber.e("IAB Not Ready")
    }

    /**
     * A non-OK setup result leaves availability false and is not logged.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode ==  BillingResponseCode.OK) {
            Timber.i("IAB ready ")
            // postValue can be called from any thread and applies the value later on the main
            // thread.
            billingProcessorAvailable.postValue( true)
        }
    }
}
