/*
 * Declares a billing contract: callers assign the purchase success and error callbacks, watch
 * billingProcessorAvailable for readiness, and drive setup, product and purchase queries, purchase
 * launch, consumption and release.
 */
package com.dradarex.base.controllers.payment

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

interface PaymentController {

    var  paymentSuccess : (Purchase) -> Unit
    var  paymentError : (Int, Throwable?) -> Unit
    val  billingProcessorAvailable : MutableLiveData<Boolean>

    fun init()
    suspend fun isSubscribed(id: String): Boolean
    suspend fun loadSubscription(id: String): ProductDetails?
    fun release()
    fun subscribe(activity: Activity, subscriptionId: String)
    suspend fun consumePurchase(purchase: Purchase)

}
