package com.dradarex.base.app.base

/**
 * Shows a subscription expiry warning.
 */
class OpenExpiringSubscriptions(val title: String, val text: String, val link: String) : Actions()
