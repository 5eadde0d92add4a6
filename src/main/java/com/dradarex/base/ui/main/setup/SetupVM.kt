/*
 * Builds the Setup screen's tab list once, at construction, from the app variant and the report
 * permissions, and selects the first tab. Action-button and menu taps are turned into add or
 * option-menu events for the current tab. Tab changes and resume then show or hide the menu icon
 * and action button to match the tab. updateTabs drops the Reports tab when report access is gone,
 * and exportProductList writes products to a cached CSV and asks for it to be shared.
 */
package com.dradarex.base.ui.main.setup

import androidx.lifecycle.LifecycleOwner

import com.app.data.MiscRepository
import com.app.data.Result
import com.app.data.database.Permission
import com.app.data.entity.misc.ExportDataType
import com.dradarex.base.app.App
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.AddNewCreditNoteEvent
import com.dradarex.base.app.base.AddNewRefundEvent
import com.dradarex.base.app.base.AddNewSupplierEvent
import com.dradarex.base.app.base.AddServiceItemEvent
import com.dradarex.base.app.base.AddStockItemEvent
import com.dradarex.base.app.base.OpenOptionMenu
import com.dradarex.base.app.base.ScreenTab
import com.dradarex.base.app.base.ShareCsvFile
import com.dradarex.base.controllers.permission.PermissionController
import com.dradarex.base.ui.main.TabbedScreenVM

import kotlinx.coroutines.launch

import org.koin.core.component.inject

class SetupVM : TabbedScreenVM<SetupScreenTab>() {

    private val miscRepository: MiscRepository by inject()

    /**
     * Fixed path in the app cache directory, so every export overwrites the same file; the same
     * string is passed to the share event.
     */
    private val exportPath = App.appCtx().cacheDir.path + "/export.csv"

    init {
        // Either of the two report read permissions is enough to show the Reports tab.
        val showReports = PermissionController.hasAccess(
            Permission.BUSINESS_REPORT_READ
        ) ||
                PermissionController.hasAccess(Permission.ACCOUNTING_REPORT_READ)

        // Clearing first means the list holds only the tabs added below, in this order.
        screenTabs.clear()

        if (versionController.isDradaRex()) {
            screenTabs.add(SetupScreenTab.SUPPLIERS)
        }
        screenTabs.add(SetupScreenTab.PRODUCTS)
        screenTabs.add(SetupScreenTab.SERVICES)
        screenTabs.add(SetupScreenTab.CREDIT_NOTES)
        screenTabs.add(SetupScreenTab.REFUNDS)

        if (showReports) {
            screenTabs.add(SetupScreenTab.REPORTS)
        }

        // PRODUCTS is always added, so the list is never empty here; SUPPLIERS comes first only in
        // the DradaRex variant.
        selectedScreenTab.set(screenTabs.first())

        showActionButton.set(true)
    }

    override fun onActionRight(screenTab: SetupScreenTab) {
        super.onActionRight(screenTab)

        // The else branch covers REPORTS, which has no add action; onTabChanged hides the button
        // on that tab.
        when (screenTab) {
            SetupScreenTab.SUPPLIERS -> dispatchAction(AddNewSupplierEvent())
            SetupScreenTab.SERVICES -> dispatchAction(AddServiceItemEvent())
            SetupScreenTab.PRODUCTS -> dispatchAction(AddStockItemEvent())
            SetupScreenTab.CREDIT_NOTES -> dispatchAction(AddNewCreditNoteEvent())
            SetupScreenTab.REFUNDS -> dispatchAction(AddNewRefundEvent())
            else -> { }

        }
    }

    override fun onActionMenu(screenTab: SetupScreenTab) {
        when (screenTab) {
            // Only the Products tab has an option menu, matching onTabChanged, which shows the
            // menu icon only there.
            SetupScreenTab.PRODUCTS -> dispatchAction(OpenOptionMenu)
            else -> { }
        }
    }

    override fun onTabChanged(tab: ScreenTab) {
        super.onTabChanged(tab)

        // Both flags are read from selectedScreenTab after super.onTabChanged, not from the tab
        // argument.
        actionIconMenuVisibility.value = (selectedScreenTab.get() == SetupScreenTab.PRODUCTS)
        showActionButton.set(selectedScreenTab.get() != SetupScreenTab.REPORTS)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // These checks only set flags one way: resuming on PRODUCTS shows the menu icon and on
        // REPORTS hides the button, while other tabs keep their current values.
        if (selectedScreenTab.get() == SetupScreenTab.PRODUCTS) {
            actionIconMenuVisibility.value = true
        }

        if (selectedScreenTab.get() == SetupScreenTab.REPORTS) {
            showActionButton.set(false)
        }

        // The right icon is hidden on every resume, whatever the tab.
        actionIconRightVisible.value = false
    }

    fun updateTabs() {
        // With neither permission, REPORTS is removed (a no-op if absent) and the selection resets
        // to the first tab, even if the user was on another tab.
        if (!(PermissionController.hasAccess(Permission.BUSINESS_REPORT_READ) ||
                    PermissionController.hasAccess(Permission.ACCOUNTING_REPORT_READ))) {
            screenTabs.remove(SetupScreenTab.REPORTS)
            selectedScreenTab.set(screenTabs.first())
        }
    }

    /**
     * Loading is hidden on both Ok and ErrorResult, but the share event is sent only on Ok.
     */
    fun exportProductList() {
        uiScope.launch {
            showLoading()

            val result = miscRepository.exportData(
                currentBusinessId,
                ExportDataType.PRODUCT,
                exportPath
            )
            if (result is Result.Ok) {
                hideLoading()
                dispatchAction(ShareCsvFile(exportPath))
            }
            if (result is Result.ErrorResult) {
                logError(result)
                hideLoading()
            }
        }
    }
}
