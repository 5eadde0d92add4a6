/*
 * Shows the businesses list on the settings screen, with no search box, using the list, data and
 * screen behaviour inherited from SimpleListFragment. Tapping a row checks BUSINESS_READ access
 * for that business id. With access, it dispatches EditBusiness carrying a block that opens the
 * business screen and logs the click. Without access, it dispatches the missing-permissions dialog
 * instead. The view model comes from the host SettingsActivity, not from the fragment.
 */
package com.dradarex.base.ui.settings.main.business

import android.os.Bundle
import android.view.View
import com.app.data.database.Permission
import com.dradarex.base.R
import com.dradarex.base.app.base.EditBusiness
import com.dradarex.base.app.base.OpenMissingPermissionsDialog
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.list_screen.SimpleListFragment
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.ui.settings.main.business.adapter.BusinessesAdapter
import com.dradarex.base.ui.settings.main.business.adapter.BusinessesAdapterDelegate
import com.dradarex.base.ui.settings.main.business.preview.editBusinessBundle
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessView
import com.dradarex.base.ui.settings.main.business.viewitem.BusinessViewItem
import com.dradarex.base.utils.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.suppot.databind.ext.getViewModel

class BusinessesFragment : SimpleListFragment<BusinessViewItem, BusinessesData>() {

    companion object {
        fun name(): String = BusinessesFragment::class.java.name
    }

    override val dataManager = BusinessesDataManager()

    private val onBusinessClickListener = object : BusinessesAdapterDelegate.OnBusinessClickListener {
        override fun onClicked(item: BusinessView) {
            // Access is checked per business id, so a user may open some rows and be refused on
            // others.
            if (PermissionController.hasAccess(Permission.BUSINESS_READ, item.id)) {
                // Navigation and the analytics log are not run here directly; they are handed over
                // as a block together with the EditBusiness action.
                dispatchAction(EditBusiness(item.id) {
                    navigate(R.id.action_mainSettingsFragment_to_businessFragment, editBusinessBundle(item.id))
                    Analytics.logClick(Analytics.AnalyticsActions.SETTINGS_EDIT_BUSINESS)
                })
            } else {
                dispatchAction(OpenMissingPermissionsDialog)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen to Firebase Analytics under the fixed name "SettingsBusiness" each
        // time the view is created.
        FirebaseAnalytics.getInstance(requireContext())
            .setCurrentScreen(requireActivity(), "SettingsBusiness", null)
    }

    override fun onEmptyViewClick() {
    }


    /**
     * Gives null when the fragment is not hosted by a SettingsActivity; otherwise the view model
     * is obtained through the activity.
     */
    override val viewModels: BusinessesListVM? get() {
        return (activity as? SettingsActivity)?.let { it.getViewModel(BusinessesListVM::class) }
    }

    override fun createAdapter(): BusinessesAdapter = BusinessesAdapter(onBusinessClickListener)

    override fun showSearch(): Boolean = false
}
