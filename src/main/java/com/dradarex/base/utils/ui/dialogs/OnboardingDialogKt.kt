/*
 * Builds the onboarding dialog, wiring the new-business callback to accept and the explore
 * callback to skip, and shows it under a fixed tag.
 */
package com.dradarex.base.utils.ui.dialogs

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showOnboardingDialog(newBusinessListener: () -> Unit, exploreListener: () -> Unit) {
    val dialog = OnboardingDialog()
    dialog.acceptButtonListener = newBusinessListener
    dialog.skipButtonListener = exploreListener
    dialog.show(supportFragmentManager, "javaClass")
}
