/*
 * Hosts the permissions screen as a tabbed screen backed by PermissionsVM. It takes that view
 * model from the hosting SettingsActivity, so the activity and the screen share its state. The
 * toolbar shows a back arrow on the left, no right icon and a fixed title.
 */
package com.dradarex.base.ui.settings.main.permissions

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.dradarex.base.R
import com.dradarex.base.ui.main.TabbedScreenFragment
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.utils.extensions.drawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.mobile.suppot.databind.ext.getViewModel

class PermissionsFragment : TabbedScreenFragment<PermissionsScreenTab, PermissionsVM>() {

    /**
     * The getter runs on every access and yields null when the fragment is not attached to a
     * SettingsActivity.
     */
    override val viewModels: PermissionsVM?
        get() = (activity as? SettingsActivity)?.getViewModel(PermissionsVM::class)

    companion object {}

    override fun iconLeftTag(): Int = R.drawable.ic_arrow_back
    override fun toolbarLeftIcon(): Drawable = requireContext().drawableCompat(R.drawable.ic_arrow_back)

    override fun toolbarRightIcon(): Nothing? = null

    override fun title(): String = "Permissions"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The background is set after super.onViewCreated so it is applied last.
        super.onViewCreated(view, savedInstanceState)

        //toolbar background
        view.findViewById<AppBarLayout>(R.id.appBarLayout)
            .setBackground(requireContext().drawableCompat(R.drawable.toolbar_background))
    }
}
