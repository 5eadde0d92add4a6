/*
 * Shows the error's localized message as a toast, or a fixed fallback text.
 */
package com.dradarex.base.ui.settings.subscriptions

import com.mobile.support.core.ext.toast

internal fun onPaymentFailed(errorCode: Int, error: Throwable?) {
    toast(error?.localizedMessage ?: "Failed to make payment")
}
