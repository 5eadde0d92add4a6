package com.dradarex.base.ui.settings

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Opens the settings screen on its General and Business tabs.
 */
fun FragmentActivity.startSettingsActivity() {
    startActivity(Intent(this, SettingsActivity::class.java))
}

/**
 * Opens the settings screen on the subscriptions graph; SettingsActivity reads the extra.
 */
fun FragmentActivity.showAvailableSubscriptions() {
    with(Intent(this, SettingsActivity::class.java)) {
        putExtra("com.dradarex.base.arguments.SHOW_AVAILABLE_SUBSCRIPTIONS", true)
        startActivity(this)
    }
}
