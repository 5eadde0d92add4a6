/*
 * Action asking the fragment to show the dialog saying the subscription was already used.
 */
package com.dradarex.base.ui.settings.subscriptions

import com.dradarex.base.app.base.Actions

object DisplaySubscriptionUsedDialog : Actions()
