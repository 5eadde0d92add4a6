package com.app.data.entity.misc

/** Holds data needed to send the web platform email. */
class WebPlatformEmailRequest(val isOnTablet: Boolean)
