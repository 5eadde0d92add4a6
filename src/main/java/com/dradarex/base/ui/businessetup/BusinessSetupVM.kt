/*
 * Activity-scoped view model for business setup. Starting the app dispatches OpenMainActivity,
 * which BusinessSetupActivity handles, and logs the click.
 */
package com.dradarex.base.ui.businessetup

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.utils.Analytics

class BusinessSetupVM : BaseViewModel() {
    /**
     * Carries picker results from onActivityResult to BusinessSetupFirstPage.
     */
    val filePickerLiveData = MutableLiveData<Intent>()
    fun onStartAppClicked() {
        dispatchAction(OpenMainActivity)
        Analytics.logClick(Analytics.AnalyticsActions.REGISTER_BUSINESS_START_USING_APP)
    }
}
