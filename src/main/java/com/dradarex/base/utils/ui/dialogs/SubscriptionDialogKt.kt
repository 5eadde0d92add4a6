/*
 * Shows the subscription dialog with its positive button opening the available subscriptions; the
 * negative button and the dismissal keep their do-nothing defaults.
 */
@file:JvmName("SubscriptionDialogKt")

package com.dradarex.base.utils.ui.dialogs

import androidx.fragment.app.FragmentActivity
import com.dradarex.base.ui.settings.showAvailableSubscriptions

fun FragmentActivity.showSubscriptionDialog() {
    val dialog = SubscriptionDialog.newInstance()
    dialog.onPositiveButtonClickListener = {
        showAvailableSubscriptions()
    }

    dialog.show(supportFragmentManager, SubscriptionDialog::class.javaObjectType.name)
}
