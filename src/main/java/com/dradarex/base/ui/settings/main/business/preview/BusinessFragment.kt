package com.dradarex.base.ui.settings.main.business.preview

import android.os.Bundle

fun newBusinessBundle(
    comesFromHomeScreen: Boolean = false,
) = Bundle()
    .also {
        // The key must match what the fragment reads back. An omitted flag is stored as false.
        it.putBoolean(
            "com.dradarex.base.arguments.ARG_COMES_FROM_HOME_SCREEN",
            comesFromHomeScreen
        )
    }

fun editBusinessBundle(businessId: String, showToolbar: Boolean = true) = Bundle()
    .also {
        // The key must match what the fragment reads back. The toolbar is shown unless told
        // otherwise.
        it.putString("com.dradarex.base.arguments.ID", businessId)
        it.putBoolean(
            "com.dradarex.base.arguments.ARG_SHOW_TOOLBAR",
            showToolbar
        )
    }
