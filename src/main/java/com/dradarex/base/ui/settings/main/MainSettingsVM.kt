/*
 * Holds the settings tab state and the toolbar actions. Setup registers GENERAL and BUSINESS and
 * selects GENERAL. Each tab switch changes the right toolbar icon and the action button. The
 * action button enforces a limit of three owned businesses. If the limit allows, it dispatches
 * AddBusiness for users with a subscription or trial, or OpenSubscriptions for everyone else. On
 * GENERAL, the right toolbar action logs the user out.
 */
package com.dradarex.base.ui.settings.main

import com.app.data.BusinessRepository
import com.dradarex.base.R
import com.dradarex.base.app.App
import com.dradarex.base.app.base.AddBusiness
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.app.base.OpenSubscriptions
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.ui.main.TabbedScreenVM
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.support.core.ext.toast
import com.wonderpush.sdk.WonderPush

import org.koin.core.component.inject

class MainSettingsVM : TabbedScreenVM<MainSettingsScreenTab>() {

    private val businessRepository: BusinessRepository by inject()

    init {
        screenTabs.add(MainSettingsScreenTab.GENERAL)
        screenTabs.add(MainSettingsScreenTab.BUSINESS)

        // GENERAL is selected first because it was added first.
        selectedScreenTab.set(screenTabs.first())
    }

    override fun onTabChanged(tab: ScreenTab) {
        super.onTabChanged(tab)

        // GENERAL shows the log-out icon and hides the add button; BUSINESS does the opposite.
        if (tab == MainSettingsScreenTab.GENERAL) {
            actionIconRight.value = App.appCtx().drawableCompat(R.drawable.ic_log_out)
            showActionButton.set(false)
        } else if (tab == MainSettingsScreenTab.BUSINESS) {
            actionIconRight.value = null
            showActionButton.set(true)
        }
    }

    override fun onButtonAction() {
        // Only the user's own businesses count towards the limit, shared ones are excluded
        val businessCount = businessRepository.cachedBusinesses()?.filter { !it.sharedBusiness }?.size
        // For example, 3 owned businesses plus 2 shared ones give a count of 3, which reaches the
        // limit and shows the toast. If there is no cached list, the count is null and the limit
        // is not checked.
        if (businessCount != null && businessCount >= MAX_BUSINESS_VALUE) {
            toast(getString(R.string.cant_add_more_business))
        } else {
            if (session.profile.hasSubscriptionOrTrial()) dispatchAction(AddBusiness)
            else dispatchAction(OpenSubscriptions)
        }
    }

    override fun toolbarActionRight() = when (selectedScreenTab.get()) {
        MainSettingsScreenTab.GENERAL -> {
            // The push user id and the session are cleared before OpenAuth is dispatched, so the
            // screen it opens starts with no logged-in user.
            WonderPush.setUserId(null)
            session.clear()
            dispatchAction(OpenAuth())
            Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_LOG_OUT_USER)
        }

        else -> {}
    }

    companion object {

        /**
         * Only businesses where sharedBusiness is false are counted against this limit.
         */
        const val MAX_BUSINESS_VALUE = 3
    }
}
