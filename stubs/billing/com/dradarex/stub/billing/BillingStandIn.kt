/*
 * Stand-in of the Play Store's billing service (test code only; the tests and the start runner).
 * Under Robolectric the served Play Billing library finds no store to bind to, so it answers no
 * product and no purchase. Here BillingClient.newBuilder(..).build() makes a StandInBillingClient
 * instead (a Robolectric shadow of the builder, named in src/test/resources/robolectric.properties);
 * the library's own params, results and ProductDetails are used as they are. The store
 * lists its products with a name, description and price, reports no purchase, and ends every
 * purchase flow not paid (ERROR), which the app reports as a failure.
 */
package com.dradarex.stub.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.util.Currency
import java.util.Locale
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** The builder's shadow: the listener is kept, and build() gives the stand-in client. */
@Implements(BillingClient.Builder::class)
class BillingStandIn {
    @RealObject
    private lateinit var builder: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    fun build(): BillingClient =
        StandInBillingClient(listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))

    class Product(val name: String, val description: String, val priceMicros: Long, val currency: String)

    companion object {
        /** The store's one-time products, by product id. */
        val products = mapOf("com.easyinvoice.product.monthly" to Product("Full plan", "Every feature, billed monthly", 9_990_000L, "GBP"))
    }
}

// Play Billing 5.1.0 gives what its params hold only through unnamed accessors.
private val QueryProductDetailsParams.products get() = zza().map { it as QueryProductDetailsParams.Product }
private val QueryProductDetailsParams.Product.id: String get() = zza()
private val QueryProductDetailsParams.Product.type: String get() = zzb()
private val QueryPurchasesParams.type: String get() = zza()

/** A billing client answering from the stand-in store; as the library does, it answers on the main thread. */
class StandInBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {
    private val main = Handler(Looper.getMainLooper())
    private var state = ConnectionState.DISCONNECTED

    private fun result(code: Int, message: String = "") = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
    private fun later(answer: () -> Unit) { main.post(answer) }

    /** ProductDetails from the JSON the store sends (its constructor is the library's own, not public). */
    private fun details(id: String, type: String, p: BillingStandIn.Product): ProductDetails {
        val price = Currency.getInstance(p.currency).getSymbol(Locale.UK) + "%.2f".format(Locale.UK, p.priceMicros / 1_000_000.0)
        val json = JSONObject().put("productId", id).put("type", type).put("title", p.name).put("name", p.name)
            .put("description", p.description).put("skuDetailsToken", "stand-in-$id")
            .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", p.priceMicros).put("priceCurrencyCode", p.currency).put("formattedPrice", price))
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json.toString())
    }

    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        later { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun endConnection() { state = ConnectionState.CLOSED }
    override fun isReady() = state == ConnectionState.CONNECTED
    override fun getConnectionState() = state

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.products.mapNotNull { p -> BillingStandIn.products[p.id]?.let { details(p.id, p.type, it) } }
        later { listener.onProductDetailsResponse(result(BillingResponseCode.OK), found) }
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        queryPurchasesAsync(params.type, listener)

    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
        later { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList()) }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        later { listener.onPurchasesUpdated(result(BillingResponseCode.ERROR, "The stand-in store takes no payment"), null) }
        return result(BillingResponseCode.OK)
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        later { listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken) }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        later { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)) }
    }

    // What the app never asks for: answered as not supported.
    private val unsupported get() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)
    override fun isFeatureSupported(feature: String) = unsupported
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unsupported
    override fun launchPriceChangeConfirmationFlow(activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) =
        later { listener.onPriceChangeConfirmationResult(unsupported) }
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        later { listener.onPurchaseHistoryResponse(unsupported, null) }
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) =
        later { listener.onPurchaseHistoryResponse(unsupported, null) }
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        later { listener.onSkuDetailsResponse(unsupported, null) }
}
