/*
 * Package and activity names that identify the Gmail app on the device.
 */
package com.dradarex.base.ui.auth.register.password

internal const val GMAIL_PACKAGE_NAME = "com.google.android.gm"
internal const val GMAIL_CONVERSATION_ACTIVITY =
    "com.google.android.gm.ConversationListActivityGmail"
