/*
 * Runs the settings screen's toolbar and its two tabs, using the MainSettingsVM that belongs to
 * the hosting SettingsActivity, so the view model outlives this fragment and is shared with it.
 * The right toolbar icon is the log-out icon, and it appears only while the GENERAL tab is
 * selected. Actions sent by the view model come through onActions. AddBusiness opens the business
 * screen and logs a click. On Android 13 and later, OpenAuth also schedules the notification
 * permission to be dropped, and then it goes on to the base class with all other actions.
 */
package com.dradarex.base.ui.settings.main

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddBusiness
import com.dradarex.base.app.base.OpenAuth
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.utils.Analytics
import com.dradarex.base.utils.extensions.drawableCompat
import com.mobile.suppot.databind.ext.getViewModel

class MainSettingsFragment : TabbedScreenFragment<MainSettingsScreenTab, MainSettingsVM>() {

    companion object {}

    /**
     * This is null when the host is not a SettingsActivity, and then the toolbar checks and the
     * action handling below fall back to no icon or do nothing.
     */
    override val viewModels: MainSettingsVM? get() = (activity as? SettingsActivity)?.getViewModel(MainSettingsVM::class)

    override fun title(): String = "${getString(R.string.settings)}"

    override fun toolbarRightIcon(): Drawable? = viewModels?.selectedScreenTab?.get().takeIf { it == MainSettingsScreenTab.GENERAL }?.let { requireContext().drawableCompat(R.drawable.ic_log_out) }
    override fun toolbarRightDescription(): String = getString(R.string.log_out)

    /**
     * True only when the selected tab is GENERAL; a missing view model or tab gives false.
     */
    override fun toolbarRightIconVisible(): Boolean = viewModels?.selectedScreenTab?.get().takeIf { it == MainSettingsScreenTab.GENERAL }?.let { true } ?: run { false }

    override fun toolbarLeftIcon(): Drawable = requireContext().drawableCompat(R.drawable.ic_arrow_back)

    override fun iconLeftTag() = R.drawable.ic_arrow_back

    override fun onActions(action: Actions) {
        // With no view model, every action is dropped, including the call to super.
        viewModels?.let {
            // Drop the notification permission once the user is sent back to authentication
            if (action is OpenAuth && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // revokeSelfPermissionOnKill needs API 33 and only takes effect once the app
                // process is killed, so it runs before OpenAuth is passed to super.
                requireContext().revokeSelfPermissionOnKill(android.Manifest.permission.POST_NOTIFICATIONS)
            }

            if (action is AddBusiness) {
                navigate(R.id.action_mainSettingsFragment_to_businessFragment, null)
                Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_ADD_NEW_BUSINESS)
            } else super.onActions(action)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the tab selected at the moment the view is created.
        actionIconRightVisible = viewModels?.selectedScreenTab?.get() == MainSettingsScreenTab.GENERAL
    }
}
