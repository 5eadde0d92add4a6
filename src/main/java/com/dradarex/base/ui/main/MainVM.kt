/*
 * View model for the main screen that picks the bottom navigation menu once, at creation, from the
 * version check. It launches repository work in uiScope and turns business changes and
 * expiring-subscription results into dispatched actions. Views observe menuResource, and
 * titleChangeObserver only takes effect once it is attached to a title source.
 */
package com.dradarex.base.ui.main

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.data.Result
import com.app.data.SubscriptionsRepository
import com.app.data.UserRepository
import com.dradarex.base.R
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OnBusinessChanged
import com.dradarex.base.app.base.OpenExpiringSubscriptions
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber

class MainVM : BaseViewModel() {

    private val subscriptionsRepository: SubscriptionsRepository by inject()
    private val userRepository: UserRepository by inject()

    val menuResource = MutableLiveData<Int>()
    val filePickerLiveData = MutableLiveData<Intent>()

    init {
        if (versionController.isDradaRex()) {
            menuResource.value = R.menu.dradarex_bottom_nav_menu
        } else {
            menuResource.value = R.menu.easyinvoice_bottom_nav_menu
        }
    }

    fun refresh() {
        uiScope.launch {
            // Both calls run in one coroutine, so cached billing tokens are sent before
            // permissions are refreshed.
            subscriptionsRepository.sendCachedBillingTokens()
            userRepository.refreshPermissions()
        }
    }

    fun onBusinessChange() {
        dispatchAction(OnBusinessChanged)
    }

    fun validateAndPerformRequest(url: String) {
        Timber.e("Email Url received")

        // Only URLs containing "mail-confirmation" reach confirmEmail; any other URL is just
        // logged.
        if (url.contains("mail-confirmation")) {
            uiScope.launch {
                userRepository.confirmEmail(url)
            }
        }
    }

    // Drops the title's end drawable once the title no longer shows the current business name
    val titleChangeObserver = Observer<String> { newTitle ->
        if (session.currentBusiness.companyName != newTitle) {
            titleDrawableEnd.value = null
        }
    }

    fun checkSubscription() {
        uiScope.launch {
            val expiringSubscription = subscriptionsRepository.checkSubscription()

            // A notice is dispatched only for an Ok result with a non-null title; a null text or
            // link becomes an empty string.
            if (expiringSubscription is Result.Ok) {
                if (expiringSubscription.value.title != null) {
                    dispatchAction(
                        OpenExpiringSubscriptions(
                            expiringSubscription.value.title ?: "",
                            expiringSubscription.value.text ?: "",
                            expiringSubscription.value.link ?: ""
                        )
                    )
                }
            }
        }
    }
}
