/*
 * Holds settings state shared with the activity: live data carrying the latest picked-file intent,
 * and a payment controller that Koin injects lazily on first access.
 */
package com.dradarex.base.ui.settings

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.controllers.payment.PaymentController
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingsVM : BaseViewModel(), KoinComponent {
    val filePickerLiveData = MutableLiveData<Intent>()
    val paymentController: PaymentController by inject()
}
